/*
 * Runs after the user confirms the action on the selected selfies. It closes the confirmation
 * dialog and builds a full-screen progress dialog with an animation, a ticker and a count label.
 * It then starts a FileOperationTask, giving it the activity, a copy of the selection, the
 * progress dialog and the label.
 */
package talvitec;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;
import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;

import java.util.ArrayList;

public final class ShowSelfieCountDialogListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;
    public final Dialog dialog;

    public ShowSelfieCountDialogListener(VaultIntruderSelfieActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    // Shows a progress dialog and runs the task over a copy of the selected files.
    @Override
    public void onClick(View view) {
        // The confirmation dialog is closed first so only the progress dialog remains on screen.
        this.dialog.dismiss();
        VaultFolder.getSelfieFolder();
        VaultIntruderSelfieActivity activity = this.activity;
        // Assumed non-null and non-empty, since OpenDeleteDialogListener wires this listener only
        // after checking both.
        ArrayList selectedItems = activity.gridAdapter.selectedItems;
        Dialog progressDialog = new Dialog(activity);
        DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
        progressDialog.setContentView(2131558535);
        progressDialog.getWindow().setLayout(-1, -1);
        progressDialog.getWindow().getDecorView().setSystemUiVisibility(5380);
        LottieAnimationView animationView = (LottieAnimationView) progressDialog.findViewById(2131362599);
        TextView titleText = (TextView) progressDialog.findViewById(2131363033);
        TextView countText = (TextView) progressDialog.findViewById(2131363034);
        TextView tickerText = (TextView) progressDialog.findViewById(2131363051);
        animationView.setAnimation(2131886084);
        animationView.playAnimation();
        Handler handler = new Handler();
        // The ticker first runs one second later on this handler, which it also receives.
        handler.postDelayed(new ProgressTicker(tickerText, handler, 19), 1000L);
        // The builder returned by the helper is extended with the selection size, so with 3 files
        // selected the label ends in 3.
        countText.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.restoring_selfies, titleText, "1/").append(selectedItems.size()).toString());
        FileOperationTask task = new FileOperationTask(10);
        task.activity = activity;
        // This is a shallow copy, so changes to the adapter's selection while the task runs do not
        // alter the task's list.
        task.items = new ArrayList<>(selectedItems);
        task.dialog = progressDialog;
        task.label = countText;
        // All task fields are assigned before execute, so they are in place when the task starts.
        task.execute(new Void[0]);
    }
}
