/*
 * Confirms a dialog for ImageListActivity: it closes the dialog, then runs the activity's pending
 * action, going first through a write check on currentPath when requiresWriteCheck is set.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class ImageDeleteClickListener implements View.OnClickListener {

    public final ImageListActivity activity;
    public final Dialog dialog;

    public ImageDeleteClickListener(ImageListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ImageListActivity act = activity;
        if (act.requiresWriteCheck) {
            // pendingAction is set to 1 before the check, so executePendingAction sees it; a check
            // result of 2 shows the write-denied toast and runs nothing.
            act.pendingAction = 1;
            File destDir = new File(act.currentPath);
            if (FileUtils.checkWritableOrShowDialog(act, destDir) == 2) {
                Toast.makeText(act, act.getResources().getString(R.string.toast_root_write_denied), Toast.LENGTH_SHORT).show();
            } else {
                act.executePendingAction();
            }
        } else {
            act.executePendingAction();
        }
    }
}
