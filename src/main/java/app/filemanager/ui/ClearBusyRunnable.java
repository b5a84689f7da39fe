/*
 * Sets the browser's ready flag back to true, releasing the lock an ItemClickHandler takes before
 * posting this runnable; all three switch branches make that same assignment, whatever the mode.
 */
package app.filemanager.ui;

public final class ClearBusyRunnable implements Runnable {

    public final int mode;
    public final ItemClickHandler parent;

    public ClearBusyRunnable(ItemClickHandler handler, int type) {
        this.mode = type;
        this.parent = handler;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                parent.browser.ready = true;
                break;
            case 1:
                parent.browser.ready = true;
                break;
            default:
                parent.browser.ready = true;
                break;
        }
    }
}
