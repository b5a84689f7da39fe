package app.documents;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after deleting documents (VaultDoneRunnable, list kind FILES). */
public final class DeleteDocumentDoneRunnable extends VaultDoneRunnable {
    public DeleteDocumentDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "FILES");
    }
}
