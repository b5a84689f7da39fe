/*
 * Makes a click behave like the back key by calling onBackPressed on the activity it was built
 * with.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

public final class VideoBackClickListener implements View.OnClickListener {
    /**
     * Stored as the common Activity type so one field serves both constructors.
     */
    public final android.app.Activity activity;

    public VideoBackClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    public VideoBackClickListener(com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
