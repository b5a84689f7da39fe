/*
 * Runnable that sets ready to true on the listener's owner fragment. All three switch branches do
 * the same thing, so the action value never changes the outcome.
 */
package app.filemanager.ui;

public final class ResetFlagTask2 implements Runnable {
    public final int action;
    public final PopupItemClickListener listener;

    public ResetFlagTask2(PopupItemClickListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                this.listener.owner.ready = true;
                return;
            case 1:
                this.listener.owner.ready = true;
                return;
            default:
                this.listener.owner.ready = true;
        }
    }
}
