package app.vault.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.R;

import app.adapter.FileAdapter;
import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import dialogs.DialogHelper;
import photos.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the "Process" button click for the selected photos.
 *
 * The process includes:
 * - Displaying a progress dialog with an animation and a counter.
 * - Running a background file operation task on a copy of the selected items.
 * - Showing a message when nothing is selected.
 */
public final class ProcessSelectionListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;

    /**
     * Constructor that initializes the listener with required dependencies.
     *
     * @param activity the vault photos screen
     */
    public ProcessSelectionListener(
            VaultPhotosMainActivity activity
    ) {
        this.activity = activity;
    }

    /**
     * Handles the click event on the "Process" button.
     * It shows a progress dialog and starts the background task.
     */
    @Override
    public void onClick(View v) {
        FileAdapter FileAdapter= activity.photoAdapter;

        Activity activity= FileAdapter.activity;
        // A dialog cannot be shown on a finishing or destroyed activity, so the click is dropped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        List<PhotoItem> albumFiles=FileAdapter.selected;
        // A null or empty selection shows a toast and opens no dialog.
        if (albumFiles==null || albumFiles.size()<=0){
            VaultFolder.getPhotoFolder().showToast(activity,activity.getResources().getString(R.string.notification_2));
            return;
        }

        Dialog dialog= new Dialog(activity);
        DialogHelper.prepareDialog(0,dialog.getWindow(),dialog,false,false);

        // 1024 matches WindowManager.LayoutParams.FLAG_FULLSCREEN, applied to the loader dialog's
        // window.
        ViewHelper.setupDialogWindow(dialog,R.layout.dialog_loader,-1,-1).setFlags(1024, 1024);
        TextView secondsText;

        LottieAnimationView check=dialog.findViewById(R.id.check);
        TextView counter=dialog.findViewById(R.id.counter);
        TextView timer=dialog.findViewById(R.id.timer);
        secondsText=dialog.findViewById(R.id.seconds);

        Handler handler=ViewHelper.playAnimation(check,R.raw.check);

        ProgressTicker timerTask = new ProgressTicker(secondsText, handler,26);
        // The ticker first runs one second after the check animation starts.
        handler.postDelayed(timerTask, 1000);
        // The timer label ends in "1/" plus the selection size, e.g. "1/5" for five selected
        // items.
        timer.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.section_toolbar_3, counter,"1/").append(albumFiles.size()).toString());

        FileOperationTask task=new FileOperationTask(14);
        task.activity=activity;
        // The task works on a copy, so later changes to the adapter's selection do not alter the
        // items being processed.
        task.items=new ArrayList<>(albumFiles);
        task.label=timer;
        task.dialog=dialog;
        task.execute();
    }
}
