package app.photos;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after deleting hidden photos (VaultDoneRunnable, list kind PHOTOS). */
public final class DeletePhotoDoneRunnable extends VaultDoneRunnable {
    public DeletePhotoDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "PHOTOS");
    }
}
