/*
 * Click handler that dismisses its dialog only when the dialog is non-null and currently showing,
 * so clicks on an already closed dialog do nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogIfShowingListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogIfShowingListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
    }
}
