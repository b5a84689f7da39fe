package scan;

import com.example.myfilemanagers.Common.Activity.MainActivity;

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
        new Thread(new FileSizeTask(this.activity, 2)).start();
    }
}
