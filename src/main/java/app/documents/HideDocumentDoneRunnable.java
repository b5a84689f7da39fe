package app.documents;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after hiding documents (VaultDoneRunnable, list kind FILES). */
public final class HideDocumentDoneRunnable extends VaultDoneRunnable {
    public HideDocumentDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "FILES");
    }
}
