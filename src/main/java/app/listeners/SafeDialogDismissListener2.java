/*
 * Dismisses the dialog on click only when it is non-null and showing, so clicks after it closes do
 * nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class SafeDialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public SafeDialogDismissListener2(Dialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
