/*
 * Runs the action button of the recycled-notes grid. On click it reads the selection from the
 * fragment's adapter. With at least one note selected, it builds a full-window progress dialog,
 * starts its animation and timer, and hands the selection to FileMoveTask2 together with the note
 * folder, the dialog and the title view. With nothing selected, it shows a string resource through
 * the note folder instead.
 */
package app.recyclebin;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.quarato.FileMoveTask2;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

/**
 * Handles the action button in the Recycle Bin notes grid.
 * 1. If notes are selected → processes the selected notes with a progress dialog
 * 2. If nothing is selected → shows a message to the user
 */
public final class RecycleBinNotesClickListener implements View.OnClickListener {

    public final RecycleBinNotesFragment fragment;

    public RecycleBinNotesClickListener(RecycleBinNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The adapter here is the one made by the fragment's most recent non-empty updateList
        // call, so the selection belongs to that adapter.
        ArrayList selectedItems = fragment.adapter.selectedItems;

        if (selectedItems != null && selectedItems.size() > 0) {
            // Notes are selected → process the selected notes
            VaultFolder noteFolder = VaultFolder.getNoteFolder();
            Activity activity = fragment.hostActivity;
            // This same list object, not a copy, is what FileMoveTask2 receives below.
            ArrayList items = fragment.adapter.selectedItems;

            Dialog progressDialog = new Dialog(activity);
            DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
            ViewHelper.setupDialogWindow(progressDialog, R.layout.restoring_file_loading_layout, -1, -1)
                    .setFlags(1024, 1024);

            LottieAnimationView animationView = progressDialog.findViewById(R.id.animationView);
            TextView message = progressDialog.findViewById(R.id.please_wait);
            TextView fileCountLabel = progressDialog.findViewById(R.id.txt_title);
            TextView timerText = progressDialog.findViewById(R.id.timerText);

            // playAnimation returns the Handler that drives the timer; the ticker is first posted
            // to that same handler one second later.
            Handler timerHandler = ViewHelper.playAnimation(animationView, R.raw.delete_permanently);
            timerHandler.postDelayed(new ProgressTicker(timerText, timerHandler, 24), 1000L);
            // The title is built from "1/" and the selection size, so three selected notes give
            // text ending in 1/3.
            fileCountLabel.setText(
                    ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.restoring_files, message, "1/")
                            .append(items.size()).toString());

            // The task gets the progress dialog and title view along with the selection; this
            // listener does nothing after starting it.
            new FileMoveTask2(noteFolder, activity, items, progressDialog, fileCountLabel, (short) 0).execute();

        } else {
            // Nothing selected → show a message
            VaultFolder.getNoteFolder().showMessage(
                    fragment.hostActivity,
                    fragment.getResources().getString(R.string.select_notes_to_restore));
        }
    }
}
