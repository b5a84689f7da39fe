/*
 * Checks the answer typed on the security-confirmation screen against the answer the activity
 * holds. On a match it clears two stored flags and sends an intent for the change-password screen,
 * carrying a true FINISH_MY_ACTIVITY extra, to the ad helper. Otherwise it shows a toast and
 * leaves the screen as it is.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ads.AdHelper;
import prefs.PrefsHelper;
import dialogs.DialogUtils;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.ConfirmSecurityActivity;
import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;

public final class ConfirmAnswerListener implements View.OnClickListener {
    public final ConfirmSecurityActivity activity;

    public ConfirmAnswerListener(ConfirmSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // String.equals compares the text exactly, letter case included, so "Blue" typed against a
        // stored "blue" is rejected.
        ConfirmSecurityActivity instance = this.activity;
        // Check if entered answer matches stored security answer

        if (DialogUtils.getText((EditText) instance.binding.answerField).equals(instance.securityAnswer)) {
            PrefsHelper.setBoolean("ONE_TIME_CLEAR_ALL_TEXTVIEW", false, instance);
            PrefsHelper.setBoolean("RESET_ACTIVE", false, instance);
            Intent intent = new Intent(instance, VaultChangePasswordActivity.class);
            intent.putExtra("FINISH_MY_ACTIVITY", true);
          AdHelper.showInterstitialAd(instance,intent);
        } else {
            Toast.makeText(instance, "Incorrect Answer. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
