/*
 * Confirms the APK screen's delete dialog. It closes the dialog and starts the activity's delete
 * task. When hasFilterMatch is set, it first checks that the filterPath location can be written;
 * if that check returns 2, it shows a warning toast and does not delete.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class ApkDialogConfirmListener implements View.OnClickListener {
    public final ApkActivity activity;
    public final Dialog dialog;

    public ApkDialogConfirmListener(ApkActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ApkActivity apkActivity = activity;
        if (apkActivity.hasFilterMatch) {
            // This is set before the check runs, so the activity holds 1 whatever the check
            // returns.
            apkActivity.pendingOperation = 1;
            int result = FileUtils.checkWritableOrShowDialog(apkActivity, new File(apkActivity.filterPath));
            if (result == 2) {
                Toast.makeText(apkActivity, apkActivity.getResources().getString(R.string.old_android_sd_card_warning), 0).show();
            } else {
                apkActivity.runDeleteTask();
            }
        } else {
            apkActivity.runDeleteTask();
        }
    }
}
