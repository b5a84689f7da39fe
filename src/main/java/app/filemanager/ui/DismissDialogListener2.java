/*
 * Click handler that dismisses the dialog passed to its constructor on every click, without
 * checking whether it is null or showing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
