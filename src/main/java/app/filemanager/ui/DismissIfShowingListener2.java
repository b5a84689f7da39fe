/*
 * On click, dismisses the dialog given at construction if it exists and is showing; a null or
 * already hidden dialog is left alone.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissIfShowingListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissIfShowingListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog d = this.dialog;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }

    }
}
