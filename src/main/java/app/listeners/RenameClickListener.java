/*
 * Handles the confirm click of the rename dialog for a file or folder on the zip screen. It checks
 * the typed name, then dismisses the dialog and calls activity.renameFile with the final name.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import dialogs.DialogUtils;

import java.io.File;

public final class RenameClickListener implements View.OnClickListener {
    public final ZipActivity activity;
    public final File file;
    public final EditText nameInput;
    public final Dialog dialog;


    public RenameClickListener(Dialog dialog, EditText nameInput, ZipActivity activity, File file) {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String extension = FileUtils.getFileExtension(file.getName());
        // An empty name only shows a toast, and the dialog stays open.
        if (DialogUtils.isEmpty(nameInput)) {
            Toast.makeText(activity, activity.getResources().getString(2131951832), Toast.LENGTH_SHORT).show();
        } else if (DialogUtils.getText(nameInput).equalsIgnoreCase(file.getName())) {
            dialog.show();
        } else {
            if (!file.isDirectory()) {
                // Example for song.mp3: typing "track" gives one part, so the old extension mp3 is
                // kept and DialogUtils.buildName receives the input, "." and mp3. Typing
                // "track.MP3" uses the typed text, since the extensions match ignoring case.
                String[] extraSplit = DialogUtils.splitText(nameInput, "\\.");
                String extNew = extraSplit.length > 1 ?
                        extraSplit[extraSplit.length - 1] : extension;
                if (extNew.equalsIgnoreCase(extension)) {
                    Log.e("", "rename");
                    dialog.dismiss();
                    activity.renameFile(file, extraSplit.length > 1
                            ? DialogUtils.getText(nameInput)
                            : DialogUtils.buildName(nameInput, new StringBuilder(), ".", extNew));
                } else {
                    // When the extension differs, the typed name is used as it is.
                    activity.renameFile(file, DialogUtils.getText(nameInput));
                    // In this branch renameFile runs before the dialog is dismissed, the reverse
                    // order of the matching-extension branch.
                    dialog.dismiss();
                }
            } else {
                // Folders skip the extension check and take the trimmed input as their new name.
                dialog.dismiss();
                activity.renameFile(file, nameInput.getText().toString().trim());
            }

        }
    }
}
