/*
 * Click handler that sets the shared ThemeResources.FLAG to true and then opens the storage dialog
 * of the ApkActivity it was built with.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;

public final class ApkEnableClickListener implements View.OnClickListener {
    public final ApkActivity activity;

    public ApkEnableClickListener(ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The flag is assigned first, so it already holds true when showStorageDialog is called.
        ThemeResources.FLAG = true;
        this.activity.showStorageDialog();
    }
}
