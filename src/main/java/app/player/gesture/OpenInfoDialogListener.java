/*
 * Click handler that opens a BrightnessDialog over the vault video player.
 */
package app.player.gesture;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;

import app.ui.dialogs.BrightnessDialog;

public final class OpenInfoDialogListener implements View.OnClickListener {
    public final VaultVideoPlayerActivity activity;

    public OpenInfoDialogListener(VaultVideoPlayerActivity vaultVideoPlayerActivity) {
        this.activity = vaultVideoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Shown through the activity's support fragment manager under the tag "dialog", as a new
        // instance on each click.
        new BrightnessDialog().show(this.activity.getSupportFragmentManager(), "dialog");
    }
}
