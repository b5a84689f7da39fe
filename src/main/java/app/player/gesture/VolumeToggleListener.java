/*
 * Click handler for the vault player's sound button. It sets the player volume to the full value
 * or to zero and swaps deleteButton's icon between volume and mute.
 */
package app.player.gesture;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.R;

/**
 * Toggles the player between muted and unmuted. Here isMuted being true means sound is currently
 * off.
 */
public final class VolumeToggleListener implements View.OnClickListener {
    public final VaultVideoPlayerActivity activity;

    public VolumeToggleListener(VaultVideoPlayerActivity vaultVideoPlayerActivity) {
        this.activity = vaultVideoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VaultVideoPlayerActivity vaultVideoPlayerActivity = this.activity;
        if (vaultVideoPlayerActivity.isMuted) {
            vaultVideoPlayerActivity.deleteButton.setImageDrawable(vaultVideoPlayerActivity.getResources().getDrawable(R.drawable.volume));
            // The player is used without a null check, so it must exist before the first click.
            vaultVideoPlayerActivity.player.setVolume(100.0f);
            // Negating in each branch gives false here and true in the other branch, so the next
            // click takes the opposite path.
            vaultVideoPlayerActivity.isMuted = !vaultVideoPlayerActivity.isMuted;
        } else {
            vaultVideoPlayerActivity.deleteButton.setImageDrawable(vaultVideoPlayerActivity.getResources().getDrawable(R.drawable.mute));
            vaultVideoPlayerActivity.player.setVolume(0.0f);
            vaultVideoPlayerActivity.isMuted = !vaultVideoPlayerActivity.isMuted;
        }
    }
}
