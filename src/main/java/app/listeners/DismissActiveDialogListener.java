/*
 * On click, closes the held dialog only when it is non-null and currently showing. A null or
 * hidden dialog makes the click do nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissActiveDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissActiveDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }
}
