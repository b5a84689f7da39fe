/*
 * Dismisses the dialog it was built with when the attached view is tapped, and takes no other
 * action.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class ConfirmDismissListener implements View.OnClickListener {
    public final Dialog confirmDialog;

    public ConfirmDismissListener(Dialog dialog) {
        this.confirmDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.confirmDialog.dismiss();
    }
}
