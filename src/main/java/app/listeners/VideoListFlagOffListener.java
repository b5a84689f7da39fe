/*
 * Sets the static ThemeResources.copyMode flag to false, then reloads the video list through
 * reloadItems.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

/**
 * Clears the shared flag and reloads the video list.
 */
public final class VideoListFlagOffListener implements View.OnClickListener {

    private final VideoListActivity activity;

    public VideoListFlagOffListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Written before the reload, so reloadItems already sees false if it reads the flag.
        ThemeResources.copyMode = false;
        activity.reloadItems();
    }
}
