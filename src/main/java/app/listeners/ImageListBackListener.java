/*
 * Routes a click to ImageListActivity.onBackPressed(), so a view in the layout runs the same back
 * handling as the system back key.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

public final class ImageListBackListener implements View.OnClickListener {

    public final ImageListActivity activity;

    public ImageListBackListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
