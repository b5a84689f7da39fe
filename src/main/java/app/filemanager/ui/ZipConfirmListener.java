package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;

/**
 * Confirms by closing the dialog and starting the delete task, asking for SD card write access first
 * when needed.
 */
public final class ZipConfirmListener implements View.OnClickListener {
    public final DocumentListFragment fragment;
    public final Dialog dialog;

    public ZipConfirmListener(DocumentListFragment fileListFragment, Dialog dialog2) {
        this.fragment = fileListFragment;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is closed even if the delete is refused.
        this.dialog.dismiss();
        DocumentListFragment fileListFragment = this.fragment;
        if (!fileListFragment.hasSdCardSelection) {
            fileListFragment.startDeleteTask();
            return;
        }
        // The pending action is recorded before the check. A result of 2 shows the error and skips
        // the delete.
        fileListFragment.pendingStorageAction = 1;
        if (FileUtils.checkWritableOrShowDialog(fileListFragment.requireActivity(), new File(fileListFragment.sdCardPath)) == 2) {
            Toast.makeText(fileListFragment.requireActivity(), fileListFragment.getResources().getString(R.string.sd_permission_error), 0).show();
        } else {
            fileListFragment.startDeleteTask();
        }
    }
}
