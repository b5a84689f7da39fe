/*
 * Confirms the archive name typed into a zip dialog. Empty input, an archive that already exists
 * or a failed writability check each end in a toast. Otherwise the name is stored in the host's
 * zipName, the dialog is dismissed and startZipTask runs.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;

import dialogs.DialogUtils;
import text.StringUtils;

import java.io.File;

public final class ZipNameConfirmListener implements View.OnClickListener {

    // References to the fragment instance and the EditText for the filename
    public final DocumentListFragment host;
    public final EditText input;
    public final Dialog dialog;

    public ZipNameConfirmListener(DocumentListFragment host, EditText input, Dialog dialog) {
        this.host = host;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EditText inputEditText = this.input;

        // Check if filename is empty
        boolean isEmpty = DialogUtils.isEmpty(inputEditText);
        int messageId;

        if (!isEmpty) {
            // Only the text before the first dot is kept: "report.v2.zip" becomes "report" and is
            // checked as folderPath/report.zip.
            String filename = DialogUtils.getText(inputEditText).split("\\.", -1)[0];
            File newZipFile = new File(StringUtils.concat(new StringBuilder(), host.folderPath, "/", filename, ".zip"));

            if (newZipFile.exists()) {
                messageId = 2131951919;
            } else {
                host.zipName = filename;
                dialog.dismiss();
                // Without an SD card selection the zip starts at once. Otherwise
                // pendingStorageAction is set to 3 and checkWritableOrShowDialog decides; a result
                // of 2 gives a toast instead of the zip.
                if (!host.hasSdCardSelection) {
                    host.startZipTask();
                    return;
                }

                host.pendingStorageAction = 3;

                File sourceDir = new File(host.folderPath);
                int writePermission = FileUtils.checkWritableOrShowDialog(host.getActivity(), sourceDir);
                if (writePermission != 2) {
                    host.startZipTask();
                    return;
                }
                messageId = 2131951944;
            }
        } else {
            messageId = 2131952525;
        }

        Toast.makeText(host.getActivity(), host.getResources().getString(messageId), Toast.LENGTH_SHORT).show();
    }
}
