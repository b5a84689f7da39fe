/*
 * Click handler that closes the dialog held from construction, and skips the call when that dialog
 * is null or already hidden.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class SafeDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public SafeDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
