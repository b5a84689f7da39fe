/*
 * Asks the user to answer the stored security question. onCreate inflates the layout and checks
 * each required child view in turn, building the binding only when all of them exist. It then
 * shows the saved question and keeps the saved answer in securityAnswer, next to a confirm
 * listener built with this activity. Going back records a preference flag before the shared back
 * handling.
 */
package com.example.myfilemanagers.PrivateVault.Private_Common.Activity;

import app.quarato.VaultFolder;

import tags.ConfirmSecurityBinding;

import prefs.PrefsHelper;

import app.ui.listeners2.ConfirmAnswerListener;
import app.ui.listeners2.ConfirmSecurityBackListener;

import R.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import ads.AdHelper;

public class ConfirmSecurityActivity extends BaseThemedActivity {
    public ConfirmSecurityBinding binding;
    public String securityAnswer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by numeric resource ID without a parent, so the root view becomes
        // the content view itself.
        View view = getLayoutInflater().inflate(2131558440, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131362068;
        EditText answerInput = (EditText) AdHelper.findChildViewById(view, 2131362068);
        if (answerInput != null) {
            missingId = 2131362253;
            ImageView backButton = (ImageView) AdHelper.findChildViewById(view, 2131362253);
            if (backButton != null) {
                missingId = 2131362445;
                // This view and two others further on only need to exist; they are checked but not
                // kept in the binding.
                if ((LinearLayout) AdHelper.findChildViewById(view, 2131362445) != null) {
                    missingId = 2131362577;
                    if ((LinearLayout) AdHelper.findChildViewById(view, 2131362577) != null) {
                        missingId = 2131362578;
                        LinearLayout confirmButton = (LinearLayout) AdHelper.findChildViewById(view, 2131362578);
                        if (confirmButton != null) {
                            missingId = 2131363058;
                            if ((TextView) AdHelper.findChildViewById(view, 2131363058) != null) {
                                missingId = 2131363059;
                                TextView questionText = (TextView) AdHelper.findChildViewById(view, 2131363059);
                                if (questionText != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    // Only the answer field, back button, confirm button and
                                    // question text are kept in the binding, with the root cast to
                                    // LinearLayout.
                                    binding = new ConfirmSecurityBinding(root, answerInput, backButton, confirmButton, questionText, 11);
                                    setContentView(root);
                                    VaultFolder.getOtherFolder();
                                    // An unset question gives an empty string, so the question
                                    // text is shown blank.
                                    String autoFixSecurityQuestion = PrefsHelper.getString(this, "SELECT_SECURITY_QUESTIONS", "");

                                    ((TextView) binding.questionText).setText(autoFixSecurityQuestion);

                                    VaultFolder.getOtherFolder();
                                    // Read once in onCreate, so an answer saved elsewhere while
                                    // this screen is open is not picked up.
                                    securityAnswer = PrefsHelper.getString(this, "ENTER_SECURITY_ANSWER", "");

                                    ((LinearLayout) binding.confirmButton).setOnClickListener(new ConfirmAnswerListener(this));
                                    ((ImageView) binding.backButton).setOnClickListener(new ConfirmSecurityBackListener(this));
                                    // Returning here skips the throw below, which only runs when a
                                    // lookup found nothing.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the first lookup that failed; for example, when the back
        // button is absent, it names that ID, and the answer field's ID is never reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // The flag is stored before the shared back handling runs, so it is already saved when
        // that handling takes effect.
        PrefsHelper.putBoolean("IS_BACK_CLICK_FIRST_SECURITY_QUESTIONS_SCREEN", true, this);
        AppUtils.handleBackPress(this);
    }
}
