package app.hiddenaudio;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after unhiding audios (VaultDoneRunnable, list kind AUDIO). */
public final class UnhideAudioDoneRunnable extends VaultDoneRunnable {
    public UnhideAudioDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "AUDIO");
    }
}
