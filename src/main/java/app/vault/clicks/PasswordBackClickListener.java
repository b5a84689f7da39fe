package app.vault.clicks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;

/** The change-PIN screen's back arrow: same as the system back key. */
public final class PasswordBackClickListener implements View.OnClickListener {
    public final VaultChangePasswordActivity activity;

    public PasswordBackClickListener(VaultChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
