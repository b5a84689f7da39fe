/*
 * Dismisses the held dialog on click only when it is non-null and showing, so a null or closed
 * dialog is left alone.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog d = dialog;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
