/*
 * Routes a click to the held main vault activity's onBackPressed, so the click runs the same back
 * handling as the system key.
 */
package app.ui.listeners2;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;

public final class VaultBackClickListener implements View.OnClickListener {
    public final PrivateVaultActivity activity;

    public VaultBackClickListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
