package app.audio;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after deleting hidden audios (VaultDoneRunnable, list kind AUDIO). */
public final class DeleteAudioDoneRunnable extends VaultDoneRunnable {
    public DeleteAudioDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "AUDIO");
    }
}
