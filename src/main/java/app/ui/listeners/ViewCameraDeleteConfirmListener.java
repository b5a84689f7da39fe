/*
 * Confirms deletion of the image shown in the ViewCameraActivity pager. It moves the file to the
 * recycle bin through VaultFolder, removes it from the MediaStore and broadcasts two refresh
 * actions. It then drops the file from fileList and refreshes the pager. The dialog, host activity
 * and adapter come from ViewCameraDeleteListener.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity;

import java.io.File;

public final class ViewCameraDeleteConfirmListener implements View.OnClickListener{
    public final ViewCameraActivity activity;
    public final Dialog dialog;
    public final Activity hostActivity;
    public final androidx.viewpager.widget.PagerAdapter callback;

    public ViewCameraDeleteConfirmListener(ViewCameraActivity activity, Dialog dialog, Activity activity2, androidx.viewpager.widget.PagerAdapter callback) {
        this.activity = activity;
        this.dialog = dialog;
        this.hostActivity = activity2;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ViewCameraActivity mediaActivity = activity;
        Activity internalActivity = hostActivity;
        androidx.viewpager.widget.PagerAdapter dialogCallback = callback;
        dialog.dismiss();

        // The pager position picks the file. With an empty list, the activity's existing
        // initialFile is the one deleted.
        if (mediaActivity.fileList.size() > 0) {
            int position = mediaActivity.binding.pager.getCurrentItem();
            mediaActivity.initialFile = mediaActivity.fileList.get(position);
        }
        File fileToDelete = mediaActivity.initialFile;
        VaultFolder vaultCameraFolder = VaultFolder.getNewCameraFolder();
        vaultCameraFolder.moveToRecycleBin(fileToDelete);
        VaultFolder.removeFileFromMediaStore(internalActivity, fileToDelete);
        // Both action strings are built by ViewHelper.buildPackagePath from the host activity and
        // a fixed suffix.
        internalActivity.sendBroadcast(new Intent(ViewHelper.buildPackagePath(internalActivity, new StringBuilder(), "REFRESH_HIDE_CAMERA")));
        internalActivity.sendBroadcast(new Intent(ViewHelper.buildPackagePath(internalActivity, new StringBuilder(), "REFRESH_RECYCLE_BIN_CAMERA")));
        if (mediaActivity.fileList.size() > 0)
            mediaActivity.fileList.remove(mediaActivity.initialFile);


        // This must follow the removal so the pager drops the deleted page.
        dialogCallback.notifyDataSetChanged();
        // Deleting the last image closes the viewer.
        if (mediaActivity.fileList.size() <= 0) {
            mediaActivity.onBackPressed();
        } else {
            // The index is clamped because removal can leave the pager past the end. Example:
            // deleting the last of three images at position 2 leaves size 2, and min(2, 1) shows
            // index 1.
            File fileToShow = mediaActivity.fileList.get(Math.min(mediaActivity.binding.pager.getCurrentItem(), mediaActivity.fileList.size() - 1));
            String fileName = ViewCameraActivity.getFileNameWithoutExtension(fileToShow.getName());
            if (fileName != null)
                mediaActivity.binding.titleView.setText(ViewCameraActivity.getFileNameWithoutExtension(fileToShow.getName()));
            // ViewCameraRefreshTask with code 1 runs on a new thread, off the UI thread.
            new Thread(new ViewCameraRefreshTask(mediaActivity, 1)).start();

        }
    }
}
