package app.files;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after deleting hidden files (VaultDoneRunnable, list kind FILES). */
public final class DeleteFileDoneRunnable extends VaultDoneRunnable {
    public DeleteFileDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "FILES");
    }
}
