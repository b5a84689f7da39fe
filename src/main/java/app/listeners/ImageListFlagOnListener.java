/*
 * Sets the static ThemeResources.copyMode flag to true, then opens the image activity's options
 * dialog through showOptionsDialog.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

/**
 * Sets the shared flag and reloads the image list.
 */
public final class ImageListFlagOnListener implements View.OnClickListener {

    private final ImageListActivity activity;

    public ImageListFlagOnListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is static, so the new value is seen by every reader, including the video list
        // listeners that also write it.
        ThemeResources.copyMode = true;
        activity.showOptionsDialog();
    }
}
