/*
 * Click handler that closes the given dialog, and does nothing when the reference is null or the
 * dialog is not showing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog if it is showing.
 */
public final class DialogDismissListener6 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener6(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog d = dialog;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
