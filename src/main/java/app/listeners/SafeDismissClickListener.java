/*
 * Click listener that dismisses its dialog, returning early when the dialog is null or is not
 * showing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class SafeDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public SafeDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog == null) return;
        if (!dialog.isShowing()) return;
        dialog.dismiss();
    }
}
