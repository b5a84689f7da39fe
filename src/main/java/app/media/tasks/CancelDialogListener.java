/*
 * Dismisses the stored dialog on every click; the clicked view itself is not used.
 */
package app.media.tasks;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the player's confirmation dialog.
 */
public final class CancelDialogListener implements View.OnClickListener {

    public final Dialog dlg;

    public CancelDialogListener(Dialog dlg) {
        this.dlg = dlg;
    }

    @Override
    public void onClick(View v) {
        dlg.dismiss();
    }
}
