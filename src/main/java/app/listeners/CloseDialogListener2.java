/*
 * Click handler that dismisses the dialog passed to its constructor and ignores the view that was
 * clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener2 implements View.OnClickListener {
    /**
     * Must be non-null by the time a click arrives, because onClick calls dismiss on it without a
     * check.
     */
    public final Dialog dialog;

    public CloseDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
