package app.player.gesture;

import android.view.View;

import app.quarato.VaultFolder;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;

/**
 * Swaps the player controls for the delete icon and shows a toast.
 */
public final class VideoPlayerClickListener implements View.OnClickListener {
    public final VaultVideoPlayerActivity activity;

    public VideoPlayerClickListener(VaultVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VaultVideoPlayerActivity activity = this.activity;
        activity.getClass();
        activity.controlsLayout.setVisibility(View.INVISIBLE);
        activity.deleteIcon.setVisibility(View.VISIBLE);
        VaultFolder videoFolder = VaultFolder.getVideoFolder();
        videoFolder.showToast(activity, activity.getResources().getString(2131952410));
    }
}
