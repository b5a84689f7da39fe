/*
 * Dismisses the dialog on click only when it is non-null and showing, so a null or hidden dialog
 * is left alone.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class SafeDismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public SafeDismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
