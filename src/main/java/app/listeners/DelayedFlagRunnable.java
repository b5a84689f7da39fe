/*
 * Re-enables taps on the owning listener's AudioActivity; AudioItemClickListener posts it 500 ms
 * after each mode-0 menu action.
 */
package app.listeners;

public final class DelayedFlagRunnable implements Runnable {

    public final AudioItemClickListener owner;
    public final int mode;

    public DelayedFlagRunnable(AudioItemClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // All three branches set clickEnabled to true, so mode does not change the result.
        switch (mode) {
            case 0:
                owner.activity.clickEnabled = true;
                break;
            case 1:
                owner.activity.clickEnabled = true;
                break;
            default:
                owner.activity.clickEnabled = true;
                break;
        }
    }
}
