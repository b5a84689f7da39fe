/*
 * Click handler for the 2 key on the FirstTimePasswordActivity PIN pad, forwarding the digit to
 * the static handleDigitPress.
 */
package app.ui.listeners2;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;

public final class PasswordDigit2Listener implements View.OnClickListener {

    private final FirstTimePasswordActivity activity;

    public PasswordDigit2Listener(FirstTimePasswordActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The digit travels as an int here, unlike the String path in DialogActionListener mode 0.
        FirstTimePasswordActivity.handleDigitPress(activity, 2);
    }

}
