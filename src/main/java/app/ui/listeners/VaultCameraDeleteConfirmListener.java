/*
 * Confirms deletion of the image shown in the vault camera pager. It moves the file to the recycle
 * bin through VaultFolder, removes it from the MediaStore and broadcasts two refresh actions. It
 * then drops the file from imageList and refreshes the pager. The dialog, host activity and pager
 * adapter are supplied by VaultCameraDeleteListener when it builds the dialog.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;

import java.io.File;

public final class VaultCameraDeleteConfirmListener implements View.OnClickListener{
    public final VaultCameraViewActivity activity;
    public final Dialog dialog;
    public final Activity hostActivity;
    public final androidx.viewpager.widget.PagerAdapter callback;

    public VaultCameraDeleteConfirmListener(VaultCameraViewActivity activity, Dialog dialog, Activity activity2, androidx.viewpager.widget.PagerAdapter callback) {
        this.activity = activity;
        this.dialog = dialog;
        this.hostActivity = activity2;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        VaultCameraViewActivity mediaActivity = activity;
        Activity internalActivity = hostActivity;
        androidx.viewpager.widget.PagerAdapter dialogCallback = callback;
        dialog.dismiss();

        // The pager position picks the file. With an empty list, the activity's existing
        // currentFile is the one deleted.
        if (mediaActivity.imageList.size() > 0) {
            int position = mediaActivity.binding.pager.getCurrentItem();
            mediaActivity.currentFile = mediaActivity.imageList.get(position);
        }

        File fileToDelete = mediaActivity.currentFile;
        VaultFolder vaultCameraFolder = VaultFolder.getNewCameraFolder();
        vaultCameraFolder.moveToRecycleBin(fileToDelete);
        VaultFolder.removeFileFromMediaStore(internalActivity, fileToDelete);
        // Both action strings are built by ViewHelper.buildPackagePath from the host activity and
        // a fixed suffix.
        internalActivity.sendBroadcast(new Intent(ViewHelper.buildPackagePath(internalActivity, new StringBuilder(), "REFRESH_HIDE_CAMERA")));
        internalActivity.sendBroadcast(new Intent(ViewHelper.buildPackagePath(internalActivity, new StringBuilder(), "REFRESH_RECYCLE_BIN_CAMERA")));
        if (mediaActivity.imageList.size() > 0)
            mediaActivity.imageList.remove(mediaActivity.currentFile);


        // This must follow the list removal so the pager drops the deleted page.
        dialogCallback.notifyDataSetChanged();
        // Deleting the last image closes the viewer.
        if (mediaActivity.imageList.size() <= 0) {
            mediaActivity.onBackPressed();
        } else {


            // The index is clamped because removal can leave the pager past the end. Example:
            // deleting the last of three images at position 2 leaves size 2, and min(2, 1) shows
            // index 1.
            File fileToShow = mediaActivity.imageList.get(Math.min(mediaActivity.binding.pager.getCurrentItem(), mediaActivity.imageList.size() - 1));
            String fileName = VaultCameraViewActivity.getFileNameWithoutExtension(fileToShow.getName());
            if (fileName != null)
                mediaActivity.binding.titleView.setText(VaultCameraViewActivity.getFileNameWithoutExtension(fileToShow.getName()));

            // MediaScanTask with code 1 runs on a new thread, off the UI thread.
            new Thread(new MediaScanTask(mediaActivity, 1)).start();
        }
    }
}
