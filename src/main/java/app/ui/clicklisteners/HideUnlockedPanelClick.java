/*
 * Swaps the video player from the touch overlay back to its controls. The overlay becomes
 * INVISIBLE (4) and keeps its layout space, the controls container becomes VISIBLE (0), and a
 * toast confirms it. ShowUnlockedPanelClick does the reverse.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.quarato.VaultFolder;

public final class HideUnlockedPanelClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public HideUnlockedPanelClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AllFileVideoPlayerActivity activity = this.activity;
        activity.touchOverlay.setVisibility(4);
        activity.controlsContainer.setVisibility(0);
        VaultFolder.getVideoFolder().showToast(activity, activity.getResources().getString(2131952410));
    }
}
