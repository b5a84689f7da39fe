package app.listeners;

/**
 * Every type sets host.activity.isFirstRun to true, so type does not change the outcome.
 */
public final class FlagResetRunnable implements Runnable {
    public final int type;
    public final ApkItemClickListener host;

    public FlagResetRunnable(ApkItemClickListener host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: host.activity.isFirstRun = true; break;
            case 1: host.activity.isFirstRun = true; break;
            default: host.activity.isFirstRun = true; break;
        }
    }
}
