/*
 * Click handler that closes its dialog only when the dialog is non-null and showing, so repeated
 * clicks or a null dialog do nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class SafeDismissListener5 implements View.OnClickListener {
    public final Dialog dialog;

    public SafeDismissListener5(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }
    }
}
