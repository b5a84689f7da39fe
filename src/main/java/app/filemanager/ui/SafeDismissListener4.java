/*
 * Click handler that dismisses its dialog only when the dialog is non-null and currently showing,
 * so extra clicks do nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class SafeDismissListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public SafeDismissListener4(Dialog dialog) {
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
