/*
 * Dismisses the captured Dialog on click, guarded so a null reference or a dialog that is not
 * showing is left alone.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissSafeListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissSafeListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

}
