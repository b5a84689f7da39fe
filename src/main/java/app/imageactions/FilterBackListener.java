/*
 * Routes the filter screen's back button tap to the activity's own onBackPressed, so the button
 * and the system back key behave the same.
 */
package app.imageactions;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.FilterActivity;

public final class FilterBackListener implements View.OnClickListener {
    public final FilterActivity activity;

    public FilterBackListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
