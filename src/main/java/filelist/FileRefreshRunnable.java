package filelist;

import app.quarato.FileMoveTask2;
import app.quarato.RestoreDoneRunnable;

/** FileMoveTask2's restore-done step for the intruder-selfie recycle bin and selfie lists (RestoreDoneRunnable). */
public final class FileRefreshRunnable extends RestoreDoneRunnable {
    public FileRefreshRunnable(FileMoveTask2 host, int mode) {
        super(host, mode, "REFRESH_RECYCLE_BIN_INTRUDER_SELFIES", "REFRESH_HIDE_INTRUDER_SELFIES");
    }
}
