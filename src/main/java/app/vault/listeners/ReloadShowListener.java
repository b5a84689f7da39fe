/*
 * Each click calls the viewer's static showExitDialog with the viewer itself, the viewer's
 * currentActivity field and the viewer's pagerAdapter.
 */
package app.vault.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;

public final class ReloadShowListener implements View.OnClickListener {
    public final VaultPhotosShowActivity activity;

    public ReloadShowListener(VaultPhotosShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VaultPhotosShowActivity.showExitDialog(activity, activity.currentActivity, activity.pagerAdapter);
    }
}
