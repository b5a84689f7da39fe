/*
 * Click listener that dismisses the Dialog it was built with, whatever view was clicked; it holds
 * no other state.
 */
package com.example.myfilemanagers.Common.Utils;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        dialog.dismiss();
    }
}
