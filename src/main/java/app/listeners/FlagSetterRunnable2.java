package app.listeners;

/**
 * Every variant value, including ones other than 0 and 1, sets firstLoad on owner.storageActivity
 * to true.
 */
public final class FlagSetterRunnable2 implements Runnable {
    public final ActivityOwner owner;
    public final int variant;

    public FlagSetterRunnable2(ActivityOwner owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                owner.storageActivity.firstLoad = true;
                return;
            case 1:
                owner.storageActivity.firstLoad = true;
                return;
            default:
                owner.storageActivity.firstLoad = true;
                return;
        }
    }
}
