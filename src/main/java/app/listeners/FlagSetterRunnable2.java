/*
 * Sets the isFirstLoad flag on the StorageActivity reached through a StorageItemClickListener when
 * it runs.
 */
package app.listeners;

/**
 * Every variant value, including ones other than 0 and 1, sets isFirstLoad on owner.storageActivity
 * to true.
 */
public final class FlagSetterRunnable2 implements Runnable {
    /**
     * owner is read on each run, so the flag lands on whatever storageActivity it holds at that
     * moment, and owner must be non-null.
     */
    public final StorageItemClickListener owner;
    /**
     * variant only picks the switch branch.
     */
    public final int variant;

    public FlagSetterRunnable2(StorageItemClickListener owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                owner.storageActivity.isFirstLoad = true;
                return;
            case 1:
                owner.storageActivity.isFirstLoad = true;
                return;
            default:
                owner.storageActivity.isFirstLoad = true;
                return;
        }
    }
}
