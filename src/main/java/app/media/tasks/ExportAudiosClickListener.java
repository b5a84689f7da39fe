/*
 * Starts an export of the selected vault audios. It first checks that the adapter's activity is
 * still alive and that something is selected. It then builds a full-screen progress dialog, starts
 * the animation and a percentage ticker, labels the count, and runs a FileOperationTask in mode 5
 * with that dialog and label. A null or empty selection only shows a message and starts nothing.
 */
package app.media.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import app.adapter.FileAdapter2;
import dialogs.DialogHelper;
import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import audio.AudioItem;
import app.vault.listeners.ViewHelper;

public final class ExportAudiosClickListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;

    public ExportAudiosClickListener(AudioMainVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FileAdapter2 ad = activity.audioAdapter;
        // The adapter's own activity is the context for the dialog, the resources and the task,
        // not the listener's activity field.
        Activity ctx = ad.activity;

        // skip when the host activity is gone or going away
        if (ctx == null || ctx.isFinishing() || ctx.isDestroyed()) {
            return;
        }

        // no selection → message & exit
        ArrayList<AudioItem> sel = ad.selectedItems;
        // A null selection and an empty one are handled the same way.
        if (sel == null || sel.isEmpty()) {
            VaultFolder.getAudioFolder()
                    .showMessage(ctx, ctx.getResources().getString(2131952439));
            return;
        }

        // build progress modal
        Dialog progress = new Dialog(ctx);
        DialogHelper.prepareDialog(0, progress.getWindow(), progress, false, false);
        // Layout and size are applied through the helper before the views below are looked up,
        // because findViewById needs the content already set.
        ViewHelper.setupDialogWindow(progress, R.layout.dialog_progress_files, -1, -1).setFlags(1024, 1024);

        // UI components
        LottieAnimationView anim = progress.findViewById(R.id.animationView2);
        TextView heading = progress.findViewById(R.id.dialogtxt);
        TextView countText = progress.findViewById(R.id.txt1);
        TextView percentText = progress.findViewById(R.id.txtprogress);

        // start animation + ticker
        Handler h = ViewHelper.playAnimation(anim, 2131886084);
        // playAnimation returns the handler the ticker is posted to, and the first tick comes
        // after one second.
        h.postDelayed(new ProgressTicker(percentText, h, 9), 1000L);

        // label progress
        StringBuilder sb = ViewHelper.setResourceTextAndBuild(
                ctx.getResources(),
                2131951768,
                heading,
                "1/"
        );
        sb.append(sel.size());
        countText.setText(sb.toString());

        // run the task on a copy of the selection
        FileOperationTask task = new FileOperationTask(5);
        task.activity = ctx;
        // The task gets a copy of the selection, so its list stays fixed even if the adapter's
        // selection changes.
        task.items = new ArrayList<>(sel);
        task.dialog = progress;
        task.label = countText;
        task.execute();
    }
}
