/*
 * Click handler that dismisses the dialog given at construction each time the bound view is
 * clicked, with no null or showing check.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
