/*
 * Sends a tap on the password screen to AppUtils.handleBackPress with the
 * FirstTimePasswordActivity, so this button uses the same back handling as that shared helper.
 */
package app.ui.listeners2;

import android.view.View;

import R.AppUtils;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;

public final class PasswordActionListener implements View.OnClickListener {

    private final FirstTimePasswordActivity activity;

    public PasswordActionListener(FirstTimePasswordActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        AppUtils.handleBackPress(activity);
    }

}
