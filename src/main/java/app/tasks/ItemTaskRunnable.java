package app.tasks;

import app.quarato.FileOperationTask;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;

/**
 * Progress step of a FileOperationTask that does not go through UiDispatchTask (code 2 unhide audios,
 * code 4 delete files): writes "index+1/total" into the task's label while the screen is alive.
 */
public final class ItemTaskRunnable implements Runnable {
    public final int index;
    public final int code;
    public final FileOperationTask task;

    public ItemTaskRunnable(int index, int code, FileOperationTask task) {
        this.index = index;
        this.code = code;
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.activity == null || task.activity.isFinishing() || task.activity.isDestroyed() || task.label == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        DialogHelper.appendIndex(sb, "/", index, 1);
        ViewHelper.setCountText(task.items, sb, task.label);
    }
}
