package app.filemanager.ui;

/**
 * All actions end the same way: the fragment's ready flag is set back to true.
 */
public final class ResetFlagTask2 implements Runnable {
    public final int action;
    public final PopupItemListener2 listener;

    public ResetFlagTask2(PopupItemListener2 listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                this.listener.fragment.ready = true;
                return;
            case 1:
                this.listener.fragment.ready = true;
                return;
            default:
                this.listener.fragment.ready = true;
        }
    }
}
