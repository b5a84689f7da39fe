/*
 * Handles a click by calling clearSelection on the favourites activity and does nothing else; the
 * clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

public final class FavouriteRefreshListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public FavouriteRefreshListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearSelection();
    }
}
