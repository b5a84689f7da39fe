package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel of the zip viewer's folder-name dialog.
 */
public final class ZipInputCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public ZipInputCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
