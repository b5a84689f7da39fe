/*
 * Dismisses the dialog given at construction whenever the view it is set on is clicked, with no
 * null or showing check.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
