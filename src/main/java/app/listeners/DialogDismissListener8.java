/*
 * Closes the held dialog on click, skipping the call when the dialog is null or not showing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener8 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener8(Dialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
