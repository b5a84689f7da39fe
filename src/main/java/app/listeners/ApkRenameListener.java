/*
 * Handles the OK button of the APK rename dialog. It checks the typed name against the File the
 * dialog was built with, then dismisses the dialog and passes the trimmed name to
 * ApkActivity.renameFile.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class ApkRenameListener implements View.OnClickListener {
    public final ApkActivity activity;
    public final Dialog dialog;
    public final File file;
    public final EditText nameInput;

    public ApkRenameListener(ApkActivity apkActivity, File file, EditText editText, Dialog dialog) {
        this.activity = apkActivity;
        this.file = file;
        this.nameInput = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        File file = this.file;
        String fileExtension = FileUtils.getFileExtension(file.getName());
        EditText editText = this.nameInput;
        // An empty field shows a short toast and leaves the dialog open.
        if (DialogUtils.isEmpty(editText)) {
            ApkActivity apkActivity = this.activity;
            Toast.makeText(apkActivity, apkActivity.getResources().getString(R.string.pleaseenterfilename), 0).show();
        } else if (DialogUtils.getText(editText).equalsIgnoreCase(file.getName())) {
            // A name equal to the current one, ignoring case, only calls show() again, so nothing
            // is renamed.
            this.dialog.show();
        } else {
            if (!file.isDirectory()) {
                String[] nameParts = DialogUtils.splitText(editText, "\\.");
                // Example: for app.apk typed as app.zip, the last piece "zip" differs from "apk",
                // so the field is reset after renaming; typed as new.apk, it takes the plain
                // rename below.
                if (nameParts.length == 0 || !nameParts[nameParts.length - 1].equalsIgnoreCase(fileExtension)) {
                    this.dialog.dismiss();
                    this.activity.renameFile(file, editText.getText().toString().trim());
                    // file still holds the old path, so this puts the old name back into the
                    // field.
                    editText.setText(file.getName());
                    return;
                }
            }
            this.dialog.dismiss();
            this.activity.renameFile(file, editText.getText().toString().trim());
        }
    }
}
