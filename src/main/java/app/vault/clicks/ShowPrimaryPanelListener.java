package app.vault.clicks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;

/** Tab of the change-lock screen that shows the PIN pad and hides the other. */
public final class ShowPrimaryPanelListener implements View.OnClickListener {
    public final VaultChangePasswordActivity activity;

    public ShowPrimaryPanelListener(VaultChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.pinLayout.setVisibility(View.VISIBLE);
        activity.binding.patternLayout.setVisibility(View.GONE);
    }
}
