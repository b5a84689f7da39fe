/*
 * Click handler that forwards the clicked view itself to the activity's setMoreMenu, so the
 * activity gets the exact view that was tapped.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

public final class VideoMoreMenuClickListener implements View.OnClickListener {
    public final VideoListActivity activity;

    public VideoMoreMenuClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.setMoreMenu(view);
    }
}
