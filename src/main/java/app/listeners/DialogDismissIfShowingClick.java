/*
 * Click listener that dismisses its dialog only when the reference is non-null and showing;
 * otherwise the click does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissIfShowingClick implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissIfShowingClick(Dialog dialog) {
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
