package dispatch;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

import app.media.tasks.WorkerThread;

/**
 * UI-thread step of the vault audio player's progress thread (WorkerThread mode 0): shows the
 * elapsed time text (kind 6).
 */
public final class DispatchRunnable implements Runnable {
    public final WorkerThread worker;
    public final String text;
    public final int kind;
    public final boolean flag;

    public DispatchRunnable(WorkerThread worker, String text, int kind, boolean flag) {
        this.worker = worker;
        this.text = text;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((AudioPlayerVaultActivity) worker.target).currentTimeText.setText(text);
    }
}
