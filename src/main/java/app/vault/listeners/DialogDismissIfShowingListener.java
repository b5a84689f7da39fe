package app.vault.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses only when the dialog exists and is showing, so repeat taps or a null dialog do
 * nothing.
 */
public final class DialogDismissIfShowingListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissIfShowingListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog host = dialog;
        if (host != null && host.isShowing()) {
            host.dismiss();
        }
    }
}
