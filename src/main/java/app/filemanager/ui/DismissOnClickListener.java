/*
 * Dismisses the held dialog on any click with no checks, so a null dialog throws
 * NullPointerException.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
