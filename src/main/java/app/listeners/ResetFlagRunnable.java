package app.listeners;

// Re-enables item clicks on the image list once a popup action has been handled.
public final class ResetFlagRunnable implements Runnable {
    public final int mode;
    public final ImageListItemClickListener owner;

    public ResetFlagRunnable(ImageListItemClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // All modes do the same thing; mode only records which popup row (0, 1 or 2) posted this.
        switch (this.mode) {
            case 0:
                owner.activity.clickEnabled = true;
                return;
            case 1:
                owner.activity.clickEnabled = true;
                return;
            default:
                owner.activity.clickEnabled = true;
                return;
        }
    }
}
