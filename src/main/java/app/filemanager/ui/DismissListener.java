package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

/**
 * There is no null or isShowing check, so the dialog must be non-null when clicked.
 */
public final class DismissListener implements View.OnClickListener {

    // Dialog instance passed directly from constructor
    public final Dialog dialog;

    public DismissListener(Dialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // Directly dismiss the dialog that was passed to the listener
        this.dialog.dismiss();
    }
}
