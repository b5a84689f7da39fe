package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog of the document tabs. Built with the text tab, it is the storage chooser's
 * internal storage row: the copy or move then goes to internal storage.
 */
public final class RenameCancelListener implements View.OnClickListener {
    public final DocumentFragment fragment;
    public final Dialog dialog;

    public RenameCancelListener(Dialog dialog) {
        this.fragment = null;
        this.dialog = dialog;
    }

    public RenameCancelListener(DocumentFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (fragment != null) {
            fragment.copyOrMove("internal");
        }
    }
}
