/*
 * Finishes the activity stored in the shared DocumentAdapter.favouritePathClick holder whenever
 * the view this listener is attached to is clicked.
 */
package app.adapters;

import app.listeners.FavouriteActivityHolder;
import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        FavouriteActivityHolder completionCallback = DocumentAdapter.favouritePathClick;
        completionCallback.activity.finish();
    }
}
