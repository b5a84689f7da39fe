package app.hiddenvideo;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after unhiding videos (VaultDoneRunnable, list kind VIDEOS). */
public final class UnhideVideoDoneRunnable extends VaultDoneRunnable {
    public UnhideVideoDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "VIDEOS");
    }
}
