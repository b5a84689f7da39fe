/*
 * Handles a paste click on the storage screen: with a non-empty copy list it decides whether the
 * SD card needs a write check, runs that check if so, and then calls handleArchiveOperation.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.io.File;

// Class initializes the paste handler for Storage
public final class StoragePasteListener implements View.OnClickListener {
    public final StorageActivity activity;
    public StoragePasteListener(StorageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final StorageActivity a = activity;
        // A null or empty copyFileList means there is nothing to paste, so the click is ignored.
        if (a.copyFileList == null || a.copyFileList.size() == 0) return;

        // The check is switched on when currentPath contains sdCardPath as a substring, for
        // example a folder somewhere under the card's root.
        if (a.sdCardPath != null && !TextUtils.isEmpty(a.sdCardPath)) {
            // sdCardCheckNeeded is only ever set to true here; it stays on until the next
            // selection change recomputes it.
            if (!TextUtils.isEmpty(a.currentPath) && a.currentPath.contains(a.sdCardPath)) {
                a.sdCardCheckNeeded = true;
            }
        }

        if (a.sdCardCheckNeeded) {
            a.operationMode = 2;
            // The write check targets the SD card root, not the current folder; a result of 2
            // shows a toast and stops, and any other result proceeds.
            int res = FileUtils.checkWritableOrShowDialog(a, new File(a.sdCardPath));
            if (res == 2) {
                Toast.makeText(a, a.getString(2131951944), Toast.LENGTH_SHORT).show();
                return;
            }
            a.handleArchiveOperation();
        } else {
            a.handleArchiveOperation();
        }
    }
}
