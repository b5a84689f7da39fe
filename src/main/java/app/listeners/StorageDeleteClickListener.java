/*
 * Confirms a delete from the storage screen. The activity's sdCardCheckNeeded flag decides whether
 * performDeleteOperation needs a writability check on the activity's sdCardPath before it runs.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.io.File;

/**
 * Dismisses the dialog first in every case; with sdCardCheckNeeded the delete runs only after a
 * check on sdCardPath, otherwise it runs at once.
 */
public final class StorageDeleteClickListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final Dialog dialog;

    public StorageDeleteClickListener(StorageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        StorageActivity a = activity;
        if (a.sdCardCheckNeeded) {
            // operationMode is set to 1 before the check, so it is already in place whatever the
            // check returns.
            a.operationMode = 1;
            File sdPath = new File(a.sdCardPath);
            int result = FileUtils.checkWritableOrShowDialog(a, sdPath);
            // A result of 2 shows a toast and cancels the delete; any other result goes ahead with
            // performDeleteOperation.
            if (result == 2) {
                Toast.makeText(a, a.getResources().getString(2131951944), Toast.LENGTH_SHORT).show();
            } else {
                a.performDeleteOperation();
            }
        } else {
            a.performDeleteOperation();
        }
    }
}
