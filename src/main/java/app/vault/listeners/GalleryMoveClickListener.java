/*
 * Moves the photos selected in the gallery into the vault's photo folder. A click first checks
 * that something is selected and that the device has room for the summed byte size of the
 * selection, and shows a toast when either check fails. Otherwise it opens a full-screen progress
 * dialog with an animation, a periodic message ticker and a "1/N" count. It then starts a
 * FileMoveTask with the folder, the selected list, the dialog, the count label and an
 * ActionCallback bound to the adapter.
 */
package app.vault.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.adapter.FileAdapter2;
import app.quarato.FileMoveTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;
import com.example.myfilemanagers.R;
import app.callbacks.ActionCallback;
import dialogs.DialogHelper;
import photos.PhotoItem;

import java.util.ArrayList;

public final class GalleryMoveClickListener implements View.OnClickListener {
    public final PhotosGalleryActivity activity;

    public GalleryMoveClickListener(PhotosGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotosGalleryActivity activity = this.activity;

        // A null or empty selection goes straight to the "select images" toast at the bottom.
        if (activity.photoAdapter.selectedItems != null && activity.photoAdapter.selectedItems.size() > 0) {

            FileAdapter2 adapter = activity.photoAdapter;

            ArrayList<PhotoItem> items = adapter.selectedItems;
            Activity context = adapter.activity;

            if (items != null && items.size() > 0) {

                // Sizes are summed as a long so that large selections do not overflow; for
                // example, photos of 2, 3 and 5 MB need 10 MB free.
                long totalSize = 0;
                for (PhotoItem item : items) {
                    totalSize += item.size;
                }

                // When hasFreeSpace returns false, nothing is moved and the no-space toast is
                // shown instead.
                if (BaseThemedActivity.hasFreeSpace(context, totalSize)) {
                    VaultFolder folder = VaultFolder.getPhotoFolder();
                    ActionCallback callback = new ActionCallback(adapter, 22);

                    // full-screen progress dialog while the selected photos are moved
                    Dialog progressDialog = new Dialog(context);
                    DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
                    // setupDialogWindow sets the layout, sizes the window -1 by -1 and returns the
                    // window, so setFlags can be chained onto it.
                    ViewHelper.setupDialogWindow(progressDialog, R.layout.progress_layout_2, -1, -1).setFlags(1024, 1024);

                    LottieAnimationView animationView = progressDialog.findViewById(R.id.animationView);
                    TextView titleView = progressDialog.findViewById(R.id.title);
                    TextView countLabel = progressDialog.findViewById(R.id.title_1);
                    TextView messageView = progressDialog.findViewById(R.id.msgTv);

                    Handler handler = ViewHelper.playAnimation(animationView, R.raw.et_loader_photo);
                    // The handler returned by playAnimation posts the ticker, which first runs
                    // after one second.
                    handler.postDelayed(new ProgressTicker(messageView, handler, 27), 1000L);

                    // The count reads "1/" plus the selection size, for example "1/3" for three
                    // photos.
                    countLabel.setText(ViewHelper.setResourceTextAndBuild(context.getResources(), R.string.d_d_0, titleView, "1/")
                            .append(items.size())
                            .toString());

                    // The adapter's own selected list is passed as is, whereas the copy-to-vault
                    // path passes a new list.
                    new FileMoveTask(folder, context, items, progressDialog, countLabel, callback).execute(new Void[0]);
                } else {
                    VaultFolder.getPhotoFolder().showToast(context, context.getResources().getString(R.string.no_space));
                }

            } else {
                VaultFolder.getPhotoFolder().showToast(context, context.getResources().getString(R.string.selectimages));
            }

        } else {
            // On this path the toast context is the activity's activityInstance field, not the
            // adapter's activity.
            VaultFolder.getPhotoFolder().showToast(activity.activityInstance,
                    activity.getResources().getString(R.string.selectimages));
        }
    }
}
