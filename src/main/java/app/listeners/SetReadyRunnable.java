/*
 * Sets clickEnabled back to true on the activity held by its ZipMenuItemClick host when run. The
 * index only picks a switch case, and every case does the same.
 */
package app.listeners;

public final class SetReadyRunnable implements Runnable {
    public final int index;
    public final ZipMenuItemClick host;

    public SetReadyRunnable(ZipMenuItemClick zipMenuItemClick, int index) {
        this.index = index;
        this.host = zipMenuItemClick;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.host.activity.clickEnabled = true;
                return;
            case 1:
                this.host.activity.clickEnabled = true;
                return;
            default:
                this.host.activity.clickEnabled = true;
                return;
        }
    }
}
