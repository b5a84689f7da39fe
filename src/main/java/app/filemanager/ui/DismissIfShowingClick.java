/*
 * Dismisses the held dialog when clicked; a null dialog or one that is already hidden is left
 * alone, so extra taps cause no second dismiss.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissIfShowingClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissIfShowingClick(Dialog dialog) {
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
