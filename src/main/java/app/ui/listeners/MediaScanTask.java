/*
 * Runs the host camera viewer's static decodeRotatedBitmap on the path of its currentFile. Every
 * value of kind takes the same path, and currentFile is read when run executes, not when the task
 * is built.
 */
package app.ui.listeners;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;

public final class MediaScanTask implements Runnable {
    public final int kind;
    public final VaultCameraViewActivity activity;

    public MediaScanTask(VaultCameraViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VaultCameraViewActivity.decodeRotatedBitmap(this.activity.currentFile.getAbsolutePath());
                return;
            default:
                VaultCameraViewActivity.decodeRotatedBitmap(this.activity.currentFile.getAbsolutePath());
                return;
        }
    }
}
