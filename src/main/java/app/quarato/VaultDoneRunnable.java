package app.quarato;

import android.content.Intent;

/**
 * The "done" step FileOperationTask posts when a batch ends (the named subclasses only fix the list
 * kind). Mode 0 asks the hidden list and the recycle bin of that kind to reload
 * ("<package>REFRESH_HIDE_<kind>" / "<package>REFRESH_RECYCLE_BIN_<kind>"); any other mode closes the
 * task's progress dialog.
 */
public class VaultDoneRunnable implements Runnable {
    public final int mode;
    public final FileOperationTask owner;
    public final String kind;

    public VaultDoneRunnable(FileOperationTask owner, int mode, String kind) {
        this.owner = owner;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            String pkg = owner.activity.getPackageName();
            owner.activity.sendBroadcast(new Intent(pkg + "REFRESH_HIDE_" + kind));
            owner.activity.sendBroadcast(new Intent(pkg + "REFRESH_RECYCLE_BIN_" + kind));
        } else if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
