/*
 * Dismisses the held dialog on a tap, but only when it is non-null and currently showing. A
 * repeated tap or a null dialog therefore does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener2(Dialog dialog) {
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
