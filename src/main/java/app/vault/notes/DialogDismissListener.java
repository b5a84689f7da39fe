/*
 * Click listener that dismisses its dialog on every click and checks neither for null nor whether
 * the dialog is showing.
 */
package app.vault.notes;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public final Dialog dialog;
}
