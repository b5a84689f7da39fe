/*
 * On each click, dismisses the held Dialog if it exists and is showing; a null or already hidden
 * dialog makes the click a no-op.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener5 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
