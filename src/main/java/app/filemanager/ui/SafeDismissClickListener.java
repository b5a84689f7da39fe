/*
 * Dismisses its dialog only when the dialog is non-null and currently showing, so clicks after it
 * has closed do nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class SafeDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public SafeDismissClickListener(Dialog dialog) {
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
