/*
 * Closes the one dialog handed to the constructor whenever the view carrying this listener is
 * clicked; it has no other effect.
 */
package app.recyclebin;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog when clicked.
 */
public final class PhotosDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public PhotosDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
