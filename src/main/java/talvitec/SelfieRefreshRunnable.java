/*
 * Runnable started on a new thread after a deletion; it decodes the viewer's current file through
 * decodeRotatedBitmap, and both action values run the same call.
 */
package talvitec;

import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity;

public final class SelfieRefreshRunnable implements Runnable {
    public final int action;
    public final VaultIntruderSelfieViewerActivity viewer;

    public SelfieRefreshRunnable(VaultIntruderSelfieViewerActivity vaultTalviTecViewerActivity, int i) {
        this.action = i;
        this.viewer = vaultTalviTecViewerActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // currentFile is read when the thread runs, not when the runnable is built, so it
                // uses whatever file the viewer holds at that moment.
                VaultIntruderSelfieViewerActivity.decodeRotatedBitmap(this.viewer.currentFile.getAbsolutePath());
                break;
            default:
                VaultIntruderSelfieViewerActivity.decodeRotatedBitmap(this.viewer.currentFile.getAbsolutePath());
                break;
        }
    }
}
