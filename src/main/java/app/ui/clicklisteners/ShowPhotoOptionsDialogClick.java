/*
 * Opens the photo viewer's confirmation dialog and wires its two controls: one text view runs
 * ConfirmDeleteClick, and the image closes the dialog through DismissDialogClick.
 */
package app.ui.clicklisteners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;

import dialogs.DialogHelper;
import app.ui.listeners.MediaPagerAdapter;

public final class ShowPhotoOptionsDialogClick implements View.OnClickListener {
    public final VaultFilePhotosViewerActivity activity;

    public ShowPhotoOptionsDialogClick(VaultFilePhotosViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VaultFilePhotosViewerActivity viewer = activity;
        VaultFilePhotosViewerActivity instance = viewer.instance;
        MediaPagerAdapter adapter = viewer.pagerAdapter;
        // A null, finishing or destroyed instance gets no dialog, because showing a Dialog on a
        // dead activity fails with a window error.
        if (instance != null && !instance.isFinishing() && !instance.isDestroyed()) {
            Dialog dialog = new Dialog(instance);
            DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
            TextView textView = (TextView) DialogHelper.setContentAndFindView(dialog, R.layout.dialog_info, -1, -2, R.id.txt);
            ImageView imageView = (ImageView) dialog.findViewById(2131362270);
            TextView textView2 = (TextView) dialog.findViewById(2131363028);
            textView.setText(instance.getResources().getString(2131951786));
            // The viewer's instance field becomes ConfirmDeleteClick's activity, and the pager
            // adapter becomes the background task's callback.
            textView2.setOnClickListener(new ConfirmDeleteClick(viewer, dialog, instance, adapter));
            imageView.setOnClickListener(new DismissDialogClick(dialog));
            dialog.show();
        }
    }
}
