/*
 * Confirms a rename typed into the zip screen's dialog. It checks the name, stores it on
 * ZipActivity as newName, closes the dialog and calls performRename, with an extra writability
 * check when sdCardTarget is set.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import dialogs.DialogUtils;

import java.io.File;

public final class ZipRenameListener implements View.OnClickListener {
    public final ZipActivity activity;
    public final EditText nameInput;
    public final File sourceFile;
    public final Dialog dialog;

    public ZipRenameListener(Dialog dialog, EditText editText, ZipActivity zipActivity, File file) {
        this.activity = zipActivity;
        this.nameInput = editText;
        this.sourceFile = file;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText editText = this.nameInput;
        ZipActivity zipActivity = this.activity;
        if (DialogUtils.isEmpty(editText)) {
            Toast.makeText(zipActivity, zipActivity.getResources().getString(2131951903), 0).show();
            return;
        }
        String l = DialogUtils.getText(editText);
        // A name already taken in sourceFile's folder is refused: renaming /a/x.zip to y.zip fails
        // if /a/y.zip exists.
        if (new File(this.sourceFile.getParent() + "/" + l).exists()) {
            Toast.makeText(zipActivity, zipActivity.getResources().getString(2131951919), 0).show();
            return;
        }
        zipActivity.newName = l;
        this.dialog.dismiss();
        if (!zipActivity.sdCardTarget) {
            zipActivity.performRename();
            return;
        }
        // pendingAction is set before the writability check runs. A result of 2 shows a toast
        // instead of renaming, and any other result renames at once.
        zipActivity.pendingAction = 4;
        if (FileUtils.checkWritableOrShowDialog(zipActivity, new File(zipActivity.currentPath)) != 2) {
            zipActivity.performRename();
        } else {
            Toast.makeText(zipActivity, zipActivity.getResources().getString(2131951944), 0).show();
        }
    }
}
