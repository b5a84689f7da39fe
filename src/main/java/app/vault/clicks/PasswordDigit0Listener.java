package app.vault.clicks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;

/** Key 0 of the change-PIN pad: hands the digit to the activity's shared handler. */
public final class PasswordDigit0Listener implements View.OnClickListener {
    public final VaultChangePasswordActivity activity;

    public PasswordDigit0Listener(VaultChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VaultChangePasswordActivity.onDigitEntered(activity, 0);
    }
}
