package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

/**
 * SD card row of the document tab's storage chooser: closes it and opens the copy or move target
 * screen on SD card.
 */
public final class SecondaryDialogClickListener implements View.OnClickListener {
    public final DocumentListFragment2 fragment;
    public final Dialog dialog;

    public SecondaryDialogClickListener(DocumentListFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.copyOrMoveSelected("sdcard");
    }
}
