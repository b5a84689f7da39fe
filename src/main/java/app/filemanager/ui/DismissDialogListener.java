/*
 * Click listener that dismisses the Dialog given to its constructor each time the bound view is
 * tapped.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the captured dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
