/*
 * Click listener that dismisses the stored dialog only when the reference is non-null and the
 * dialog is still showing, so a tap after the dialog has closed does nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog if it is still showing.
 */
public final class DismissIfShowingListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissIfShowingListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog d = dialog;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
