/*
 * Click handler that dismisses the dialog it was built with, without checking whether that dialog
 * is null or showing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismisser implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismisser(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
