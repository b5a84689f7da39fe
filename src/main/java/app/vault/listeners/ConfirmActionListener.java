/*
 * Handles the confirm click of a dialog over the photo viewer. It dismisses the dialog, takes the
 * photo at the pager's current position, stores it as the viewer's albumFileModel, and passes it
 * to a MediaBackgroundTask along with the pager adapter. It returns early when the host is
 * finishing or destroyed or the photo list is empty.
 */
package app.vault.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;

import app.ui.listeners.MediaBackgroundTask;
import androidx.viewpager.widget.PagerAdapter;

public final class ConfirmActionListener implements View.OnClickListener {

    public final VaultPhotosShowActivity activity;
    public final Activity hostActivity;
    public final Dialog dialog;
    public final PagerAdapter target;

    public ConfirmActionListener(
            VaultPhotosShowActivity activity,
            Activity hostActivity,
            Dialog dialog,
            PagerAdapter target
    ) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (hostActivity == null
                || hostActivity.isFinishing()
                || hostActivity.isDestroyed()) return;

        dialog.dismiss();

        // Returning here leaves the dialog closed but never shows the progress indicator.
        if (activity.photoList == null || activity.photoList.isEmpty()) return;

        activity.showProgress(hostActivity);
        int position = ((ViewPager) activity.binding.h).getCurrentItem();
        // Progress is already on screen at this point, so an out-of-range position must dismiss it
        // before returning.
        if (position < 0 || position >= activity.photoList.size()) {
            activity.dismissProgress();
            return;
        }

        activity.albumFileModel = activity.photoList.get(position);

        new MediaBackgroundTask(
                activity,
                hostActivity,
                target,
                4
        ).execute(activity.albumFileModel);
    }
}
