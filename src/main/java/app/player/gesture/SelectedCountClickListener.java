/*
 * Runs FileOperationTask in mode 2 on the videos selected in the vault activity's adapter. While
 * the task works, a full-screen loader dialog is shown with the restore animation, a progress
 * ticker and a count label. When nothing is selected, it only shows the select-to-continue message
 * and starts no task.
 */
package app.player.gesture;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import app.adapter.FileAdapter;
import dialogs.DialogHelper;
import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;

public final class SelectedCountClickListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;

    public SelectedCountClickListener(VaultVideosMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p1) {
        FileAdapter adapter = activity.adapter;
        ArrayList selected = adapter.selected;
        // This is the adapter's own activity rather than the listener's field. It supplies the
        // dialog's context and the resources.
        Activity activity = adapter.activity;
        // A null or empty selection goes to the message branch, so the task never starts with no
        // items.
        if (selected != null && selected.size() > 0) {
            Dialog dialog = new Dialog(activity);
            DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
            Window win = ViewHelper.setupDialogWindow(dialog, R.layout.dialog_loader_progess, -1, -1);
            win.setFlags(1024, 1024);
            LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(R.id.animationView);
            TextView txtMsg = (TextView) dialog.findViewById(R.id.txt_msg);
            TextView txtCount = (TextView) dialog.findViewById(R.id.progess_status);
            TextView txtProgess = (TextView) dialog.findViewById(R.id.txt_progess);
            Handler handler = ViewHelper.playAnimation(animationView, R.raw.restore_lottie);
            // The ticker receives the same handler that playAnimation returned, and its first run
            // is posted one second after the dialog is set up.
            handler.postDelayed(new ProgressTicker(txtProgess, handler, 4), 1000L);
            // The helper also fills the message label. The builder it returns, seeded with "1/",
            // gets the selection size appended, giving the count label its starting value.
            txtCount.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), 2131951773, txtMsg, "1/").append(selected.size()).toString());
            FileOperationTask task = new FileOperationTask(2);
            task.activity = activity;
            // The task gets a copy of the list, so later changes to adapter.selected do not alter
            // the items it processes.
            task.items = new ArrayList(selected);
            task.dialog = dialog;
            task.label = txtCount;
            // All four task fields are assigned before execute, so they are in place when the task
            // starts.
            task.execute(new Void[0]);
        } else {
            VaultFolder.getVideoFolder().showMessage(activity, activity.getResources().getString(R.string.select_to_continue));
        }
    }
}
