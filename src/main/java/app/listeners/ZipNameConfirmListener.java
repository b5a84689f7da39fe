/*
 * Validates the zip name typed in the dialog and refuses a name whose zip already exists in the
 * activity's directory. It then stores the name, closes the dialog and runs the zip task, first
 * checking write access when the target is on the SD card.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

import java.io.File;

import text.StringUtils;
import dialogs.DialogUtils;

// Confirms the zip name entered in the dialog and starts zipping
public final class ZipNameConfirmListener implements View.OnClickListener {
    public final ZipActivity activity;
    public final EditText nameInput;
    public final Dialog dialog;
    public ZipNameConfirmListener(ZipActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // An empty field shows a toast and leaves the dialog open.
        if (DialogUtils.isEmpty(nameInput)) {
            Toast.makeText(activity, activity.getResources().getString(2131952525), Toast.LENGTH_SHORT).show();
            return;
        }
        // Everything from the first dot on is dropped, so "photos.backup" becomes "photos", and
        // ".zip" is added below.
        String cleanName =  DialogUtils.getText(nameInput).split("\\.", -1)[0];

        // Check if zip already exists
        File zipCheck = new File(StringUtils.concat(new StringBuilder(), activity.directoryPath, "/", cleanName, ".zip"));
        // An existing file stops the flow with the dialog still open, so another name can be
        // entered.
        if (zipCheck.exists()) {
            Toast.makeText(activity, activity.getResources().getString(2131951919), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.zipName = cleanName;
        dialog.dismiss();

        // SD card target needs write access first
        if (activity.sdCardTarget) {
            // pendingAction 3 is stored before the check. A result of 2 shows a toast and stops,
            // with the dialog already dismissed; any other result runs the task.
            activity.pendingAction = 3;
            int res = FileUtils.checkWritableOrShowDialog(activity, new File(activity.targetPath));
            if (res == 2) {
                Toast.makeText(activity, activity.getResources().getString(2131951944), Toast.LENGTH_SHORT).show();
                return;
            }
            activity.runZipTask();
            return;
        }
        activity.runZipTask();
    }
}
