package app.adapters;

import android.view.View;

/**
 * Does nothing on tap. Setting it still makes the view clickable, so taps are consumed there.
 */
public final class NullClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // No action on click.
    }
}
