package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Button listener whose only state is the dialog it closes.
 */
public final class DialogCloseListener5 implements View.OnClickListener {
    /** The Dialog to dismiss when the button is clicked. */
    private final Dialog dialog;

    public DialogCloseListener5(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Dismisses the held Dialog. */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
