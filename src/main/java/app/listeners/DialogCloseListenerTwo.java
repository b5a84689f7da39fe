/*
 * Closes the held dialog on click, checking first that it exists and is still showing; otherwise
 * the click does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListenerTwo implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListenerTwo(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog target = dialog;
        if (target != null && target.isShowing()) {
            target.dismiss();
        }
    }
}
