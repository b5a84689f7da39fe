/*
 * Click handler for the vault video player that keeps a dim overlay and the seekForwardButton icon
 * in step with the activity's isDimmed flag; all state lives on the activity, and the listener
 * holds only a reference to it.
 */
package app.player.gesture;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.R;

/**
 * Each click flips isDimmed. It hides or shows dimView and swaps the seekForwardButton icon to
 * match.
 */
public final class ControlsToggleListener implements View.OnClickListener {
    public final VaultVideoPlayerActivity activity;

    public ControlsToggleListener(VaultVideoPlayerActivity vaultVideoPlayerActivity) {
        this.activity = vaultVideoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VaultVideoPlayerActivity vaultVideoPlayerActivity = this.activity;
        if (vaultVideoPlayerActivity.isDimmed) {
            // 8 is View.GONE, so the overlay also stops taking up layout space, and the icon
            // switches to full.
            vaultVideoPlayerActivity.dimView.setVisibility(8);
            vaultVideoPlayerActivity.seekForwardButton.setImageDrawable(vaultVideoPlayerActivity.getResources().getDrawable(R.drawable.full));
            vaultVideoPlayerActivity.isDimmed = false;
        } else {
            // 0 is View.VISIBLE; each click lands in the opposite branch from the last one.
            vaultVideoPlayerActivity.dimView.setVisibility(0);
            vaultVideoPlayerActivity.seekForwardButton.setImageDrawable(vaultVideoPlayerActivity.getResources().getDrawable(R.drawable.fullscreenexit));
            vaultVideoPlayerActivity.isDimmed = true;
        }
    }
}
