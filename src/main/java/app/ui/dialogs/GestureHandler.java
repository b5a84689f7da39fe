package app.ui.dialogs;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.player.gesture.PlayerTouchListener;

/**
 * Taps on the vault video players (PlayerTouchListener's gesture detector): a single tap shows or
 * hides the controls, a double tap pauses with the lock overlay or resumes.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final PlayerTouchListener listener;
    public final int mode;

    public GestureHandler(PlayerTouchListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        listener.togglePlayback();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        listener.toggleControls();
        return true;
    }
}
