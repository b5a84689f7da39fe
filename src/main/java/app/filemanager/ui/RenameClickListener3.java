/*
 * Checks the name typed in the rename dialog and passes it to DocumentFragment.renameFile. An
 * empty entry only shows a toast. An entry equal to the current name, ignoring case, shows the
 * dialog again and renames nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.FileUtils;

import java.io.File;

import dialogs.DialogUtils;

public final class RenameClickListener3 implements View.OnClickListener {
    public final DocumentFragment owner;
    public final File file;
    public final EditText nameInput;
    public final Dialog dialog;

    public RenameClickListener3(DocumentFragment owner, File file, EditText nameInput, Dialog dialog) {
        this.owner = owner;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        File file = this.file;
        String ext = FileUtils.getFileExtension(file.getName());
        boolean isEmpty = DialogUtils.isEmpty(this.nameInput);
        DocumentFragment ctx = this.owner;
        if (isEmpty) {
            Toast.makeText(ctx.requireActivity(), ctx.getResources().getString(R.string.str_cannot_be), 0).show();
        } else {
            boolean isSame = DialogUtils.getText(this.nameInput).equalsIgnoreCase(file.getName());
            Dialog dlg = this.dialog;
            if (isSame) {
                dlg.show();
            } else {
                String newName;
                // For "notes.txt", typing "report.md" gives newExt "md", which differs from "txt",
                // so the trimmed "report.md" is used as typed. Typing "report" gives one part, so
                // newExt falls back to "txt" and buildName gets "." and "txt". A matching
                // extension in any case, such as "TXT", also goes to buildName.
                if (!file.isDirectory()) {
                    String[] parts = DialogUtils.splitText(this.nameInput, "\\.");
                    String newExt = parts.length > 1 ? parts[parts.length - 1] : ext;
                    // When the extension changed, the typed name is used as it stands.
                    if (!newExt.equalsIgnoreCase(ext)) {
                        String changedName = DialogUtils.getTrimmedText(this.nameInput);
                        this.owner.renameFile(file, changedName);
                        this.dialog.dismiss();
                        return;
                    }

                    Log.e("", "rename");
                    this.dialog.dismiss();
                    newName = DialogUtils.buildName(this.nameInput, new StringBuilder(), ".", newExt);
                } else {
                    this.dialog.dismiss();
                    // Folders take the trimmed text as typed, with no extension handling.
                    newName = this.nameInput.getText().toString().trim();
                }

                this.owner.renameFile(file, newName);
            }
        }

    }
}
