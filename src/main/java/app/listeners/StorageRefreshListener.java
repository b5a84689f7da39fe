/*
 * Click listener that turns on a shared flag and then opens the storage chooser dialog.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class StorageRefreshListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageRefreshListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onClick(View view) {
        // copyMode is static state on ThemeResources; it is set before the chooser opens and is
        // not reset here.
        ThemeResources.copyMode = true;
        this.activity.showStorageChooserDialog();
    }
}
