/*
 * Closes the held dialog on a tap. A null dialog, or one that is no longer showing, is left alone,
 * so extra taps after closing have no effect.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog temp = dialog;
        if (temp != null && temp.isShowing()) {
            temp.dismiss();
        }
    }
}
