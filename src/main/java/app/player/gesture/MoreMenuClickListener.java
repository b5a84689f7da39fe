/*
 * Click listener that hands the clicked view itself to the vault videos activity's setMoreMenu, so
 * the activity receives whichever view was tapped.
 */
package app.player.gesture;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;

    public MoreMenuClickListener(VaultVideosMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p1) {
        activity.setMoreMenu(p1);
    }
}
