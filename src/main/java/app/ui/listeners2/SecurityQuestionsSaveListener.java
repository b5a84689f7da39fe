/*
 * Finishes passcode setup on the security-questions screen. When the answer field holds non-blank
 * text, it stores in preferences the passcode carried by the activity, the chosen question's index
 * and text, and the trimmed answer. It also sets three first-login flags to true, shows a
 * confirmation message and opens the vault screen through the ad helper. Otherwise it only shows a
 * message and stores nothing.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import prefs.PrefsHelper;
import app.quarato.VaultFolder;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.SecurityQuestionsActivity;

public final class SecurityQuestionsSaveListener implements View.OnClickListener {
    public final SecurityQuestionsActivity activity;

    public SecurityQuestionsSaveListener(SecurityQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SecurityQuestionsActivity activity = this.activity;
        // Null, zero-length or spaces-only text is rejected here.
        if (activity.binding.answerInput.getText() != null && activity.binding.answerInput.getText().toString().trim().length() > 0) {
            VaultFolder.getOtherFolder();
            // Storage uses the static activity instance as context, while the values come from the
            // listener's own activity reference.
            PrefsHelper.setString(SecurityQuestionsActivity.instance, "PASSCODE", activity.reEnterPassword);
            VaultFolder.getOtherFolder();
            PrefsHelper.setInt(SecurityQuestionsActivity.instance, "SELECT_SECURITY_QUESTIONS_INDEX", activity.selectedIndex);
            VaultFolder.getOtherFolder();
            PrefsHelper.setString(SecurityQuestionsActivity.instance, "SELECT_SECURITY_QUESTIONS", activity.selectedQuestion);
            VaultFolder.getOtherFolder();
            // The answer is trimmed before saving, so "  blue " is stored as "blue", the same trim
            // the check above used.
            PrefsHelper.setString(SecurityQuestionsActivity.instance, "ENTER_SECURITY_ANSWER", activity.binding.answerInput.getText().toString().trim());
            PrefsHelper.setBoolean("FRESH_FIRST_TIME_LOGIN", true, SecurityQuestionsActivity.instance);
            PrefsHelper.setBoolean("FRESH_UNINSTALL_FIRST_TIME_LOGIN", true, SecurityQuestionsActivity.instance);
            PrefsHelper.setBoolean("FRESH_UNINSTALL_FIRST_TIME_LOGIN_MAIN", true, SecurityQuestionsActivity.instance);

            VaultFolder.getOtherFolder().showMessage(SecurityQuestionsActivity.instance, activity.getResources().getString(R.string.LongPassword));
            Intent intent = new Intent(SecurityQuestionsActivity.instance, PrivateVaultActivity.class);
            // FINISH_MY_ACTIVITY travels to the vault screen as a true boolean extra.
            intent.putExtra("FINISH_MY_ACTIVITY", true);

            AdHelper.showInterstitialAd(SecurityQuestionsActivity.instance, intent);
        } else {
            VaultFolder.getOtherFolder().showMessage(SecurityQuestionsActivity.instance, activity.getResources().getString(R.string.atLasr8LENGTH));
        }




    }
}
