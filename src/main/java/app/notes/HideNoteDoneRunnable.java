package app.notes;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after hiding notes (VaultDoneRunnable, list kind NOTES). */
public final class HideNoteDoneRunnable extends VaultDoneRunnable {
    public HideNoteDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "NOTES");
    }
}
