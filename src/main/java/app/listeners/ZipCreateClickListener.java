/*
 * Confirms the zip-name dialog of ImageListActivity. A non-empty name is cut at its first dot,
 * checked against an existing .zip in zipDestinationPath and stored in zipName; createZipArchive
 * then runs, after a write check on currentPath when requiresWriteCheck is set. Empty or taken
 * names show a toast and leave the dialog open.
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

import text.StringUtils;

import java.io.File;

public final class ZipCreateClickListener implements View.OnClickListener {

    public final ImageListActivity activity;
    public final Dialog dialog;
    public final EditText nameInput;

    public ZipCreateClickListener(ImageListActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText input = nameInput;
        if (!DialogUtils.isEmpty(input)) {
            // Only the text before the first dot is kept: "holiday.zip" and "holiday.v2" both give
            // "holiday", so the file checked is zipDestinationPath + "/holiday.zip".
            String archiveName = DialogUtils.getText(input).split("\\.", -1)[0];
            File zipFile = new File(StringUtils.concat(new StringBuilder(), activity.zipDestinationPath, "/", archiveName, ".zip"));
            if (zipFile.exists()) {
                ImageListActivity act = activity;
                Toast.makeText(act, act.getResources().getString(R.string.toast_zip_name_exists), Toast.LENGTH_SHORT).show();
            } else {
                ImageListActivity act = activity;
                act.zipName = archiveName;
                dialog.dismiss();
                if (act.requiresWriteCheck) {
                    // pendingAction 3 is recorded before the check; a check result of 2 shows the
                    // write-denied toast and skips createZipArchive, while zipName stays set.
                    act.pendingAction = 3;
                    File destDir = new File(act.currentPath);
                    if (FileUtils.checkWritableOrShowDialog(act, destDir) == 2) {
                        Toast.makeText(act, act.getResources().getString(R.string.toast_root_write_denied), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    act.createZipArchive();
                    return;
                }
                act.createZipArchive();
                return;
            }
        } else {
            ImageListActivity act = activity;
            Toast.makeText(act, act.getResources().getString(R.string.toast_error_zip_name_empty), Toast.LENGTH_SHORT).show();
        }
    }
}
