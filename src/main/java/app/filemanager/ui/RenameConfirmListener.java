/*
 * Checks the name typed in the rename dialog and, when it is usable, stores it on the host
 * fragment and starts the host's zip task. An empty field, or a zip of that name already in
 * host.folderPath, gives a toast and leaves the dialog open so the name can be edited. When the
 * host has an SD card selection, the task starts only if FileUtils.checkWritableOrShowDialog
 * returns something other than 2.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import java.io.File;

/**
 * Confirm tap on the name dialog: warns on an empty name or an existing zip, otherwise stores the
 * name and starts the host's task (after a storage check when an SD card is selected).
 */
public final class RenameConfirmListener implements View.OnClickListener {

    public final DocumentListFragment host;
    public final EditText nameInput;
    public final Dialog dialog;

    public RenameConfirmListener(DocumentListFragment host, EditText nameInput, Dialog dialog) {
        this.host = host;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String[] u;
        if (!DialogUtils.isEmpty(this.nameInput)) {
            // The pattern matches a literal dot, and only the first piece is used as the base
            // name: for the input report.v2 the code checks folderPath/report.zip and stores
            // report.
            u = DialogUtils.splitText(this.nameInput, "\\.");
            if (new File(this.host.folderPath + "/" + u[0] + ".zip").exists()) {
                Toast.makeText(this.host.requireActivity(), this.host.getResources().getString(R.string.file_arleady_exists), Toast.LENGTH_SHORT).show();
            } else {
                String str2 = u[0];
                this.host.zipName = str2;
                // The dialog closes only on this accepted path; the duplicate and empty cases
                // above and below keep it open.
                this.dialog.dismiss();
                if (!this.host.hasSdCardSelection) {
                    this.host.startZipTask();
                } else {
                    // The pending action code is stored before the check runs, since the check may
                    // show a dialog of its own.
                    this.host.pendingStorageAction = 3;
                    int storageCheckResthree = FileUtils.checkWritableOrShowDialog(this.host.requireActivity(), new File(this.host.sdCardPath));
                    // A result of 2 gives the permission toast and no task; any other result goes
                    // ahead with the zip.
                    if (storageCheckResthree != 2) {
                        this.host.startZipTask();
                    } else {
                        Toast.makeText(this.host.requireActivity(), this.host.getResources().getString(R.string.sd_permission_not_granted), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            Toast.makeText(this.host.requireActivity(), this.host.getResources().getString(R.string.enter_name_dialog), Toast.LENGTH_SHORT).show();
        }
    }
}
