/*
 * Sets the static ThemeResources.copyMode flag to true, then reloads the video list through
 * reloadItems.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

/**
 * Sets the shared flag and reloads the video list.
 */
public final class VideoListFlagOnListener implements View.OnClickListener {

    private final VideoListActivity activity;

    public VideoListFlagOnListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Written before the reload, so reloadItems already sees true if it reads the flag.
        ThemeResources.copyMode = true;
        activity.reloadItems();
    }
}
