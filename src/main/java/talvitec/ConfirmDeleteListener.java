/*
 * Confirms deletion of the selfie on the viewer's current page. It dismisses the dialog, moves the
 * file to the selfie folder's recycle bin and drops it from the media store. It then sends two
 * broadcasts, with actions built from the package path, so other screens can reload their hidden
 * and recycle-bin selfie lists. Finally it removes the file from the viewer's list and refreshes
 * the pager. When the list is empty it leaves the viewer; otherwise it reselects a file and starts
 * a background decode of it.
 */
package talvitec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import androidx.viewpager.widget.PagerAdapter;

import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity;

import java.io.File;

public final class ConfirmDeleteListener implements View.OnClickListener {
    public final Activity activity;
    public final PagerAdapter adapter;
    public final Dialog dialog;
    public final VaultIntruderSelfieViewerActivity viewer;

    public ConfirmDeleteListener(VaultIntruderSelfieViewerActivity viewer, Dialog dialog, Activity activity, PagerAdapter adapter) {
        this.viewer = viewer;
        this.dialog = dialog;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (viewer.viewerFiles.size() > 0) {
            // Re-reads the shown page so the file deleted is the one the user sees, not an older
            // currentFile; skipped on an empty list, where get would throw.
            viewer.currentFile = viewer.viewerFiles.get(viewer.binding.viewPager.getCurrentItem());
        }
        VaultFolder selfieFolder = VaultFolder.getSelfieFolder();
        File file = viewer.currentFile;
        selfieFolder.moveToRecycleBin(file);
        VaultFolder.getSelfieFolder();
        Activity activity = this.activity;
        VaultFolder.removeFileFromMediaStore(activity, file);
        Intent intent = new Intent();
        StringBuilder sb = new StringBuilder();
        String packagePath = ViewHelper.buildPackagePath(activity, sb, "REFRESH_HIDE_INTRUDER_SELFIES");
        intent.setAction(packagePath);
        activity.sendBroadcast(intent);
        Intent intent2 = new Intent();
        StringBuilder sb2 = new StringBuilder();
        String packagePath2 = ViewHelper.buildPackagePath(activity, sb2, "REFRESH_RECYCLE_BIN_INTRUDER_SELFIES");
        intent2.setAction(packagePath2);
        activity.sendBroadcast(intent2);
        if (viewer.viewerFiles.size() > 0) {
            viewer.viewerFiles.remove(viewer.currentFile);
        }
        this.adapter.notifyDataSetChanged();
        // Nothing left to page through, so the viewer is closed.
        if (viewer.viewerFiles.size() <= 0) {
            viewer.onBackPressed();
        } else {
            // Clamps the pager index to the new last index: deleting the last of 5 pages leaves
            // size 4, so if the pager still reports 4, min(4, 3) picks index 3.
            viewer.currentFile = viewer.viewerFiles.get(Math.min(viewer.binding.viewPager.getCurrentItem(), viewer.viewerFiles.size() - 1));
            File file2 = viewer.currentFile;
            if (VaultIntruderSelfieViewerActivity.getFileBaseName(file2.getName()) != null) {
                File file3 = file2;
                viewer.binding.titleText.setText(VaultIntruderSelfieViewerActivity.getFileBaseName(file3.getName()));
            }
            new Thread(new SelfieRefreshRunnable(viewer, 1)).start();
        }
    }
}
