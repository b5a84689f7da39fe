package storagetasks;

import android.os.Handler;
import android.os.Looper;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.util.List;

import listeners.ActionRunnable;

/**
 * Carries the result of a move in StorageActivity (the moved files and their source paths) to the
 * UI thread, where ActionRunnable case 27 finishes it shortly after.
 */
public final class PasteResultRunnable implements Runnable {
    public final StorageActivity activity;
    public final List items;
    public final List sourcePaths;
    public final int kind;

    public PasteResultRunnable(StorageActivity activity, List items, List sourcePaths, int kind, boolean unused) {
        this.activity = activity;
        this.items = items;
        this.sourcePaths = sourcePaths;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Handler(Looper.myLooper()).postDelayed(new ActionRunnable(this, 27), 20L);
    }
}
