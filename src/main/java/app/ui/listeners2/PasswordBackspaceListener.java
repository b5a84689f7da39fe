/*
 * Removes the last digit of the PIN being typed on the repeat-password screen, then redraws the
 * dots.
 */
package app.ui.listeners2;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;

public final class PasswordBackspaceListener implements View.OnClickListener {
    public final AgainPasswordActivity activity;

    public PasswordBackspaceListener(AgainPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The guard keeps deleteCharAt from throwing on an empty buffer; with "47" entered, one
        // tap leaves "4".
        if (activity.enteredPin.length() > 0) {
            StringBuilder enteredPin = activity.enteredPin;
            enteredPin.deleteCharAt(enteredPin.length() - 1);
            activity.updatePinDots();
        }
    }
}
