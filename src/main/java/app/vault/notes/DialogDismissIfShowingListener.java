/*
 * Click listener that closes its dialog and does nothing when the dialog is null or no longer
 * showing, so a second click after dismissal has no effect.
 */
package app.vault.notes;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissIfShowingListener implements View.OnClickListener {
    public DialogDismissIfShowingListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog currentDialog = dialog;
        if (currentDialog == null) return;
        if (!currentDialog.isShowing()) return;
        currentDialog.dismiss();
    }

    public final Dialog dialog;
}
