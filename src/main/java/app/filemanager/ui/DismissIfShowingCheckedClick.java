/*
 * Closes the given dialog on click, but only when the reference is non-null and the dialog is
 * currently showing, so repeated clicks do nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissIfShowingCheckedClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissIfShowingCheckedClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
