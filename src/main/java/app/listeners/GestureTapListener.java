/*
 * Reports every single tap-up as consumed by returning true; the other gesture callbacks keep
 * their defaults.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
