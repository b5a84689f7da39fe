/*
 * Click handler that sets the shared ThemeResources.FLAG to false and then opens the storage
 * dialog of the ApkActivity it was built with.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;

public final class ApkDisableClickListener implements View.OnClickListener {
    public final ApkActivity activity;

    public ApkDisableClickListener(ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The flag is assigned first, so it already holds false when showStorageDialog is called.
        ThemeResources.FLAG = false;
        this.activity.showStorageDialog();
    }
}
