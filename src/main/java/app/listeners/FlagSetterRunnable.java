package app.listeners;

/**
 * Every index, including the default, sets holder.activity.clickEnabled to true, so i only
 * picks between identical branches.
 */
public final class FlagSetterRunnable implements Runnable {

    public final VideoItemClickListener holder;
    public final int i;

    public FlagSetterRunnable(VideoItemClickListener vh, int index) {
        this.holder = vh;
        this.i = index;
    }

    @Override
    public final void run() {
        switch (this.i) {

            case 0:
                holder.activity.clickEnabled = true;
                break;
            case 1:

                holder.activity.clickEnabled = true;
                break;

            default:

                holder.activity.clickEnabled = true;

        }

    }
}
