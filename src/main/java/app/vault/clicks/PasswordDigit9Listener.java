package app.vault.clicks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;

/** Key 9 of the change-PIN pad: hands the digit to the activity's shared handler. */
public final class PasswordDigit9Listener implements View.OnClickListener {
    public final VaultChangePasswordActivity activity;

    public PasswordDigit9Listener(VaultChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VaultChangePasswordActivity.onDigitEntered(activity, 9);
    }
}
