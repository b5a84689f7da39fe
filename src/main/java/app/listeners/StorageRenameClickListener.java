/*
 * Confirms the name typed in the storage screen's name dialog. A non-empty name is cut at its
 * first dot and checked against an existing .zip of that name in the current folder. If the name
 * is free, it is stored in selectedName, the dialog closes and the activity's extract operation
 * runs, after a writability check on the card path when the activity asks for one. Each failure is
 * reported as a short toast.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class StorageRenameClickListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public StorageRenameClickListener(StorageActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText input = nameInput;

        String toastMsg;
        if (!DialogUtils.isEmpty(input)) {

            // The split keeps only the text before the first dot: "photos.tar.gz" gives "photos",
            // and ".hidden" gives an empty base name.
            String baseName = DialogUtils.getText(input).split("\\.", -1)[0];

            java.io.File zipFile =
                    new java.io.File(activity.currentPath + "/" + baseName + ".zip");

            // On a name clash the dialog stays open, so another name can be typed.
            if (zipFile.exists()) {
                Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.zipfileexist),
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }

            activity.selectedName = baseName;
            dialog.dismiss();

            // Without sdCardCheckNeeded, the task runs at once with no storage check.
            if (!activity.sdCardCheckNeeded) {
                activity.performExtractOperation();
                return;
            }

            // The mode is set before the check, whatever its result. Only a result of 2 stops the
            // operation and falls through to the toast below.
            activity.operationMode = 3;

            String destPath = activity.sdCardPath;
            java.io.File destFile = new java.io.File(destPath);

            if (FileUtils.checkWritableOrShowDialog(activity, destFile) != 2) {
                activity.performExtractOperation();
                return;
            }

            toastMsg = activity.getResources().getString(
                    R.string.dataCantPaste
            );

        } else {

            toastMsg = activity.getResources().getString(
                    R.string.folder_not_empty
            );
        }

        // Both failure paths end here with one toast, whose string was chosen in the branch above.
        Toast.makeText(activity, toastMsg, Toast.LENGTH_SHORT).show();
    }
}
