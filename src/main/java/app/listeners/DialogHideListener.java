/*
 * Click listener that closes the given Dialog by calling dismiss() on it, not hide(), whenever
 * clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogHideListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogHideListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
