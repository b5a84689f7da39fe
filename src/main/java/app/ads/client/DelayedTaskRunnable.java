package app.ads.client;

import app.quarato.FileMoveTask2;
import app.quarato.RestoreDoneRunnable;

/**
 * Posted once by FileMoveTask2, 3 s after a vault-camera task ends: kind 19 (camera recycle bin restored)
 * reloads the camera recycle bin and camera lists, kind 22 (camera photos exported) the camera list; then
 * the progress dialog closes.
 */
public final class DelayedTaskRunnable extends RestoreDoneRunnable {
    public DelayedTaskRunnable(FileMoveTask2 host, int mode) {
        super(host, mode, "REFRESH_RECYCLE_BIN_CAMERA", "REFRESH_HIDE_CAMERA");
    }

    @Override
    public final void run() {
        if (mode == 19) {
            send(host.activity, recycleAction);
        }
        send(host.activity, hideAction);
        dismiss();
    }
}
