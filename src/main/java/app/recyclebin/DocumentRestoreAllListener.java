package app.recyclebin;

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

/**
 * Despite its name, this restores a CameraRecycleBinFragment's selection through the new camera
 * folder; no dialog is dismissed first.
 */
public final class DocumentRestoreAllListener implements View.OnClickListener {

    public final CameraRecycleBinFragment fragment;

    public DocumentRestoreAllListener(CameraRecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {

        CameraRecycleBinFragment f = this.fragment;

        // A null or empty selection only shows a message and starts nothing.
        if (f.adapter.selectedItems == null || f.adapter.selectedItems.size() <= 0) {
            VaultFolder.getNewCameraFolder().showMessage(
                    f.activity,
                    f.getResources().getString(2131952453)
            );
            return;
        }

        VaultFolder cameraFolder = VaultFolder.getNewCameraFolder();
        Activity activity = f.activity;
        ArrayList files = f.adapter.selectedItems;
        Dialog progressDialog = new Dialog(activity);
        DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
        ViewHelper.setupDialogWindow(progressDialog, 2131558535, -1, -1).setFlags(1024, 1024);
        LottieAnimationView animationView = (LottieAnimationView) progressDialog.findViewById(2131362599);
        TextView titleView = (TextView) progressDialog.findViewById(2131363033);
        TextView progressView = (TextView) progressDialog.findViewById(2131363034);
        TextView tickerView = (TextView) progressDialog.findViewById(2131363051);
        Handler handler = ViewHelper.playAnimation(animationView, 2131886084);
        // The ticker first runs one second after this call.
        handler.postDelayed(new ProgressTicker(tickerView, handler, 10), 1000L);
        // Text is built from "1/" and the selection size, e.g. "1/2" for two files.
        progressView.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), 2131951771, titleView, "1/").append(files.size()).toString());
        new FileMoveTask2(cameraFolder, activity, files, progressDialog, progressView, '\0').execute(new Void[0]);
    }
}
