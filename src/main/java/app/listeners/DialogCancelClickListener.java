/*
 * Dismisses the given dialog on a tap. There is no null or isShowing check, so the dialog passed
 * in must not be null.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

    }
}
