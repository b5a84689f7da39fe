package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;
import dialogs.DialogUtils;

/**
 * OK button of the rename dialog opened from DocumentListFragment2's item menu.
 */
public final class ConfirmRenameClick implements View.OnClickListener {
    public final DocumentListFragment2 fragment;
    public final File file;
    public final EditText nameInput;
    public final Dialog renameDialog;

    public ConfirmRenameClick(DocumentListFragment2 fragment, File file, EditText nameInput, Dialog renameDialog) {
        this.fragment = fragment;
        this.file = file;
        this.nameInput = nameInput;
        this.renameDialog = renameDialog;
    }

    @Override
    public void onClick(View view) {
        if (DialogUtils.isEmpty(nameInput)) {
            Toast.makeText(fragment.requireActivity(), fragment.getResources().getString(R.string.enter_file_name), Toast.LENGTH_SHORT).show();
        } else if (DialogUtils.getText(nameInput).equalsIgnoreCase(file.getName())) {
            renameDialog.show();
        } else if (file.isDirectory()) {
            renameDialog.dismiss();
            fragment.renameFile(file, nameInput.getText().toString().trim());
        } else {
            // As in the other browsers' rename dialogs: the typed extension wins, else the current
            // one is kept; a changed extension is appended to the current name.
            String fileExtension = FileUtils.getFileExtension(file.getName());
            String[] nameParts = DialogUtils.splitText(nameInput, "\\.");
            String newExtension = nameParts.length > 1 ? nameParts[nameParts.length - 1] : fileExtension;
            if (!newExtension.equalsIgnoreCase(fileExtension)) {
                nameInput.setText(file.getName());
            }
            renameDialog.dismiss();
            fragment.renameFile(file, DialogUtils.buildName(nameInput, new StringBuilder(), ".", newExtension));
        }
    }
}
