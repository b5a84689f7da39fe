/*
 * Closes the dialog given at construction when clicked, but only if it is non-null and currently
 * showing. A repeat click, or a dialog that is already gone, does nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissIfShowingClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissIfShowingClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
