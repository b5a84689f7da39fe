/*
 * Click listener that returns early when its dialog is null or not showing and otherwise dismisses
 * it, so clicks after dismissal are ignored.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissShowingDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissShowingDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }
}
