package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

/**
 * Disables copyMode, then reloads the zip activity's files.
 */
public final class ZipDisableListener implements View.OnClickListener {

    public final ZipActivity activity;

    public ZipDisableListener(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // copyMode is static, so it changes every reader, not just this activity.
        ThemeResources.copyMode = false;
        // The reload comes after the flag is cleared so the new list sees it.
        activity.reloadFiles();
    }
}
