package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

/**
 * There is no null or isShowing check, so the dialog must be non-null when clicked.
 */
public final class DialogCloseListener implements View.OnClickListener {

    // Dialog instance passed directly from constructor
    public final Dialog dialog;

    public DialogCloseListener(Dialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // Dismiss the dialog directly
        this.dialog.dismiss();
    }
}
