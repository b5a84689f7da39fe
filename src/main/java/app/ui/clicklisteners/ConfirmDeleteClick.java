/*
 * Runs the confirmed delete from the photo viewer's dialog. It closes the dialog and takes the
 * item on the ViewPager's current page from filteredFiles. It then starts a MediaBackgroundTask in
 * mode 1 with that item and the pager adapter as callback.
 */
package app.ui.clicklisteners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;

import model.FileItem;
import app.ui.listeners.MediaBackgroundTask;

import java.util.ArrayList;

public final class ConfirmDeleteClick implements View.OnClickListener {
    public final VaultFilePhotosViewerActivity viewerActivity;
    public final Dialog dialog;
    public final Activity activity;
    public final androidx.viewpager.widget.PagerAdapter callback;

    public ConfirmDeleteClick(VaultFilePhotosViewerActivity viewerActivity, Dialog dialog, Activity activity, androidx.viewpager.widget.PagerAdapter callback) {
        this.viewerActivity = viewerActivity;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, even when a null activity or an empty list below means
        // nothing else happens.
        dialog.dismiss();
        if (activity != null) {
            ArrayList fileItems = viewerActivity.filteredFiles;
            if (fileItems != null && !fileItems.isEmpty()) {
                // Progress is shown before the index is checked, which is why the out-of-range
                // branch has to call dismissProgress.
                viewerActivity.showProgress(activity);
                int position = ((ViewPager) viewerActivity.binding.viewPager).getCurrentItem();
                // The page index can fall outside filteredFiles. Such a page goes to
                // dismissProgress instead of throwing on get.
                if (position >= 0 && position < viewerActivity.filteredFiles.size()) {
                    // The chosen item is also stored on the viewer as directory before the task
                    // starts.
                    viewerActivity.directory = viewerActivity.filteredFiles.get(position);
                    new MediaBackgroundTask(viewerActivity, activity, callback, 1).execute(new FileItem[]{viewerActivity.directory});
                } else {
                    viewerActivity.dismissProgress();
                }
            }
        }
    }
}
