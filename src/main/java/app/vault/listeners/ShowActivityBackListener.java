/*
 * Routes a back click to the photo show activity's onBackPressed, so it behaves like the system
 * back key.
 */
package app.vault.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;

public final class ShowActivityBackListener implements View.OnClickListener {
    public final VaultPhotosShowActivity activity;

    public ShowActivityBackListener(VaultPhotosShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
