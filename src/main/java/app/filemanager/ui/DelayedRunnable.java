package app.filemanager.ui;

/**
 * Posted half a second after an entry of the fragment's item popup is handled: lets the popup
 * take taps again (the fragment's menuReady flag).
 */
public final class DelayedRunnable implements Runnable {
    public final ItemClickHandler2 listener;
    public final int kind;

    public DelayedRunnable(ItemClickHandler2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.fragment.menuReady = true;
    }
}
