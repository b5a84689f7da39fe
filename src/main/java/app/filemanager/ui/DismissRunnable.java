package app.filemanager.ui;

/**
 * Delayed task that turns menuReady back on. Every kind does the same, so kind only tells
 * callers apart.
 */
public final class DismissRunnable implements Runnable {
    public final int kind;
    public final ItemClickListener owner;

    public DismissRunnable(ItemClickListener itemClickListener, int i) {
        this.kind = i;
        this.owner = itemClickListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.fragment.menuReady = true;
                return;
            case 1:
                this.owner.fragment.menuReady = true;
                return;
            default:
                this.owner.fragment.menuReady = true;
                return;
        }
    }
}
