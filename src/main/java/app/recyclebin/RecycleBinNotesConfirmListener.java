/*
 * Confirm button of a dialog about recycled notes. It closes that dialog first. Then, if the
 * fragment's adapter holds a selection, it shows a full-screen progress dialog with the restoring
 * animation and a ticking timer, and starts a FileOperationTask on a copy of the selection. With
 * nothing selected, it shows a string resource through the note folder.
 */
package app.recyclebin;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

/**
 * Dismisses the confirmation dialog and processes the selected notes.
 */

public final class RecycleBinNotesConfirmListener implements View.OnClickListener {

    public final RecycleBinNotesFragment fragment;
    public final Dialog dialog;
    public final Activity activity;

    public RecycleBinNotesConfirmListener(RecycleBinNotesFragment fragment, Dialog dialog, Activity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The confirmation dialog is dismissed before the selection check, so it closes on both
        // branches.
        dialog.dismiss();
        ArrayList selectedItems = fragment.adapter.selectedItems;

        if (selectedItems != null && selectedItems.size() > 0) {
            // Notes are selected → process the selected ones
            VaultFolder.getNoteFolder();
            ArrayList items = fragment.adapter.selectedItems;

            Dialog progressDialog = new Dialog(activity);
            DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
            // Content and full-size layout are set directly on the dialog window here rather than
            // through ViewHelper.setupDialogWindow.
            progressDialog.setContentView(R.layout.restoring_file_loading_layout);
            progressDialog.getWindow().setLayout(-1, -1);
            progressDialog.getWindow().getDecorView().setSystemUiVisibility(5380);

            LottieAnimationView animationView = progressDialog.findViewById(R.id.animationView);
            TextView label1 = progressDialog.findViewById(R.id.please_wait);
            TextView label2 = progressDialog.findViewById(R.id.txt_title);
            TextView label3 = progressDialog.findViewById(R.id.timerText);

            animationView.setAnimation(R.raw.restoring_file);
            animationView.playAnimation();
            // A plain Handler is created here; the ticker is posted to it one second later and is
            // handed the same Handler.
            Handler handler = new Handler();
            handler.postDelayed(new ProgressTicker(label3, handler, 25), 1000L);
            // The title text comes from "1/" followed by the selection size, so four selected
            // notes give text ending in 1/4.
            label2.setText(
                    ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.restoring_files, label1, "1/")
                            .append(items.size()).toString());

            // Fields are set one by one after construction and before execute. items is a new
            // ArrayList, so later changes to the adapter's selection list do not reach the task's
            // list.
            FileOperationTask task = new FileOperationTask(13);
            task.activity = activity;
            task.items = new ArrayList<>(items);
            task.dialog = progressDialog;
            task.label = label2;
            task.execute();

        } else {
            // Nothing selected — show a message
            Activity a = activity;
            // The message text is looked up by its numeric resource id through the activity passed
            // to the constructor.
            VaultFolder.getNoteFolder().showMessage(a, a.getResources().getString(2131952445));
        }
    }
}
