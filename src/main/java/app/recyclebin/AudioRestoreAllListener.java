/*
 * Restores the audio files selected in AudioRecycleBinFragment when its restore button is clicked.
 * If the fragment has no adapter, or nothing is selected, it only shows the no-audio-selected
 * message. Otherwise it builds a full-screen progress dialog and starts its animation. A
 * ProgressTicker is scheduled on the handler returned by playAnimation, the label is set to a
 * starting count, and FileMoveTask2 is started on the selection with the dialog and label.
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

public final class AudioRestoreAllListener implements View.OnClickListener {
    public final AudioRecycleBinFragment fragment;

    public AudioRestoreAllListener(AudioRecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AudioRecycleBinFragment audioRecycleBinFragment = this.fragment;
        // The adapter exists only after refreshList has seen items, so a null adapter is treated
        // the same as an empty selection.
        ArrayList arrayList = audioRecycleBinFragment.adapter == null ? null : audioRecycleBinFragment.adapter.selectedItems;
        if (arrayList == null || arrayList.size() <= 0) {
            VaultFolder.getAudioFolder().showMessage(audioRecycleBinFragment.activity, audioRecycleBinFragment.getResources().getString(R.string.no_audio_selected));
            // Returns early, so no dialog is created when there is nothing to restore.
            return;
        }
        VaultFolder audioFolder = VaultFolder.getAudioFolder();
        Activity activity = audioRecycleBinFragment.activity;
        ArrayList files = audioRecycleBinFragment.adapter.selectedItems;
        Dialog progressDialog = new Dialog(activity);
        DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
        // setFlags(1024, 1024) sets FLAG_FULLSCREEN on the returned window.
        ViewHelper.setupDialogWindow(progressDialog, R.layout.dialog_progress_files, -1, -1).setFlags(1024, 1024);
        LottieAnimationView animationView = (LottieAnimationView) progressDialog.findViewById(2131362599);
        TextView titleView = (TextView) progressDialog.findViewById(2131363033);
        TextView progressView = (TextView) progressDialog.findViewById(2131363034);
        TextView tickerView = (TextView) progressDialog.findViewById(2131363051);
        Handler handler = ViewHelper.playAnimation(animationView, R.raw.deleting_anim);
        // The ticker first runs one second after the animation starts, on the same handler.
        handler.postDelayed(new ProgressTicker(tickerView, handler, 7), 1000L);
        // The label starts at "1/" followed by the selection size. For example, five selected
        // files show "1/5".
        progressView.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.restoring_audio, titleView, "1/").append(files.size()).toString());
        // The task receives the adapter's own selectedItems list rather than a copy, along with
        // the dialog and the label it updates.
        new FileMoveTask2(audioFolder, activity, files, progressDialog, progressView, (byte) 0).execute(new Void[0]);
    }
}
