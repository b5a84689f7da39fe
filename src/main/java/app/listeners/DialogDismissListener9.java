/*
 * Dismisses the dialog passed to its constructor whenever the view it is attached to is clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener9 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener9(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
