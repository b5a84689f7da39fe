/*
 * Routes a tap on the zip viewer's back control to the activity's onBackPressed, so it behaves
 * exactly like the system back key in that activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

public final class OpenZipBackClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;

    public OpenZipBackClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
