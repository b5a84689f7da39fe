package app.hiddenphotos;

import app.quarato.FileOperationTask;
import app.quarato.VaultDoneRunnable;

/** FileOperationTask's done step after unhiding photos (VaultDoneRunnable, list kind PHOTOS). */
public final class UnhidePhotoDoneRunnable extends VaultDoneRunnable {
    public UnhidePhotoDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "PHOTOS");
    }
}
