package app.vault.clicks;

import com.example.myfilemanagers.R;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;

import prefs.PrefsHelper;

/**
 * Backspace of the change-PIN pad: empties the last filled slot, greys its dot and steps
 * digitStep back by one, like the first-time screen's clear key.
 */
public final class PasswordClearListener implements View.OnClickListener {
    public final VaultChangePasswordActivity activity;

    public PasswordClearListener(VaultChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.digitStep == 4) {
            activity.digitStep = 3;
            activity.binding.pin4.setText("");
            activity.binding.dot4.setImageResource(R.drawable.ic_pin_dot_empty);
        } else if (activity.digitStep == 3) {
            activity.digitStep = 2;
            activity.binding.pin3.setText("");
            activity.binding.dot3.setImageResource(R.drawable.ic_pin_dot_empty);
        } else if (activity.digitStep == 2) {
            activity.digitStep = 1;
            activity.binding.pin2.setText("");
            activity.binding.dot2.setImageResource(R.drawable.ic_pin_dot_empty);
        } else if (activity.digitStep == 1) {
            activity.digitStep = 0;
            activity.binding.pin1.setText("");
            activity.binding.dot1.setImageResource(R.drawable.ic_pin_dot_empty);
        } else {
            return;
        }
        PrefsHelper.putBoolean("RESET_ACTIVE", false, activity);
    }
}
