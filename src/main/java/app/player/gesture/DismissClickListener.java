/*
 * Click listener that dismisses the dialog it was built with whenever its view is clicked.
 */
package app.player.gesture;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View p1) {
        dialog.dismiss();
    }
}
