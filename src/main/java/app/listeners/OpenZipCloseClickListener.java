/*
 * Ends the zip viewer directly with finish on a tap. This skips the activity's onBackPressed
 * handling, which the back and up controls go through.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

public final class OpenZipCloseClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;

    public OpenZipCloseClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
