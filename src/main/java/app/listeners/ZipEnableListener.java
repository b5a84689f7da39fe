package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

/**
 * Enables copyMode, then reloads the zip activity's files.
 */
public final class ZipEnableListener implements View.OnClickListener {

    public final ZipActivity activity;

    public ZipEnableListener(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // copyMode is static, so it changes every reader, not just this activity.
        ThemeResources.copyMode = true;
        // The reload comes after the flag is set so the new list sees it.
        activity.reloadFiles();
    }
}
