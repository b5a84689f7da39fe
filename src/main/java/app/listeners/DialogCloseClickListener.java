/*
 * Click listener that dismisses the dialog given at construction whenever its view is clicked,
 * whatever state that dialog is in.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
