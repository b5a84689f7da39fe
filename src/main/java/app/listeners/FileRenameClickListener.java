/*
 * Confirms a rename typed into a StorageActivity dialog and passes the new name to the activity's
 * renameFile. Empty input shows a toast, a name equal to the current one ignoring case keeps the
 * dialog up, directories take the trimmed text, and files have their typed extension compared with
 * the current one before the final name is chosen. The dialog is dismissed on every path that
 * renames.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import java.io.File;

public final class FileRenameClickListener implements View.OnClickListener {

    public final StorageActivity activity;
    public final Dialog dialog;
    public final File file;
    public final EditText nameInput;

    public FileRenameClickListener(Dialog dialog, EditText nameInput, StorageActivity activity, File file) {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        File currentFile = file;
        String existingExt = FileUtils.getFileExtension(currentFile.getName());
        EditText input = nameInput;
        if (DialogUtils.isEmpty(input)) {
            StorageActivity act = activity;
            Toast.makeText(act, act.getResources().getString(R.string.toast_error_empty_name), Toast.LENGTH_SHORT).show();
        } else if (DialogUtils.getText(input).equalsIgnoreCase(currentFile.getName())) {
            dialog.show();
        } else {
            String baseName;
            if (currentFile.isDirectory()) {
                dialog.dismiss();
                // Directories skip the extension logic; only the surrounding whitespace is removed
                // from the typed name.
                baseName = input.getText().toString().trim();
            } else {
                // Typing "notes.txt" for "a.txt" gives "txt", which matches, so "notes.txt" is
                // used as typed. Input without a dot keeps the existing extension.
                String[] nameParts = DialogUtils.splitText(input, "\\.");
                String newExt;
                if (nameParts.length > 1) {
                    newExt = nameParts[nameParts.length - 1];
                } else {
                    newExt = existingExt;
                }
                if (newExt.equalsIgnoreCase(existingExt)) {
                    Log.e("", "rename");
                    dialog.dismiss();
                    baseName = nameParts.length > 1
                            ? DialogUtils.getText(input)
                            : DialogUtils.buildName(input, new StringBuilder(), ".", newExt);
                } else {
                    // For a different extension, the typed name is used as it is.
                    activity.renameFile(currentFile, DialogUtils.getText(input));
                    dialog.dismiss();
                    return;
                }
            }
            // renameFile receives a bare name, not a path, together with the original File.
            activity.renameFile(currentFile, baseName);
        }
    }
}
