package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

/**
 * Confirm button of the video list's delete dialog: closes the dialog and deletes the checked
 * videos.
 */
public final class VideoListDeleteListener implements View.OnClickListener {
    public final VideoListActivity activity;
    public final Dialog dialog;

    public VideoListDeleteListener(VideoListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.executePendingAction();
    }
}
