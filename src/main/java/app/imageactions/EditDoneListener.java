/*
 * Finishes the edit screen once editing is done: it shows a saved toast, sends a local recentfile
 * broadcast, posts the output file on the event bus when it exists, and returns the output path as
 * the outputPath extra with RESULT_OK.
 */
package app.imageactions;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ads.FileListResult;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.EditActivity;
import com.example.myfilemanagers.R;

import bus.EventBus;
import java.io.File;
import java.util.ArrayList;

public final class EditDoneListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditDoneListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditActivity a = activity;
        Toast.makeText(a, R.string.image_saved, Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("recentfile"));
        intent.putExtra("outputPath", a.outputPath);
        ArrayList<File> arrayList = new ArrayList<>();
        File file = new File(a.outputPath);
        // The event-bus post is skipped if no file was written, but the result is still returned
        // and the screen still closes.
        if (file.exists()) {
            arrayList.add(file);
            EventBus.getInstance().post(new FileListResult(arrayList, 2, new ArrayList()));
        }
        a.setResult(Activity.RESULT_OK, intent);
        a.finish();
    }
}
