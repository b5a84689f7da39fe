/*
 * Click handler that switches the vault player between portrait and landscape and changes
 * lockButton's icon to match the requested side.
 */
package app.player.gesture;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.R;

public final class OrientationToggleListener implements View.OnClickListener {
    public final VaultVideoPlayerActivity activity;

    public OrientationToggleListener(VaultVideoPlayerActivity vaultVideoPlayerActivity) {
        this.activity = vaultVideoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VaultVideoPlayerActivity vaultVideoPlayerActivity = this.activity;
        // Configuration orientation 1 is portrait, so this branch requests landscape (0) and shows
        // the lock icon.
        if (vaultVideoPlayerActivity.getResources().getConfiguration().orientation == 1) {
            vaultVideoPlayerActivity.setRequestedOrientation(0);
            vaultVideoPlayerActivity.lockButton.setImageDrawable(vaultVideoPlayerActivity.getResources().getDrawable(R.drawable.lock));
        } else if (vaultVideoPlayerActivity.getResources().getConfiguration().orientation == 2) {
            vaultVideoPlayerActivity.lockButton.setImageDrawable(vaultVideoPlayerActivity.getResources().getDrawable(R.drawable.lockopen));
            vaultVideoPlayerActivity.setRequestedOrientation(1);
        }
    }
}
