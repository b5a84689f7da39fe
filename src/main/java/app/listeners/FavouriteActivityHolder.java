/*
 * Holds a single FavouriteActivity reference in a final field and has no behaviour of its own.
 */
package app.listeners;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

public final class FavouriteActivityHolder {

    public final FavouriteActivity activity;

    public FavouriteActivityHolder(FavouriteActivity activity) {
        this.activity = activity;
    }
}
