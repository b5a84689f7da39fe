package app.hiddenfiles;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after unhiding files (VaultDoneRunnable, list kind FILES). */
public final class UnhideFileDoneRunnable extends VaultDoneRunnable {
    public UnhideFileDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "FILES");
    }
}
