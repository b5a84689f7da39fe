package app.vault.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;

/**
 * Handles the back button click by delegating to the activity's onBackPressed.
 */
public final class BackPressListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;

    public BackPressListener(VaultPhotosMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Calls onBackPressed, so this button and the system back key share one code path.
        activity.onBackPressed();
    }
}
