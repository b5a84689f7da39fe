/*
 * Dismisses the held dialog on every click, calling dismiss() with no null or showing check.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
