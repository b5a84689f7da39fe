/*
 * Click handler that only calls getClass() on DuplicateAdapter.callback, so a tap throws
 * NullPointerException if that field is null.
 */
package app.adapters;

import android.view.View;

import app.listeners.CallbackDispatcher;
import duplicate.ui.DuplicateAdapter;

public final class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        CallbackDispatcher callbackDispatcher = DuplicateAdapter.callback;
        callbackDispatcher.getClass();
    }
}
