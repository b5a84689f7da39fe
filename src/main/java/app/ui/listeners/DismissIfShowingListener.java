/*
 * Click listener that closes its dialog only when the dialog exists and is showing, so a tap after
 * it has closed does nothing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissIfShowingListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissIfShowingListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
