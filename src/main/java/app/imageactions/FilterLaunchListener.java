/*
 * Opens the filter editor from the edit screen with the image and output paths, guarding against
 * repeated taps through the activity's clickEnabled flag.
 */
package app.imageactions;

import android.content.Intent;
import android.view.View;

import app.listeners.DeferredActionRunnable;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.EditActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.FilterActivity;

public final class FilterLaunchListener implements View.OnClickListener {
    public final EditActivity activity;

    public FilterLaunchListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditActivity a = activity;
        // clickEnabled is cleared on launch, so further taps are ignored until it is set again.
        if (!a.clickEnabled) {
            return;
        }
        a.clickEnabled = false;
        Intent intent = new Intent(a, FilterActivity.class);
        intent.putExtra("imagePath", a.imagePath);
        intent.putExtra("outputPath", a.outputPath);
        // Request code 200 marks this launch in the edit screen's onActivityResult.
        a.startActivityForResult(intent, 200);
        // A DeferredActionRunnable built with this listener and 10 is posted to the tapped view to
        // run 500 ms later.
        v.postDelayed(new DeferredActionRunnable(this, 10), 500L);
    }
}
