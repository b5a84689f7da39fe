/*
 * Click handler for a delete confirmation. It dismisses the dialog and then starts the fragment's
 * delete task, first running an SD card writability check when the fragment has an SD card
 * selection.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DocumentListFragment fragment;
    public final Dialog dialog;

    public ConfirmClickListener(DocumentListFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        DocumentListFragment fragment = this.fragment;
        if (fragment.hasSdCardSelection) {
            // The pending action is stored before the check. A check result other than 2 starts
            // the delete at once, while 2 shows a toast instead.
            fragment.pendingStorageAction = 1;
            File file = new File(fragment.sdCardPath);
            if (FileUtils.checkWritableOrShowDialog(fragment.getActivity(), file) != 2) {
                fragment.startDeleteTask();
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.copy_noext_toadd), Toast.LENGTH_SHORT).show();
            }
        } else {
            fragment.startDeleteTask();
        }
    }
}
