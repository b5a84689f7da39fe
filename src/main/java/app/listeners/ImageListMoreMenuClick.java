/*
 * Forwards the click to the image list activity's setMoreMenu, passing the clicked view along; all
 * menu work happens in the activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

public final class ImageListMoreMenuClick implements View.OnClickListener {
    public final ImageListActivity activity;

    public ImageListMoreMenuClick(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setMoreMenu(v);
    }
}
