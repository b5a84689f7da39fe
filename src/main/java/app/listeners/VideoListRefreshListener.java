/*
 * Click handler that refreshes the video list; all of the work is done by the activity's
 * refreshList.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

/**
 * Refreshes the video list on click.
 */
public final class VideoListRefreshListener implements View.OnClickListener {

    public final VideoListActivity activity;

    public VideoListRefreshListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshList();
    }
}
