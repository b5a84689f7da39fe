/*
 * Forwards a click to the vault photos screen's setMoreMenu and passes along the clicked view
 * itself.
 */
package app.vault.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;

public final class MoreMenuListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;
    public MoreMenuListener(VaultPhotosMainActivity activity) {
        this.activity= activity;
    }
    @Override
    public void onClick(View v) {
        activity.setMoreMenu(v);
    }
}
