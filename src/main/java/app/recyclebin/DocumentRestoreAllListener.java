/*
 * Restores the selected items of CameraRecycleBinFragment when its restore button is clicked, with
 * no confirmation step. An empty or null selection only shows the no-selfies-selected message
 * through the camera folder. Otherwise it builds a full-screen progress dialog, plays the
 * animation and schedules a ProgressTicker one second later. It sets the label to "1/" plus the
 * count and starts FileMoveTask2 with the camera folder, the selection, the dialog and the label.
 */
package app.recyclebin;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import app.quarato.FileMoveTask2;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;

public final class DocumentRestoreAllListener implements View.OnClickListener {

    public final CameraRecycleBinFragment fragment;

    public DocumentRestoreAllListener(CameraRecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {

        CameraRecycleBinFragment f = this.fragment;

        // The fragment's adapter is read here with no null check of its own.
        if (f.adapter.selectedItems == null || f.adapter.selectedItems.size() <= 0) {
            VaultFolder.getNewCameraFolder().showMessage(
                    f.activity,
                    f.getResources().getString(R.string.no_selfies_selected_restore)
            );
            // Returns early, so no progress dialog or task is created when nothing is selected.
            return;
        }

        VaultFolder cameraFolder = VaultFolder.getNewCameraFolder();
        Activity activity = f.activity;
        ArrayList files = f.adapter.selectedItems;
        Dialog progressDialog = new Dialog(activity);
        DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
        // setFlags(1024, 1024) sets FLAG_FULLSCREEN on the returned window.
        ViewHelper.setupDialogWindow(progressDialog, R.layout.dialog_progress_files, -1, -1).setFlags(1024, 1024);
        LottieAnimationView animationView = (LottieAnimationView) progressDialog.findViewById(2131362599);
        TextView titleView = (TextView) progressDialog.findViewById(2131363033);
        TextView progressView = (TextView) progressDialog.findViewById(2131363034);
        TextView tickerView = (TextView) progressDialog.findViewById(2131363051);
        Handler handler = ViewHelper.playAnimation(animationView, R.raw.deleting_anim);
        handler.postDelayed(new ProgressTicker(tickerView, handler, 10), 1000L);
        // For four selected items, the label starts as "1/4".
        progressView.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.moving_files, titleView, "1/").append(files.size()).toString());
        // FileMoveTask2 receives the adapter's own selectedItems list rather than a copy.
        new FileMoveTask2(cameraFolder, activity, files, progressDialog, progressView, '\0').execute(new Void[0]);
    }
}
