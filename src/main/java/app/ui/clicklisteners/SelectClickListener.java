package app.ui.clicklisteners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import dialogs.DialogHelper;

/**
 * The unhide icon of the hidden-files screen (selection mode): moves the selected files back out of
 * the vault (FileOperationTask 9), with the same progress dialog as the photo screen's unhide.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final AllFilesVaultActivity activity;

    public SelectClickListener(AllFilesVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ArrayList selected = activity.adapter == null ? null : activity.adapter.selectedItems;
        if (selected == null || selected.size() <= 0) {
            VaultFolder.getOtherFolder().showToast(activity, activity.getResources().getString(R.string.notification_2));
            return;
        }
        Dialog dialog = new Dialog(activity);
        DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
        ViewHelper.setupDialogWindow(dialog, R.layout.dialog_loader, -1, -1).setFlags(1024, 1024);
        LottieAnimationView check = dialog.findViewById(R.id.check);
        TextView counter = dialog.findViewById(R.id.counter);
        TextView timer = dialog.findViewById(R.id.timer);
        TextView secondsText = dialog.findViewById(R.id.seconds);
        Handler handler = ViewHelper.playAnimation(check, R.raw.check);
        handler.postDelayed(new ProgressTicker(secondsText, handler, 26), 1000);
        timer.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.section_toolbar_3, counter, "1/").append(selected.size()).toString());
        FileOperationTask task = new FileOperationTask(9);
        task.activity = activity;
        task.items = new ArrayList<>(selected);
        task.label = timer;
        task.dialog = dialog;
        task.execute();
    }
}
