package app.quarato;

/** FileMoveTask's done step for videos (RefreshDismissTask with the hidden-video refresh). */
public final class VideoRefreshDismissTask extends RefreshDismissTask {
    public VideoRefreshDismissTask(FileMoveTask host, int mode) {
        super(host, mode, "REFRESH_HIDE_VIDEOS");
    }
}
