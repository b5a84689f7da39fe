package app.notes;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after deleting hidden notes (VaultDoneRunnable, list kind NOTES). */
public final class DeleteNoteDoneRunnable extends VaultDoneRunnable {
    public DeleteNoteDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "NOTES");
    }
}
