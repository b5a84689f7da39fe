/*
 * Re-enables taps on the favourites popup menu by setting the activity's canRefresh back to true.
 * FavouriteItemClickListener posts it 500 ms after handling an entry, and every mode value leads
 * to the same assignment.
 */
package app.listeners;

public final class DelayedFlagRunnable2 implements Runnable {
    public final int mode;
    /**
     * The owner is used only to reach its activity.
     */
    public final FavouriteItemClickListener owner;

    public DelayedFlagRunnable2(
            FavouriteItemClickListener owner,
            int mode
    ) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.activity.canRefresh = true;
                return;
            case 1:
                owner.activity.canRefresh = true;
                return;
            default:
                owner.activity.canRefresh = true;
        }
    }
}
