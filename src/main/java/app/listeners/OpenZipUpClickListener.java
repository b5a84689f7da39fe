/*
 * Sends a tap on the zip viewer's up control to onBackPressed, the same call the back control
 * makes, so both controls share the activity's navigation.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

public final class OpenZipUpClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;

    public OpenZipUpClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
