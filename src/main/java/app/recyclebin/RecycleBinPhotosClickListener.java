/*
 * Runs the action button of the recycled-photos grid. When the fragment's adapter has a non-empty
 * selection, it builds a full-window progress dialog with the delete animation and a ticking
 * timer. It then sets a count title and starts FileMoveTask2 with the photo folder and the
 * selection list itself. With no adapter or an empty selection, it shows a string resource through
 * the photo folder.
 */
package app.recyclebin;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.quarato.FileMoveTask2;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;
import app.quarato.ProgressTicker;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

/**
 * Handles the action button in the Recycle Bin photos grid.
 * 1. If photos are selected → processes the selected photos with a progress dialog
 * 2. If nothing is selected → shows a message to the user
 */
public final class RecycleBinPhotosClickListener implements View.OnClickListener {

    public final RecycleBinPhotosFragment fragment;

    public RecycleBinPhotosClickListener(RecycleBinPhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A null adapter counts as no selection, so the message branch runs instead of failing on
        // the null adapter.
        ArrayList selectedItems = fragment.adapter != null ? fragment.adapter.selectedItems : null;

        if (selectedItems != null && selectedItems.size() > 0) {
            // Photos are selected → process the selected photos
            VaultFolder photoFolder = VaultFolder.getPhotoFolder();
            Activity activity = fragment.activity;
            // The same list object, not a copy, is handed to FileMoveTask2 below.
            ArrayList items = fragment.adapter.selectedItems;
            Dialog progressDialog = new Dialog(activity);
            DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
            ViewHelper.setupDialogWindow(progressDialog, R.layout.restoring_file_loading_layout, -1, -1)
                    .setFlags(1024, 1024);

            LottieAnimationView animationView = progressDialog.findViewById(R.id.animationView);
            TextView textView1 = progressDialog.findViewById(R.id.please_wait);
            TextView textView2 = progressDialog.findViewById(R.id.txt_title);
            TextView textView3 = progressDialog.findViewById(R.id.timerText);
            // playAnimation returns the Handler that then schedules the timer ticker one second
            // later.
            Handler handler = ViewHelper.playAnimation(animationView, R.raw.delete_permanently);
            handler.postDelayed(new ProgressTicker(textView3, handler, 1), 1000L);
            // The title is built from "1/" and the selection size, so five selected photos give
            // text ending in 1/5.
            textView2.setText(
                    ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.restoring_photos, textView1,
                            "1/").append(items.size()).toString());
            // The task receives the folder, activity, selection, progress dialog and title view;
            // nothing else runs in this listener after execute.
            new FileMoveTask2(photoFolder, activity, items, progressDialog, textView2, (byte) 0, false).execute();

        } else {
            // Nothing selected → show a message
            VaultFolder.getPhotoFolder().showMessage(
                    fragment.activity,
                    fragment.getResources().getString(R.string.select_photos_to_restore));
        }
    }
}
