package tasks;

import app.ui.listeners.PageChangeListener;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;

/**
 * Decodes the shown vault photo upright (EXIF orientation), as MediaScanTask does for the camera
 * viewer. Kind 1 is built by the photo viewer's page listener, kind 2 by the viewer itself.
 */
public final class DelayedAction implements Runnable {
    public final Object host;
    public final int kind;

    public DelayedAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VaultPhotosShowActivity activity = kind == 1
                ? (VaultPhotosShowActivity) ((PageChangeListener) host).host
                : (VaultPhotosShowActivity) host;
        VaultPhotosShowActivity.decodeRotatedBitmap(activity.albumFileModel.path);
    }
}
