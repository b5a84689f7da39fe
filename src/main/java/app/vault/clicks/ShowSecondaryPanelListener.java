package app.vault.clicks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;

/** Tab of the change-lock screen that shows the pattern grid and hides the other. */
public final class ShowSecondaryPanelListener implements View.OnClickListener {
    public final VaultChangePasswordActivity activity;

    public ShowSecondaryPanelListener(VaultChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.patternLayout.setVisibility(View.VISIBLE);
        activity.binding.pinLayout.setVisibility(View.GONE);
    }
}
