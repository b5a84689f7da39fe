/*
 * Routes the paint screen's back button tap to the activity's own onBackPressed, so the button and
 * the system back key behave the same.
 */
package app.imageactions;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.PaintActivity;

public final class PaintBackListener implements View.OnClickListener {
    public final PaintActivity activity;

    public PaintBackListener(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
