/*
 * Clears the shared ThemeResources.copyMode flag and then opens the storage chooser dialog of the
 * given activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class StorageRefreshClickListener implements View.OnClickListener {
    public final StorageActivity storageActivity;

    public StorageRefreshClickListener(StorageActivity storageActivity) {
        this.storageActivity = storageActivity;
    }

    @Override
    public void onClick(View view) {
        // The static flag is reset before the dialog opens, so the chooser sees copyMode false.
        ThemeResources.copyMode = false;

        storageActivity.showStorageChooserDialog();
    }
}
