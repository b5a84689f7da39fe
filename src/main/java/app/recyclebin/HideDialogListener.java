/*
 * Click handler that dismisses the dialog given to its constructor and ignores the view that was
 * clicked.
 */
package app.recyclebin;

import android.app.Dialog;
import android.view.View;

public final class HideDialogListener implements View.OnClickListener {
    /**
     * Must be non-null when a click arrives, because onClick calls dismiss on it unchecked.
     */
    public final Dialog dialog;

    public HideDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
