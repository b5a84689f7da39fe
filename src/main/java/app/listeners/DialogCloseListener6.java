/*
 * Closes its dialog on tap; the APK details dialog attaches it to its OK text.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener6 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener6(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
