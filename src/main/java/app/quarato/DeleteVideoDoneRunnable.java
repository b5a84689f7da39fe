package app.quarato;

/** FileOperationTask's done step after deleting hidden videos (VaultDoneRunnable, list kind VIDEOS). */
public final class DeleteVideoDoneRunnable extends VaultDoneRunnable {
    public DeleteVideoDoneRunnable(FileOperationTask owner, int mode) {
        super(owner, mode, "VIDEOS");
    }
}
