package app.vault.clicks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.ChangeSecurityQuestionsActivity;

/** The change-question screen's back arrow: same as the system back key. */
public final class SecurityBackClickListener implements View.OnClickListener {
    public final ChangeSecurityQuestionsActivity activity;

    public SecurityBackClickListener(ChangeSecurityQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
