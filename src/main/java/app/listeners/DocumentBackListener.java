/*
 * Forwards a click to the document activity's onBackPressed, so this view acts like the back
 * button on that screen.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;

public final class DocumentBackListener implements View.OnClickListener {
    public final DocumentActivity activity;
    public DocumentBackListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
