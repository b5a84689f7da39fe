package player;

import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;

/**
 * Progress ticker of the player screen. Mode 0 runs on the scheduler thread and posts mode 1 to the
 * UI thread, which moves the seek bar and elapsed time.
 */
public final class ProgressRunnable implements Runnable {
    public final PlayActivity activity;
    public final int mode;

    public ProgressRunnable(PlayActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            activity.handler.post(activity.progressRunnable);
        } else {
            activity.updateProgress();
        }
    }
}
