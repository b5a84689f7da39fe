/*
 * Swaps the video player from its controls to the touch overlay. The overlay becomes VISIBLE (0),
 * the controls container INVISIBLE (4) while keeping its layout space, and a toast reports it.
 * HideUnlockedPanelClick reverses it.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.quarato.VaultFolder;

public final class ShowUnlockedPanelClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ShowUnlockedPanelClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AllFileVideoPlayerActivity activity = this.activity;
        activity.touchOverlay.setVisibility(0);
        activity.controlsContainer.setVisibility(4);
        VaultFolder.getVideoFolder().showToast(activity, activity.getResources().getString(2131952481));
    }
}
