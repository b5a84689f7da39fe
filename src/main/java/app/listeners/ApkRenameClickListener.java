/*
 * Checks the name typed into the APK screen's rename dialog and, if accepted, stores its base name
 * on the activity and starts the scan task, sometimes after a writability check on the filter
 * path. Any rejected name ends in a short toast instead.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

import text.StringUtils;
import java.io.File;

public final class ApkRenameClickListener implements View.OnClickListener {
    public final ApkActivity activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public ApkRenameClickListener(ApkActivity apkActivity, EditText editText, Dialog dialog) {
        this.activity = apkActivity;
        this.nameInput = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText editText = this.nameInput;
        boolean isEmpty = DialogUtils.isEmpty(editText);
        ApkActivity apkActivity = this.activity;
        Resources resources;
        int messageId;
        if (!isEmpty) {
            // Only parts[0], the text before the first dot match, is used, so "backup.v2" leads to
            // a check for backup.zip in appFolderPath.
            String[] parts = DialogUtils.splitText(editText, "\\.");
            if (parts.length == 0) {
                Toast.makeText(apkActivity, apkActivity.getResources().getString(R.string.name_empty), 0).show();
                return;
            }
            String str = parts[0];
            if (new File(StringUtils.concat(new StringBuilder(), apkActivity.appFolderPath, "/", str, ".zip")).exists()) {
                resources = apkActivity.getResources();
                messageId = R.string.file_exists;
            } else {
                // The name is stored and the dialog closed before the filter check, so the toast
                // branch at the end also leaves the dialog closed.
                apkActivity.pendingPath = str;
                this.dialog.dismiss();
                if (!apkActivity.hasFilterMatch) {
                    apkActivity.runScanTask();
                    return;
                }
                // A checkWritableOrShowDialog result of 2 skips the scan and shows the message
                // below. Any other result runs the scan, with pendingOperation left at 3.
                apkActivity.pendingOperation = 3;
                if (FileUtils.checkWritableOrShowDialog(apkActivity, new File(apkActivity.filterPath)) != 2) {
                    apkActivity.runScanTask();
                    return;
                }
                resources = apkActivity.getResources();
                messageId = 2131951944;
            }
        } else {
            resources = apkActivity.getResources();
            messageId = 2131952525;
        }
        Toast.makeText(apkActivity, resources.getString(messageId), 0).show();
    }
}
