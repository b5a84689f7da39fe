package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog on click if it is showing.
 */
public final class DialogCloseListener3 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCloseListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog d = dialog;
        // A null dialog makes the click a no-op, and a dialog that is not showing is never
        // dismissed.
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
