package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

/**
 * Confirm button of the delete dialog. It closes the dialog before any storage check, so the dialog
 * is gone even when the delete does not start.
 */
public final class ConfirmActionClickListener2 implements View.OnClickListener {
    public final DocumentListFragment fragment;
    public final Dialog dialog;

    public ConfirmActionClickListener2(DocumentListFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        DocumentListFragment fragment = this.fragment;
        if (fragment.hasSdCardSelection) {
            // This value is set before the writability check, so it is already in place whatever
            // that check shows.
            fragment.pendingStorageAction = 1;
            // A result of 2 stops the delete and shows only a toast. Any other result starts the
            // delete at once.
            if (FileUtils.checkWritableOrShowDialog(fragment.requireActivity(), new File(fragment.sdCardPath)) == 2) {
                Toast.makeText(fragment.requireActivity(), fragment.getResources().getString(R.string.please_grant_permission), 0).show();
                return;
            } else {
                fragment.startDeleteTask();
                return;
            }
        }
        fragment.startDeleteTask();
    }
}
