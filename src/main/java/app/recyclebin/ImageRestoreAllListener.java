/*
 * Handles the confirm button of a restore dialog for AudioRecycleBinFragment. It dismisses that
 * dialog first and then reads the fragment's adapter selection. An empty or null selection only
 * shows a message through the audio folder. Otherwise it opens a full-screen progress dialog with
 * the restoring animation and a ProgressTicker, labels it with the restoring-audio string and "1/"
 * plus the count, and runs FileOperationTask(4) on a copy of the selection.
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

import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;

public final class ImageRestoreAllListener implements View.OnClickListener {

    public final AudioRecycleBinFragment fragment;
    /**
     * The confirmation dialog; it is dismissed as the first step of each click.
     */
    public final Dialog dialog;
    /**
     * Used as the context for the message, the progress dialog and the task instead of the
     * fragment's own activity field.
     */
    public final Activity activity;

    public ImageRestoreAllListener(AudioRecycleBinFragment fragment, Dialog dialog, Activity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Dismissed before the check, so the confirmation dialog closes even when nothing is
        // selected.
        this.dialog.dismiss();
        AudioRecycleBinFragment f = this.fragment;

        if (f.adapter.selectedItems == null || f.adapter.selectedItems.size() <= 0) {
            VaultFolder.getAudioFolder().showMessage(
                    this.activity,
                    this.activity.getResources().getString(2131952438)
            );
            return;
        }

        VaultFolder.getAudioFolder();
        ArrayList files = f.adapter.selectedItems;
        Dialog progressDialog = new Dialog(this.activity);
        DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
        // setFlags(1024, 1024) sets FLAG_FULLSCREEN on the returned window.
        ViewHelper.setupDialogWindow(progressDialog, R.layout.dialog_progress_files, -1, -1).setFlags(1024, 1024);
        LottieAnimationView animationView = (LottieAnimationView) progressDialog.findViewById(2131362599);
        TextView titleView = (TextView) progressDialog.findViewById(2131363033);
        TextView progressView = (TextView) progressDialog.findViewById(2131363034);
        TextView tickerView = (TextView) progressDialog.findViewById(2131363051);
        Handler handler = ViewHelper.playAnimation(animationView, R.raw.restoring_anim);
        // The ticker first runs one second later, on the handler that plays the restoring
        // animation.
        handler.postDelayed(new ProgressTicker(tickerView, handler, 8), 1000L);
        // For two selected files, the label starts as "1/2".
        progressView.setText(ViewHelper.setResourceTextAndBuild(this.activity.getResources(), R.string.restoring_audio, titleView, "1/").append(files.size()).toString());
        FileOperationTask task = new FileOperationTask(4);
        task.activity = this.activity;
        // A copy is handed over, so later changes to the adapter's selection do not reach the
        // task.
        task.items = new ArrayList<>(files);
        task.dialog = progressDialog;
        task.label = progressView;
        // All four task fields are assigned before execute, which is the order the task setup
        // relies on.
        task.execute(new Void[0]);
    }
}
