/*
 * Confirm handler for the audio vault's selection action. It closes the confirmation dialog, opens
 * a full-screen progress dialog with a Lottie animation and a percentage ticker, and starts a
 * FileOperationTask in mode 3 over the adapter's selected items. The task receives the activity,
 * the items, the progress dialog and the counter label, and nothing here touches them after
 * execute.
 */
package app.media.tasks;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import dialogs.DialogHelper;
import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import audio.AudioItem;
import app.vault.listeners.ViewHelper;

public final class AudioProgressClickListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;
    public final Dialog dialog;

    public AudioProgressClickListener(AudioMainVaultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The confirmation dialog is closed first so only the progress dialog stays on screen.
        dialog.dismiss();
        VaultFolder.getAudioFolder();
        ArrayList<AudioItem> selected = activity.audioAdapter.selectedItems;

        // build full-screen progress modal
        Dialog progress = new Dialog(activity);
        DialogHelper.prepareDialog(0, progress.getWindow(), progress, false, false);
        progress.setContentView(2131558535);
        progress.getWindow().setLayout(-1, -1);
        progress.getWindow().getDecorView().setSystemUiVisibility(5380);

        LottieAnimationView anim = progress.findViewById(R.id.animationView2);
        TextView heading = progress.findViewById(R.id.dialogtxt);
        TextView countText = progress.findViewById(R.id.txt1);
        TextView percentText = progress.findViewById(R.id.txtprogress);

        anim.setAnimation(2131886084);
        anim.playAnimation();
        Handler handler = new Handler();
        // The ticker gets the percentage view and this same handler, and its first run comes one
        // second after the click.
        handler.postDelayed(new ProgressTicker(percentText, handler, 6), 1000L);

        // The helper receives the heading view and the "1/" prefix; the selection size is appended
        // to the builder it returns, and the result becomes the counter label.
        countText.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), 2131951771, heading, "1/").append(selected.size()).toString());

        FileOperationTask task = new FileOperationTask(3);
        task.activity = activity;
        // The task gets its own copy of the selection list, so later changes to the adapter's
        // selection do not alter the list the task walks.
        task.items = new ArrayList<>(selected);
        task.dialog = progress;
        task.label = countText;
        task.execute();
    }
}
