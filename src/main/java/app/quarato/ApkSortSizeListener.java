package app.quarato;

/** FileMoveTask2's restore-done step for the video recycle bin and hidden-video lists (RestoreDoneRunnable). */
public final class ApkSortSizeListener extends RestoreDoneRunnable {
    public ApkSortSizeListener(FileMoveTask2 host, int mode) {
        super(host, mode, "REFRESH_RECYCLE_BIN_VIDEOS", "REFRESH_HIDE_VIDEOS");
    }
}
