package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Internal storage row of the document tab's storage chooser: closes it and opens the copy or move target
 * screen on internal storage.
 */
public final class PrimaryDialogClickListener implements View.OnClickListener {
    public final DocumentListFragment2 fragment;
    public final Dialog dialog;

    public PrimaryDialogClickListener(DocumentListFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.copyOrMoveSelected("internal");
    }
}
