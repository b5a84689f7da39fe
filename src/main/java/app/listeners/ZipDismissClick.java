/*
 * Closes its dialog, then lets the zip activity carry on with its operation. When sdCardTarget is
 * set, pendingAction becomes 1 first and targetPath is checked through
 * FileUtils.checkWritableOrShowDialog. A result of 2 stops with a short toast (duration 0 is
 * LENGTH_SHORT); any other result continues. Without an SD card target, continueOperation runs
 * directly.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

import java.io.File;

public final class ZipDismissClick implements View.OnClickListener {
    public final ZipActivity activity;
    public final Dialog dialog;

    public ZipDismissClick(ZipActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        ZipActivity activity = this.activity;
        if (activity.sdCardTarget) {
            activity.pendingAction = 1;
            if (FileUtils.checkWritableOrShowDialog(activity, new File(activity.targetPath)) == 2) {
                Toast.makeText(activity, activity.getResources().getString(2131951944), 0).show();
                return;
            }
            activity.continueOperation();
            return;
        }
        activity.continueOperation();
    }
}
