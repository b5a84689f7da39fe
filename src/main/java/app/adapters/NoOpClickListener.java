/*
 * Click listener with an empty onClick, so taps on a view using it do nothing.
 */
package app.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
        // No-op
    }
}
