package tags;

import android.view.View;

/**
 * The views of ConfirmSecurityActivity's layout (forgot PIN: the saved question and the answer
 * field). kind is the binding number the optimizer kept; it selects nothing here.
 */
public final class ConfirmSecurityBinding {
    public final View root;
    public final View answerField;
    public final View backButton;
    public final View confirmButton;
    public final View questionText;
    public final int kind;

    public ConfirmSecurityBinding(View root, View answerField, View backButton, View confirmButton, View questionText, int kind) {
        this.root = root;
        this.answerField = answerField;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.questionText = questionText;
        this.kind = kind;
    }
}
