package app.listeners;

/**
 * Every index, including the default, sets holder.activity.clickEnabled to true, so menuRow only
 * picks between identical branches.
 */
public final class FlagSetterRunnable implements Runnable {

    public final VideoItemClickListener holder;
    public final int menuRow;

    public FlagSetterRunnable(VideoItemClickListener holder, int menuRow) {
        this.holder = holder;
        this.menuRow = menuRow;
    }

    @Override
    public final void run() {
        switch (this.menuRow) {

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
