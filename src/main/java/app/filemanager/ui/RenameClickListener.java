/*
 * Validates the name typed into a rename dialog and passes the new name to the host's renameFile,
 * closing the dialog as it goes. An empty field only shows a toast. A name equal to the current
 * one, ignoring case, shows the dialog again without renaming.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;

import dialogs.DialogUtils;

public final class RenameClickListener implements View.OnClickListener {
    public final DocumentListFragment host;
    public final File file;
    public final EditText nameInput;
    public final Dialog dialog;

    public RenameClickListener(DocumentListFragment host, File file, EditText nameInput, Dialog dialog) {
        this.host = host;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DocumentListFragment host = this.host;
        File file = this.file;
        EditText nameInput = this.nameInput;
        String fileExtension = FileUtils.getFileExtension(file.getName());

        if (DialogUtils.isEmpty(nameInput)) {
            Toast.makeText(host.getActivity(), host.getResources().getString(R.string.please_enter_filename), Toast.LENGTH_SHORT).show();
        } else if (DialogUtils.getText(nameInput).equalsIgnoreCase(file.getName())) {
            this.dialog.show();
        } else {
            String newFileName;
            // For files, when splitText gives more than one dot-separated part, the last part is
            // the typed extension; otherwise the current extension is assumed. A typed extension
            // that differs ignoring case, such as notes.txt for report.pdf, renames to the trimmed
            // input as typed. A matching one goes to buildName with that extension.
            if (!file.isDirectory()) {
                String[] parts = DialogUtils.splitText(nameInput, "\\.");
                String inputExtension = parts.length > 1 ? parts[parts.length - 1] : fileExtension;

                if (!inputExtension.equalsIgnoreCase(fileExtension)) {
                    newFileName = DialogUtils.getTrimmedText(nameInput);
                    host.renameFile(file, newFileName);
                    this.dialog.dismiss();
                    return;
                }

                Log.e("", "rename");
                this.dialog.dismiss();
                newFileName = DialogUtils.buildName(nameInput, new StringBuilder(), ".", inputExtension);
            } else {
                this.dialog.dismiss();
                newFileName = nameInput.getText().toString().trim();
            }
            host.renameFile(file, newFileName);
        }
    }
}
