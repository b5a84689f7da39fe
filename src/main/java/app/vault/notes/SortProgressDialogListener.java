/*
 * Runs after the user confirms in a dialog. It closes that dialog, opens a full-screen progress
 * dialog with an animation and a ticking label, and starts FileOperationTask on a copy of the
 * adapter's current selection. The progress dialog and its label are handed to the task together
 * with the activity.
 */
package app.vault.notes;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;

import java.util.ArrayList;

public final class SortProgressDialogListener implements View.OnClickListener {
    public SortProgressDialogListener(VaultNotesMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        VaultFolder.getNoteFolder();
        VaultNotesMainActivity mainActivity = activity;
        ArrayList selected = mainActivity.adapter.selectedItems;
        Dialog progressDialog = new Dialog(mainActivity);
        DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
        progressDialog.setContentView(2131558535);
        progressDialog.getWindow().setLayout(-1, -1);
        progressDialog.getWindow().getDecorView().setSystemUiVisibility(5380);
        LottieAnimationView animationView = (LottieAnimationView) (progressDialog.findViewById(2131362599));
        TextView titleText = (TextView) (progressDialog.findViewById(2131363033));
        TextView progressText = (TextView) progressDialog.findViewById(2131363034);
        TextView tickerText = (TextView) progressDialog.findViewById(2131363051);
        animationView.setAnimation(2131886084);
        animationView.playAnimation();
        // A Handler created here is bound to the current thread's looper, which is the main thread
        // during a click; the ticker first runs on it one second later.
        Handler handler = new Handler();
        handler.postDelayed(new ProgressTicker(tickerText, handler, 23), 1000L);
        // The label text comes from ViewHelper.setResourceTextAndBuild with the "1/" prefix, and
        // the selection size is appended to it.
        progressText.setText(ViewHelper.setResourceTextAndBuild(mainActivity.getResources(), 2131951770, titleText, "1/")
                         .append(selected.size()).toString());
        // All fields of the task are assigned before execute starts it.
        FileOperationTask task = new FileOperationTask(12);
        task.activity = mainActivity;
        // The selection is copied, so later changes to the adapter's selectedItems do not alter
        // the list the task works on.
        task.items = new ArrayList<>(selected);
        task.dialog = progressDialog;
        task.label = progressText;
        task.execute(new Void[0]);
    }

    public final VaultNotesMainActivity activity;
    public final Dialog dialog;
}
