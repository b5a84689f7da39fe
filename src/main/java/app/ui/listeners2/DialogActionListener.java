/*
 * One click listener class whose behaviour is picked by an integer mode set at construction, with
 * target and extra holding the objects that mode needs. Mode 0 appends a character to a password
 * activity's digit buffer. Mode 1 dismisses a dialog and finishes both the main screen and the
 * calling activity. Any other mode dismisses a dialog and finishes an activity.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * Typed as Object because its meaning depends on mode; onClick casts it, and a wrong pairing
     * of mode and types throws ClassCastException.
     */
    private final Object target;
    private final Object extra;
    private final int mode;

    public DialogActionListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: // FirstTimePasswordActivity digit click
                FirstTimePasswordActivity act = (FirstTimePasswordActivity) target;
                String digit = (String) extra;
                // Only the first character of extra is used, so extra must be a non-empty String;
                // for example "7" appends '7'.
                act.enteredDigits.append(digit.charAt(0));

                break;

            case 1: // exit: close the dialog, the main screen and this activity
                Activity baseAct = (BaseThemedActivity) target;
                ((Dialog) extra).dismiss();
                // Requires the static MainActivity.instance to be non-null, and it is finished
                // before baseAct.
                MainActivity.instance.finish();
                baseAct.finish();
                break;

            default: // close the dialog and finish the activity
                ((Dialog) target).dismiss();
                ((Activity) extra).finish();
                break;
        }
    }
}
