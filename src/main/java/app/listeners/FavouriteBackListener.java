/*
 * Routes a click to FavouriteActivity.onBackPressed(), letting an on-screen control trigger the
 * same back handling as the system back button.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

public final class FavouriteBackListener implements View.OnClickListener {

    public final FavouriteActivity activity;

    public FavouriteBackListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
