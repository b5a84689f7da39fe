package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

/**
 * Routes a tap to the activity's onBackPressed, so it acts like the back key.
 */
public final class VideoBackClickListener implements View.OnClickListener {
    public final VideoListActivity activity;

    public VideoBackClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
