/*
 * Closes the given dialog on click, doing nothing when the dialog is null or already hidden, so
 * repeated taps are harmless.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog) {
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
