package app.files;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after hiding files (VaultDoneRunnable, list kind FILES). */
public final class HideFileDoneRunnable extends VaultDoneRunnable {
    public HideFileDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "FILES");
    }
}
