/*
 * Applies a rename typed into a dialog from the image preview screen. Empty input gives a toast,
 * and a name equal to the current one (ignoring case) shows the dialog again. Otherwise the dialog
 * closes and the activity's renameFile runs: files get a name built with an extension, and
 * directories use the trimmed text as it is.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class FileRenameConfirmListener implements View.OnClickListener {
    public final PreviewImageActivity activity;
    public final File file;
    public final EditText nameInput;
    public final Dialog dialog;
    public final String defaultExtension;

    public FileRenameConfirmListener(PreviewImageActivity activity, File file, EditText nameInput, Dialog dialog, String defaultExtension) {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
        this.defaultExtension = defaultExtension;
    }

    @Override public void onClick(View v) {
        File file = this.file;
        String fileExtension = FileUtils.getFileExtension(file.getName());
        EditText nameInput = this.nameInput;
        if (DialogUtils.isEmpty(nameInput)) {
            PreviewImageActivity previewImageActivity = activity;
            Toast.makeText(previewImageActivity, previewImageActivity.getResources().getString(R.string.lbl_enter_name), 0).show();
        } else if (DialogUtils.getText(nameInput).equalsIgnoreCase(file.getName())) {
            dialog.show();
        } else {
            if (!file.isDirectory()) {
                // The extension is the text after the last dot of the trimmed name, or
                // defaultExtension when there is no dot: "photo.jpg" gives "jpg", and "notes"
                // gives defaultExtension.
                String[] split = file.getName().toString().trim().split("\\.");
                String str = split.length > 1 ? split[split.length - 1] : defaultExtension;
                boolean equalsIgnoreCase = str.equalsIgnoreCase(fileExtension);
                dialog.dismiss();
                if (!equalsIgnoreCase) {
                    // When that extension differs from FileUtils.getFileExtension, the field is
                    // first overwritten with the current file name, and only then passed to
                    // buildName with the dot and extension.
                    nameInput.setText(file.getName());
                    activity.renameFile(file, DialogUtils.buildName(nameInput, new StringBuilder(), ".", str));
                    return;
                }
                activity.renameFile(file, DialogUtils.buildName(nameInput, new StringBuilder(), ".", str));
                return;
            }
            dialog.dismiss();
            PreviewImageActivity previewImageActivity = activity;
            previewImageActivity.renameFile(file, nameInput.getText().toString().trim());
        }
    }
}
