package app.photos;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after hiding photos (VaultDoneRunnable, list kind PHOTOS). */
public final class HidePhotoDoneRunnable extends VaultDoneRunnable {
    public HidePhotoDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "PHOTOS");
    }
}
