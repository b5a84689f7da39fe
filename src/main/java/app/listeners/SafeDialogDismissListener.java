/*
 * Click listener that dismisses its dialog only when the reference is non-null and the dialog is
 * currently showing; otherwise the click does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class SafeDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public SafeDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog d = dialog;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
