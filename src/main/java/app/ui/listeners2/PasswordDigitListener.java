/*
 * Feeds one keypad press into the repeat-password activity. It translates the button index fixed
 * at construction into the digit to append.
 */
package app.ui.listeners2;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;

public final class PasswordDigitListener implements View.OnClickListener {
    /**
     * Holds a keypad index, not the digit itself; for example, index 4 appends 5, and index 9 or a
     * negative index appends 0.
     */
    public final int digit;
    public final AgainPasswordActivity activity;

    public PasswordDigitListener(AgainPasswordActivity activity, int digit) {
        this.digit = digit;
        this.activity = activity;
    }

    // Button index 0..8 enters digits 1..9, any other index enters 0
    @Override
    public final void onClick(View view) {
        switch (this.digit) {
            case 0: activity.appendDigit(1); break;
            case 1: activity.appendDigit(2); break;
            case 2: activity.appendDigit(3); break;
            case 3: activity.appendDigit(4); break;
            case 4: activity.appendDigit(5); break;
            case 5: activity.appendDigit(6); break;
            case 6: activity.appendDigit(7); break;
            case 7: activity.appendDigit(8); break;
            case 8: activity.appendDigit(9); break;
            // Case 9 has no body and falls into default, so the zero key and unknown indices share
            // one branch.
            case 9:
            default: activity.appendDigit(0); break;
        }
    }
}
