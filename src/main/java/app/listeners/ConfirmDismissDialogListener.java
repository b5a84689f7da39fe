/*
 * Dismisses the held dialog when clicked and skips the call if the dialog is null or not showing;
 * nothing else happens on the click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class ConfirmDismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public ConfirmDismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
