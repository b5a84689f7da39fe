/*
 * Click handler that first closes the dialog and then starts the fragment's delete task. When the
 * fragment has an SD card selection, it first stores 1 in pendingStorageAction and runs a write
 * check on the SD card path. If that check returns 2, a toast appears and nothing is deleted. Any
 * other result starts the deletion.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;

import java.io.File;

public final class FileOperationClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final DocumentListFragment fragment;

    public FileOperationClickListener(DocumentListFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is dismissed before any check, so it is closed on every path, including the
        // one that only shows the toast.
        this.dialog.dismiss();
        DocumentListFragment fragment = this.fragment;
        if (fragment.hasSdCardSelection) {
            fragment.pendingStorageAction = 1;
            if (FileUtils.checkWritableOrShowDialog(fragment.getActivity(), new File(fragment.sdCardPath)) == 2) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.name_invalid_chars), 0).show();
            } else {
                fragment.startDeleteTask();
            }
        } else {
            fragment.startDeleteTask();
        }
    }
}
