package scan;

import com.example.myfilemanagers.Common.Activity.MainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.FileSizeTask;

/**
 * Called when the home screen's storage scan ends: the category sizes on the home screen are
 * counted again (FileSizeTask mode 2) so they match the storage just scanned.
 */
public final class ScanCallback {
    public final MainActivity activity;

    public ScanCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onScanCompleted(int count) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new FileSizeTask(this.activity, 2));
        executor.shutdown();
    }
}
