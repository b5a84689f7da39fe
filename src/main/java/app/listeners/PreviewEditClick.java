/*
 * Launches EditActivity for the image at the pager's current item with request code 500. It passes
 * the image path and a new output path inside a two-level folder on external storage, named by
 * string resources. firstLoad serves as a click guard: it is cleared here, so later taps return at
 * once until something sets it back. A DelayedPost for this listener is posted to the view 500 ms
 * afterwards.
 */
package app.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.EditActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import model.MediaItem;
import tasks.DelayedPost;

public final class PreviewEditClick implements View.OnClickListener {
    public final PreviewImageActivity activity;

    public PreviewEditClick(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreviewImageActivity activity = this.activity;
        if (!activity.firstLoad) {
            return;
        }
        activity.firstLoad = false;
        File root = new File(Environment.getExternalStorageDirectory().getPath() + "/" + activity.getString(2131951663));
        if (!root.exists()) {
            // The mkdirs results are not checked; if a folder cannot be made, the editor still
            // receives an output path inside it.
            root.mkdirs();
        }
        File editDir = new File(root.getPath() + "/" + activity.getString(2131951819));
        if (!editDir.exists()) {
            editDir.mkdirs();
        }
        // The name is two-digit hour, minute and second, an underscore, then day and month without
        // zero padding and a two-digit year; two edits in the same second get the same file name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmss_dMyy");
        String outputPath = editDir.getPath() + "/IMG_" + dateFormat.format(new Date()) + ".jpeg";
        Intent editIntent = new Intent(activity, EditActivity.class);
        List<MediaItem> currentList = PreviewImageActivity.imageList;
        editIntent.putExtra("imagePath", currentList.get(activity.viewPager.getCurrentItem()).path);
        editIntent.putExtra("outputPath", outputPath);
        activity.startActivityForResult(editIntent, 500);
        v.postDelayed(new DelayedPost(this, 24), 500);
    }
}
