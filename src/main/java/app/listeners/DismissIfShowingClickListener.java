/*
 * Dismisses the given dialog on click only when it is non-null and currently showing; otherwise
 * the click does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissIfShowingClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissIfShowingClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog d = dialog;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
