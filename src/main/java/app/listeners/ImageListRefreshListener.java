/*
 * Handles a click by calling refreshList on the image list activity; the clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

public final class ImageListRefreshListener implements View.OnClickListener {
    public final ImageListActivity activity;

    public ImageListRefreshListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshList();
    }
}
