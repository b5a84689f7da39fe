/*
 * Click handler that sends the storage browser back to the external storage root. It sets
 * currentPath, makes the root the path list's only entry, reloads the view and hides the overlay.
 */
package app.listeners;

import android.os.Environment;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

/**
 * Navigates to the external storage root directory.
 */
public final class StorageRootListener implements View.OnClickListener {

    public final StorageActivity activity;

    public StorageRootListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StorageActivity act = activity;
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        act.currentPath = rootPath;
        // Clearing before adding leaves the root as the single entry in the path list.
        act.pathList.clear();
        act.pathList.add(rootPath);
        act.reloadCurrentPath();
        act.hideOverlay();
    }
}
