package app.listeners;

import android.os.Build;
import android.view.View;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

/**
 * Resets the current path to the storage root, restarts the path stack
 * with it and reloads the list.
 */
public final class StorageRootListener2 implements View.OnClickListener {

    private final StorageActivity activity;

    public StorageRootListener2(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Resolve external storage volume root for API 24+
        if (Build.VERSION.SDK_INT >= 24) {
            // Below API 24 currentPath is kept, so the stack restarts from the folder already
            // open.
            activity.currentPath = FileUtils.getRemovableVolumePath(activity);
        }
        // Clearing and then adding leaves the stack with exactly one entry, the new current path,
        // before the list reloads.
        activity.pathList.clear();
        activity.pathList.add(activity.currentPath);
        activity.reloadCurrentPath();
        activity.hideOverlay();
    }
}
