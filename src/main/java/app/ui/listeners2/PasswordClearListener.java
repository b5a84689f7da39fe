/*
 * Backspace handler for the four-digit PIN entry on FirstTimePasswordActivity. It reads the
 * activity's digitIndex as the number of filled slots. It clears the text and resets the dot image
 * of the last filled slot, lowers digitIndex by one, and stores RESET_ACTIVE as false through
 * PrefsHelper.
 */
package app.ui.listeners2;

import android.view.View;

import prefs.PrefsHelper;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;

public final class PasswordClearListener implements View.OnClickListener {

    private final FirstTimePasswordActivity activity;

    public PasswordClearListener(FirstTimePasswordActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Example: after three digits digitIndex is 3, so the second branch clears slot three and
        // leaves 2. With 0 or any value outside 1 to 4, no branch matches and the tap does
        // nothing, so repeated presses stop at an empty PIN.
        if (this.activity.digitIndex == 4) {
            this.activity.digitIndex = 3;
            // Text and dot are reset together so that the visible slot and its indicator stay in
            // step with digitIndex.
            this.activity.binding.pinDigitFour.setText("");
            this.activity.binding.pinDotFour.setImageResource(R.drawable.circle_gray_bg);
            // The preference write uses the static currentActivity as its context rather than
            // this.activity.
            PrefsHelper.putBoolean("RESET_ACTIVE", false, FirstTimePasswordActivity.currentActivity);

        } else if (this.activity.digitIndex == 3) {
            this.activity.digitIndex = 2;
            this.activity.binding.pinDigitThree.setText("");
            this.activity.binding.pinDotThree.setImageResource(R.drawable.circle_gray_bg);
            PrefsHelper.putBoolean("RESET_ACTIVE", false, FirstTimePasswordActivity.currentActivity);

        } else if (this.activity.digitIndex == 2) {
            this.activity.digitIndex = 1;
            this.activity.binding.pinDigitTwo.setText("");
            this.activity.binding.pinDotTwo.setImageResource(R.drawable.circle_gray_bg);
            PrefsHelper.putBoolean("RESET_ACTIVE", false, FirstTimePasswordActivity.currentActivity);

        } else if (this.activity.digitIndex == 1) {
            this.activity.digitIndex = 0;
            this.activity.binding.pinDigitOne.setText("");
            this.activity.binding.pinDotOne.setImageResource(R.drawable.circle_gray_bg);
            PrefsHelper.putBoolean("RESET_ACTIVE", false, FirstTimePasswordActivity.currentActivity);
        }

    }

}
