package app.listeners;

/**
 * Every type sets host.activity.busy to true, so type does not change the outcome.
 */
public final class FlagResetRunnable implements Runnable {
    public final int type;
    public final ZipTaskHost host;

    public FlagResetRunnable(ZipTaskHost host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: host.activity.busy = true; break;
            case 1: host.activity.busy = true; break;
            default: host.activity.busy = true; break;
        }
    }
}
