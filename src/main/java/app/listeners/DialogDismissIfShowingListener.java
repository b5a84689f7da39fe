/*
 * Dismisses its dialog on tap only when the dialog is non-null and currently showing; otherwise
 * the tap does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissIfShowingListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissIfShowingListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
