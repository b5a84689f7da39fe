/*
 * Click listener that closes the dialog it was built with, once on every click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
