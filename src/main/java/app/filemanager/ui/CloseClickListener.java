/*
 * Click handler that calls dismiss on the dialog passed at construction, without any null or
 * showing check.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
