/*
 * Dismisses its dialog only when the reference is non-null and the dialog is currently showing, so
 * clicks after it has closed do nothing.
 */
package app.media.tasks;

import android.app.Dialog;
import android.view.View;

public final class SafeDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public SafeDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
