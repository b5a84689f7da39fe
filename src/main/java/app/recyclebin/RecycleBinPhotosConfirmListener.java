/*
 * Confirm button of a dialog about recycled photos. It dismisses that dialog, then, when the
 * adapter holds a selection, shows a full-window progress dialog with the restoring animation and
 * timer. It then starts a FileOperationTask on a copy of the selected photos. With nothing
 * selected, it shows a string resource through the photo folder.
 */
package app.recyclebin;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.quarato.FileOperationTask;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;
import app.quarato.ProgressTicker;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

/**
 * Dismisses the confirmation dialog and processes the selected photos.
 */

public final class RecycleBinPhotosConfirmListener implements View.OnClickListener {

    public final RecycleBinPhotosFragment fragment;
    public final Dialog dialog;
    public final Activity activity;

    public RecycleBinPhotosConfirmListener(RecycleBinPhotosFragment fragment, Dialog dialog, Activity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the confirmation closes on both branches.
        dialog.dismiss();
        // Read after the dismiss; a null or empty selection goes to the message branch.
        ArrayList selectedItems = fragment.adapter.selectedItems;

        if (selectedItems != null && selectedItems.size() > 0) {
            // Photos are selected → process the selected ones
            VaultFolder.getPhotoFolder();
            ArrayList items = fragment.adapter.selectedItems;

            Dialog progressDialog = new Dialog(activity);
            DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
            ViewHelper.setupDialogWindow(progressDialog, R.layout.restoring_file_loading_layout, -1, -1)
                    .setFlags(1024, 1024);

            LottieAnimationView animationView = progressDialog.findViewById(R.id.animationView);
            TextView textView1 = progressDialog.findViewById(R.id.please_wait);
            TextView textView2 = progressDialog.findViewById(R.id.txt_title);
            TextView textView3 = progressDialog.findViewById(R.id.timerText);

            // playAnimation returns the Handler to which the ticker is posted one second later.
            Handler handler = ViewHelper.playAnimation(animationView, R.raw.restoring_file);
            handler.postDelayed(new ProgressTicker(textView3, handler, 0), 1000L);
            // The title text comes from "1/" and the selection size, so two selected photos give
            // text ending in 1/2.
            textView2.setText(
                    ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.restoring_photos, textView1,
                            "1/").append(items.size()).toString());
            FileOperationTask task = new FileOperationTask(16);
            task.activity = activity;
            // items is a new ArrayList, so later changes to the adapter's selection list do not
            // reach the task's list.
            task.items = new ArrayList<>(items);
            task.dialog = progressDialog;
            task.label = textView2;
            task.execute();

        } else {
            // Nothing selected — show a message
            VaultFolder.getPhotoFolder().showMessage(activity,
                    activity.getResources().getString(2131952448));
        }
    }
}
