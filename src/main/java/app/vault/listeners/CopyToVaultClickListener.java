/*
 * Handles a confirm click on the vault photo screen. It closes the confirmation dialog and opens a
 * full-screen progress dialog with a looping animation, a periodic message ticker and a "1/N"
 * count. It then hands a copy of the adapter's selected photos to a FileOperationTask, which runs
 * in the background. The task is also given the progress dialog and the count label.
 */
package app.vault.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.R;
import android.app.Activity;
import dialogs.DialogHelper;
import photos.PhotoItem;

import java.util.ArrayList;

public final class CopyToVaultClickListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;
    public final Dialog dialog;

    public CopyToVaultClickListener(VaultPhotosMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog that held the button before the progress dialog opens, so the two are
        // not stacked.
        dialog.dismiss();

        VaultFolder.getPhotoFolder();
        // The progress dialog is built on the static VaultPhotosMainActivity.instance rather than
        // on the activity field, so that instance must be set and alive when this runs.
        Activity context = VaultPhotosMainActivity.instance;
        ArrayList<PhotoItem> items = activity.photoAdapter.selected;

        Dialog progressDialog = new Dialog(context);

        DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);

        progressDialog.setContentView(R.layout.progress_layout_2);
        // -1 is MATCH_PARENT, so the window takes the full screen size.
        progressDialog.getWindow().setLayout(-1, -1);
        progressDialog.getWindow().getDecorView().setSystemUiVisibility(5380);

        LottieAnimationView animationView = progressDialog.findViewById(R.id.animationView);
        TextView titleView = progressDialog.findViewById(R.id.title);
        TextView countLabel = progressDialog.findViewById(R.id.title_1);
        TextView messageView = progressDialog.findViewById(R.id.msgTv);

        animationView.setAnimation(R.raw.et_loader_photo);
        animationView.playAnimation();

        // Created on the UI thread inside onClick, so work posted through it runs on the main
        // looper and may touch messageView.
        Handler handler = new Handler();

        // The first tick runs one second after the dialog opens.
        handler.postDelayed(new ProgressTicker(messageView, handler, 28), 1000);

        // titleView gets the string resource text. countLabel reads "1/" plus the selection size,
        // for example "1/4" when four photos are selected.
        countLabel.setText(ViewHelper.setResourceTextAndBuild(context.getResources(), R.string.d_d_0, titleView, "1/")
                .append(items.size())
                .toString());

        FileOperationTask task = new FileOperationTask(15);
        task.activity = context;
        // The task gets a new list, so later changes to the adapter's selected list do not alter
        // the items it works through.
        task.items = new ArrayList<>(items);
        task.dialog = progressDialog;
        task.label = countLabel;
        task.execute();
    }
}
