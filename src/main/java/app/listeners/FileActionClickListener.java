/*
 * Handles a confirm click in a dialog on the image preview screen. It dismisses the dialog and
 * sends a local "recentfile" broadcast, then either shows a toast or asks the activity to delete
 * the current image.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import model.MediaItem;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;

import java.io.File;

public final class FileActionClickListener implements View.OnClickListener {
    public final PreviewImageActivity activity;
    public final Dialog dialog;
    public final int position;

    public FileActionClickListener(PreviewImageActivity activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("recentfile"));

        String primaryStoragePath = null;

        // Below API 24 the path stays null, so the check below fails and the image is deleted
        // directly.
        if (Build.VERSION.SDK_INT >= 24) {
            primaryStoragePath = FileUtils.getPrimaryStoragePath(activity);
        }

        // The writability check runs only when the image's path contains the primary storage path,
        // and a result of 2 shows a toast instead of deleting.
        if (primaryStoragePath != null && !primaryStoragePath.equalsIgnoreCase("") && (((MediaItem) PreviewImageActivity.imageList.get(position)).path.contains(primaryStoragePath)) && FileUtils.checkWritableOrShowDialog(activity, new File(primaryStoragePath)) == 2) {
            Toast.makeText(activity, activity.getResources().getString(2131951944), Toast.LENGTH_SHORT).show();
        } else {
            activity.deleteCurrentImage();
        }
        dialog.dismiss();

    }
}
