/*
 * Moves the camera adapter's selected files while a progress dialog is shown. The dialog is built
 * full screen from a layout, and a Lottie animation plays. A ProgressTicker posted on the
 * animation's handler updates the percent text, and the count text is initialised from the
 * selection size. FileMoveTask2 then runs with the adapter, the selection, the dialog and the
 * count view. With no selection, only a message is shown.
 */
package app.ui.listeners;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

import java.io.File;
import java.util.ArrayList;

import adapters.CameraAdapter;
import app.quarato.ProgressTicker;
import app.quarato.FileMoveTask2;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;

public final class ShowProgressListener implements View.OnClickListener {
    public final VaultCameraMainActivity mainActivity;

    public ShowProgressListener(VaultCameraMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        CameraAdapter adapter = mainActivity.adapter;
        ArrayList<File> selectedFiles = adapter.selectedItems;
        // The adapter's activity, not the listener's, is the context for the dialog, the resources
        // and the message.
        Activity activity = adapter.activity;
        if (selectedFiles != null && selectedFiles.size() > 0) {
            Dialog dialog = new Dialog(activity);
            DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
            ViewHelper.setupDialogWindow(dialog, R.layout.dialog_progress_files, -1, -1).setFlags(1024, 1024);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) dialog.findViewById(2131362599);
            TextView progressTitleText = (TextView) dialog.findViewById(2131363033);
            TextView totalFilesProgressCountText = (TextView) dialog.findViewById(2131363034);
            TextView progressTextPercent = (TextView) dialog.findViewById(2131363051);
            Handler handler = ViewHelper.playAnimation(lottieAnimationView, 2131886084);
            // The ticker receives the same handler it is posted on and first runs after one
            // second.
            handler.postDelayed(new ProgressTicker(progressTextPercent, handler, 12), 1000L);
            // The helper takes the title view, the moving_files string and "1/". The selection
            // size is appended to the builder it returns to form the count text.
            totalFilesProgressCountText.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.moving_files, progressTitleText, "1/").append(selectedFiles.size()).toString());
            // The dialog and count view are handed to the task, which runs as an AsyncTask with no
            // parameters.
            new FileMoveTask2(adapter, adapter.activity, selectedFiles, dialog, totalFilesProgressCountText).execute(new Void[0]);
            return;
        }
        VaultFolder.getNewCameraFolder().showMessage(activity, activity.getResources().getString(2131952449));
    }
}
