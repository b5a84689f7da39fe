package app.photos;

import app.quarato.FileMoveTask;
import app.quarato.RefreshDismissTask;

/** FileMoveTask's done step for photos (RefreshDismissTask with the hidden-photo refresh). */
public final class PhotoRefreshDismissTask extends RefreshDismissTask {
    public PhotoRefreshDismissTask(FileMoveTask host, int mode) {
        super(host, mode, "REFRESH_HIDE_PHOTOS");
    }
}
