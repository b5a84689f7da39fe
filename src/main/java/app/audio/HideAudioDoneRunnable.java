package app.audio;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after hiding audios (VaultDoneRunnable, list kind AUDIO). */
public final class HideAudioDoneRunnable extends VaultDoneRunnable {
    public HideAudioDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "AUDIO");
    }
}
