/*
 * Click listener that dismisses its dialog only when the dialog is non-null and currently showing;
 * with a null or hidden dialog the click does nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseShowingDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseShowingDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
