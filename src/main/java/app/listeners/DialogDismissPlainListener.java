/*
 * Click listener whose only action is to call dismiss() on the Dialog captured at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissPlainListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissPlainListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
