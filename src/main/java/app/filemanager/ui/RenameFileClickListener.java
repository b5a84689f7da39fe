/*
 * Applies the name typed in a rename dialog to a file or folder through host.renameFile. An empty
 * field only shows a warning and keeps the dialog open. A name equal to the current one, ignoring
 * case, keeps the dialog shown without renaming. For files, the typed extension is compared with
 * the original one: a changed extension takes a separate path, while an unchanged or missing one
 * is rebuilt from the field.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import java.io.File;

public final class RenameFileClickListener implements View.OnClickListener
{
    public final DocumentListFragment host;
    public final File file;
    public final EditText input;
    public final Dialog dialog;

    public RenameFileClickListener(DocumentListFragment host, File file, EditText input, Dialog dialog)
    {
        this.host = host;
        this.file = file;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        String ext = FileUtils.getFileExtension(file.getName());

        if (DialogUtils.isEmpty(input)) {
            Toast.makeText(host.getContext(), host.getResources().getString(R.string.warning_new_empty), Toast.LENGTH_SHORT).show();
        } else {
            // An unchanged name, such as 'Notes.TXT' for notes.txt, renames nothing.
            if (DialogUtils.getText(input).equalsIgnoreCase(file.getName())) {
                dialog.show();
            } else {
                String newName;
                if (!file.isDirectory()) {
                    String[] splitString = DialogUtils.splitText(input, "\\.");
                    String newExt;
                    // The last dot-separated piece is the new extension; with no dot, as in
                    // 'draft', the original file's extension is kept.
                    if (splitString.length > 1) {
                        newExt = splitString[splitString.length - 1];
                    } else {
                        newExt = ext;
                    }

                    // The extension was changed by the user
                    if (!newExt.equalsIgnoreCase(ext)) {
                        // The field is reset to the current name before buildName reads it, and
                        // the new extension is passed; for notes.txt typed as notes.md, buildName
                        // gets md.
                        input.setText(this.file.getName());
                        host.renameFile(this.file, DialogUtils.buildName(input, new StringBuilder(), ".", newExt));
                        dialog.dismiss();
                        return ;
                    }

                    Log.e("","rename");
                    dialog.dismiss();
                    newName = DialogUtils.buildName(input, new StringBuilder(), ".", newExt);
                } else {
                    dialog.dismiss();
                    // Folders take the trimmed field text as is, with no extension handling.
                    newName = input.getText().toString().trim();
                }

                host.renameFile(this.file,newName);
            }
        }

    }
}
