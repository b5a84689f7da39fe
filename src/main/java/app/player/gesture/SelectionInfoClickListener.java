/*
 * Dismisses the dialog it was built with, then opens a full-screen loader dialog with the delete
 * animation and runs FileOperationTask in mode 0 on the adapter's current selection. The new
 * dialog and the task use the static activity instance as their context, while the selection is
 * read from the activity field. A progress ticker and a count label are wired to the task before
 * it starts.
 */
package app.player.gesture;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import dialogs.DialogHelper;
import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;

public final class SelectionInfoClickListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;
    public final Dialog dialog;

    public SelectionInfoClickListener(VaultVideosMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View p1) {
        // The dialog held by the field is closed first; the progress dialog created below is a
        // separate one.
        dialog.dismiss();
        VaultFolder.getVideoFolder();
        AppCompatActivity appContext = VaultVideosMainActivity.activityInstance;
        // There is no emptiness check here, so an empty selection still starts the task with a
        // count ending in 0.
        ArrayList selected = activity.adapter.selected;
        Dialog dialog = new Dialog(appContext);
        DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
        dialog.setContentView(R.layout.dialog_loader_progess);
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().getDecorView().setSystemUiVisibility(5380);
        LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(R.id.animationView);
        TextView tvLabel = (TextView) dialog.findViewById(R.id.txt_msg);
        TextView tvCount = (TextView) dialog.findViewById(R.id.progess_status);
        TextView txtProgess = (TextView) dialog.findViewById(R.id.txt_progess);
        animationView.setAnimation(R.raw.delete_lottie);
        animationView.playAnimation();
        // A Handler built with no arguments uses the calling thread's looper, which is the UI
        // thread inside onClick. The ticker therefore updates the label on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new ProgressTicker(txtProgess, handler, 1), 1000L);
        tvCount.setText(ViewHelper.setResourceTextAndBuild(appContext.getResources(), 2131951773, tvLabel, "1/").append(selected.size()).toString());
        FileOperationTask task = new FileOperationTask(0);
        task.activity = appContext;
        // The task gets a copy of the selection, so clearing adapter.selected afterwards does not
        // change the items being processed.
        task.items = new ArrayList(selected);
        task.dialog = dialog;
        task.label = tvCount;
        task.execute(new Void[0]);
    }
}
