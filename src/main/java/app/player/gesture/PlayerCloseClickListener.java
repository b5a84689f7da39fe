/*
 * Closes the vault video player on a click. The player is released only when it exists, and then
 * the activity's normal back handling runs.
 */
package app.player.gesture;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;

public final class PlayerCloseClickListener implements View.OnClickListener {
    private final VaultVideoPlayerActivity activity;

    public PlayerCloseClickListener(VaultVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.player != null) {
            activity.player.release();
        }
        activity.onBackPressed();
    }
}
