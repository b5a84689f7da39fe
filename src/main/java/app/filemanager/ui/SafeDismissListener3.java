/*
 * Dismisses the held dialog on click, but only when it is non-null and currently showing;
 * otherwise the click does nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class SafeDismissListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public SafeDismissListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
