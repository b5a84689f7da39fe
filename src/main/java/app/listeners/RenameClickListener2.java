/*
 * Handles the OK button of the image rename dialog. It rejects an empty field, and shows the
 * dialog again when the typed name equals the current name, ignoring case. Otherwise it dismisses
 * the dialog and passes a new name to ImageListActivity.renameItem. For files, the name is built
 * by DialogUtils.buildName from the field, a dot and an extension; folders use the trimmed field
 * text.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class RenameClickListener2 implements View.OnClickListener {
    public final ImageListActivity activity;
    public final Dialog dialog;
    public final String fileExtension;
    public final File file;
    public final EditText nameInput;

    public RenameClickListener2(ImageListActivity activity, File file, EditText nameInput, Dialog dialog, String fileExtension) {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
        this.fileExtension = fileExtension;
    }

    @Override
    public final void onClick(View view) {
        File file = this.file;
        // oldName is the value FileUtils.getFileExtension returns for the current file name.
        String oldName = FileUtils.getFileExtension(file.getName());
        EditText editText = this.nameInput;
        boolean isBlank = DialogUtils.isEmpty(editText);
        ImageListActivity activity = this.activity;
        if (isBlank) {
            Toast.makeText(activity, activity.getResources().getString(R.string.empty), 0).show();
        } else if (DialogUtils.getText(editText).equalsIgnoreCase(file.getName())) {
            this.dialog.show();
        } else {
            String newName;
            if (!file.isDirectory()) {
                // The extension comes from the file's current name, not from the typed text;
                // fileExtension is used only when that name has no dot.
                String[] split = file.getName().toString().trim().split("\\.");
                String extension = split.length > 1 ? split[split.length - 1] : this.fileExtension;
                // When the extension differs from oldName, the field is first overwritten with the
                // current file name, so buildName works from that text instead of what was typed.
                if (!extension.equalsIgnoreCase(oldName)) {
                    this.dialog.dismiss();
                    editText.setText(file.getName());
                    newName = DialogUtils.buildName(editText, new StringBuilder(), ".", extension);
                } else {
                    this.dialog.dismiss();
                    newName = DialogUtils.buildName(editText, new StringBuilder(), ".", extension);
                }
            } else {
                this.dialog.dismiss();
                // Folders get the trimmed field text with no extension added.
                newName = editText.getText().toString().trim();
            }
            activity.renameItem(file, newName);
        }
    }
}
