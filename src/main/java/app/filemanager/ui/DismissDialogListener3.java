/*
 * Click listener that calls dismiss on the dialog passed to its constructor each time the bound
 * view is clicked.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
