/*
 * Click listener that dismisses the dialog given to its constructor, without checking whether it
 * is showing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClick2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
