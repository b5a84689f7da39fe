/*
 * Click listener that dismisses its dialog only when it is non-null and showing; a null or already
 * hidden dialog is ignored.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissIfShowingAltClick implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissIfShowingAltClick(Dialog dialog) {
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
