package app.container;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.myfilemanagers.PrivateVault.View.TouchImageView;

/**
 * The type chosen at construction decides how target is cast: 0 means AdLoader, 1 means
 * TouchImageView and any other value means ActionPopup. A mismatched target throws
 * ClassCastException on the first touch.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public ViewTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            /* Google Mobile Ads SDK internals (type 0, the ad WebView's touch signals) and appcompat
               ListPopupWindow internals (other types, its PopupTouchInterceptor); not rebuilt:
            case 0:
                AdLoader adLoader = (AdLoader) target;
                x4_2 signalHelper = adLoader.signalHelper;
                if (signalHelper != null) {
                    signalHelper.b.h(event);
                }
                // Returning false leaves the event to the view's own handling.
                return false;

            // Java matches cases by value and not by position, so type 1 still reaches the
            // TouchImageView case below.
            default:
                ActionPopup actionPopup = (ActionPopup) target;
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                PopupWindow popupWindow = actionPopup.popup;
                // Action 0 is ACTION_DOWN. Coordinates are relative to the view, so only a press
                // inside the popup's 0..width-1 by 0..height-1 area schedules the runnable, 250 ms
                // later.
                if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    actionPopup.handler.postDelayed(actionPopup.delayedRunnable, 250);
                    return false;
                }
                // Action 1 is ACTION_UP. Releasing within 250 ms removes the pending runnable
                // before it runs.
                if (action == 1) {
                    actionPopup.handler.removeCallbacks(actionPopup.delayedRunnable);
                }
                return false;
            */

            case 1:
                TouchImageView touchImageView = (TouchImageView) target;
                // Both detectors see every event, including the ones the drag logic below ignores.
                touchImageView.scaleDetector.onTouchEvent(event);
                touchImageView.gestureDetector.onTouchEvent(event);
                PointF downPoint1 = new PointF(event.getX(), event.getY());
                switch (event.getAction()) {
                    case 0:
                        touchImageView.last.set(downPoint1);
                        touchImageView.start.set(touchImageView.last);
                        touchImageView.mode = touchImageView.dragMode;
                        break;
                    case 1:
                        touchImageView.mode = 0;
                        int xDiff = (int) Math.abs(downPoint1.x - touchImageView.start.x);
                        int yDiff = (int) Math.abs(downPoint1.y - touchImageView.start.y);
                        // A release counts as a click only when the finger moved less than
                        // clickThreshold on both axes from the down point. With a threshold of 3,
                        // a move of (2, 1) clicks and a move of (3, 0) does not.
                        if (xDiff < touchImageView.clickThreshold && yDiff < touchImageView.clickThreshold) {
                            touchImageView.performClick();
                            break;
                        }
                        break;
                    case 2:
                        if (touchImageView.mode == touchImageView.dragMode) {
                            float f = downPoint1.x;
                            PointF pointF = touchImageView.last;
                            float deltaX = f - pointF.x;
                            float fixDeltaX = touchImageView.viewWidth;
                            float scaleWidth = (touchImageView.origWidth) * touchImageView.saveScale;
                            // An axis whose scaled image fits inside the view does not pan. For
                            // example, 400 * 1.5 = 600 <= 720 gives deltaX = 0.
                            if (scaleWidth <= fixDeltaX) {
                                deltaX = 0.0f;
                            }

                            float deltaY = downPoint1.y - pointF.y;
                            float fixDeltaY = touchImageView.viewHeight;
                            float scaleHeight = (touchImageView.origHeight) * touchImageView.saveScale;
                            if (scaleHeight <= fixDeltaY) {
                                deltaY = 0.0f;
                            }

                            touchImageView.matrix.postTranslate(deltaX, deltaY);
                            touchImageView.fixTranslation();
                            // last moves to the current point only after translating, so each move
                            // applies just the distance since the previous event.
                            touchImageView.last.set(downPoint1.x, downPoint1.y);
                            break;
                        }
                        break;
                    // Action 6 is ACTION_POINTER_UP. It ends the drag so that lifting one finger
                    // of a pinch does not pan the image.
                    case 6:
                        touchImageView.mode = 0;
                        break;
                }
                touchImageView.setImageMatrix(touchImageView.matrix);
                touchImageView.invalidate();
                // Returning true consumes ACTION_DOWN. Without it the view would not receive the
                // rest of the gesture.
                return true;
        }
        return false;
    }
}
