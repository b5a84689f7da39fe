/*
 * Checks the rename dialog's input, then calls renameFile on DocumentListFragment. An empty field
 * shows a toast, and the dialog stays open. A name equal to the current one, ignoring case,
 * re-shows the dialog, which is still open. Directories are renamed to the trimmed text; files go
 * through an extension check first.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;
import dialogs.DialogUtils;

public final class RenameFileClickListener2 implements View.OnClickListener {
    public final DocumentListFragment fragment;
    public final File file;
    public final EditText nameInput;
    public final Dialog renameDialog;

    public RenameFileClickListener2(DocumentListFragment fragment, File file, EditText nameInput, Dialog renameDialog) {
        this.fragment = fragment;
        this.file = file;
        this.nameInput = nameInput;
        this.renameDialog = renameDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        File file = this.file;
        String fileExtension = FileUtils.getFileExtension(file.getName());
        if (DialogUtils.isEmpty(this.nameInput)) {
            DocumentListFragment fileBrowserFragment = this.fragment;
            Toast.makeText(fileBrowserFragment.requireActivity(), fileBrowserFragment.getResources().getString(R.string.enter_file_name), 0).show();
        } else if (DialogUtils.getText(this.nameInput).equalsIgnoreCase(file.getName())) {
            this.renameDialog.show();
        } else {
            if (!file.isDirectory()) {
                // The last dot-separated part is the new extension, or the current one when the
                // input has no dot. For a file with extension "pptx", input "report.pdf" is
                // renamed to "report.pdf" as typed, while "report" and "report.pptx" go to
                // buildName with "pptx".
                String[] nameParts = DialogUtils.splitText(this.nameInput, "\\.");
                String newExtension = nameParts.length > 1 ? nameParts[nameParts.length - 1] : fileExtension;
                if (!newExtension.equalsIgnoreCase(fileExtension)) {
                    this.fragment.renameFile(file, DialogUtils.getTrimmedText(this.nameInput));
                    this.renameDialog.dismiss();
                    return;
                }
                Log.e("", "rename");
                this.renameDialog.dismiss();
                this.fragment.renameFile(file, DialogUtils.buildName(this.nameInput, new StringBuilder(), ".", newExtension));
                return;
            }
            this.renameDialog.dismiss();
            this.fragment.renameFile(file, this.nameInput.getText().toString().trim());
        }
    }
}
