/*
 * Forwards a click to the favourites activity's setMoreMenu, passing the clicked view along
 * unchanged.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

public final class FavouriteMoreMenuListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public FavouriteMoreMenuListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setMoreMenu(view);
    }
}
