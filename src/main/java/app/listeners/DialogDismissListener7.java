package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Button listener whose only state is the dialog it closes.
 */
public final class DialogDismissListener7 implements View.OnClickListener {

    /** The Dialog to dismiss when the button is clicked. */
    private final Dialog dialog;

    public DialogDismissListener7(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Dismisses the held Dialog. */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
