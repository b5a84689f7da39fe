package photolist;

import app.quarato.FileMoveTask2;
import app.quarato.RestoreDoneRunnable;

/** FileMoveTask2's restore-done step for the photo recycle bin and hidden-photo lists (RestoreDoneRunnable). */
public final class PhotoRefreshRunnable extends RestoreDoneRunnable {
    public PhotoRefreshRunnable(FileMoveTask2 host, int mode) {
        super(host, mode, "REFRESH_RECYCLE_BIN_PHOTOS", "REFRESH_HIDE_PHOTOS");
    }
}
