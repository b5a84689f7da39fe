package app.adapters;

import app.listeners.FavouriteActivityHolder;
import android.view.View;

/**
 * Does nothing except throw NullPointerException if DocumentAdapter.favouritePathClick is null.
 */
public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        FavouriteActivityHolder completionCallback = DocumentAdapter.favouritePathClick;
        completionCallback.getClass();
    }
}
