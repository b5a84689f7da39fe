/*
 * Runnable that holds a popup item listener and, when run, sets that listener's owner ready flag
 * to true. It reads listener.owner at run time, so whichever owner the listener refers to then is
 * the one updated.
 */
package app.filemanager.ui;

/**
 * All three codes have the same effect: they set owner.ready back to true.
 */
public final class ResetFlagTask implements Runnable {
    public final int type;
    public final PopupItemClickListener listener;

    public ResetFlagTask(PopupItemClickListener popupItemClickListener, int type) {
        this.type = type;
        this.listener = popupItemClickListener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.listener.owner.ready = true;
                return;
            case 1:
                this.listener.owner.ready = true;
                return;
            default:
                this.listener.owner.ready = true;
                return;
        }
    }
}
