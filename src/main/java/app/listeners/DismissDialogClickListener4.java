/*
 * Dismisses the held dialog on click with no null or visibility check, so it relies on a non-null
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
