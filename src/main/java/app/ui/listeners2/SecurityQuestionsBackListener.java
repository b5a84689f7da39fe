/*
 * Treats a tap on its view as a back press on the held security-questions activity by calling that
 * activity's onBackPressed.
 */
package app.ui.listeners2;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.SecurityQuestionsActivity;

public final class SecurityQuestionsBackListener implements View.OnClickListener {
    public final SecurityQuestionsActivity activity;

    public SecurityQuestionsBackListener(SecurityQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
