/*
 * Each click on the attached view calls dismiss() on the Dialog this listener was constructed
 * with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogExitListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogExitListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
