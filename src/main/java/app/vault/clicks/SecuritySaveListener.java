package app.vault.clicks;

import android.view.View;

import app.quarato.VaultFolder;

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.ChangeSecurityQuestionsActivity;
import com.example.myfilemanagers.R;

import prefs.PrefsHelper;

/**
 * Saves the picked question, its index and the trimmed answer (the PIN recovery check compares
 * them), then closes the screen. An empty answer only shows a message.
 */
public final class SecuritySaveListener implements View.OnClickListener {
    public final ChangeSecurityQuestionsActivity activity;

    public SecuritySaveListener(ChangeSecurityQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.binding.answerInput.getText() != null && activity.binding.answerInput.getText().toString().trim().length() > 0) {
            PrefsHelper.setInt(activity, "SELECT_SECURITY_QUESTIONS_INDEX", activity.selectedIndex);
            PrefsHelper.setString(activity, "SELECT_SECURITY_QUESTIONS", activity.selectedQuestion);
            PrefsHelper.setString(activity, "ENTER_SECURITY_ANSWER", activity.binding.answerInput.getText().toString().trim());
            VaultFolder.getOtherFolder().showMessage(activity, activity.getResources().getString(R.string.pattern_saved));
            activity.finish();
        } else {
            VaultFolder.getOtherFolder().showMessage(activity, activity.getResources().getString(R.string.atLasr8LENGTH));
        }
    }
}
