/*
 * Eases a float from startValue toward endValue over duration milliseconds of elapsed realtime.
 * currentValue changes only when update() is polled, and nothing happens until a caller clears
 * finished.
 */
package view.transform;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.util.ListUtils;

public final class InterpolatedAnimator {
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public boolean finished = true;
    public long duration = 250L;
    public float startValue;
    public float endValue;
    public float currentValue;
    public long startTime;

    public final void update() {
        if (this.finished) {
            return;
        }

        long elapsed = SystemClock.elapsedRealtime() - this.startTime;

        long duration = this.duration;
        // Snapping to endValue ends the run exactly on target, and a zero duration finishes here
        // before any division.
        if (elapsed >= duration) {
            this.finished = true;
            this.currentValue = this.endValue;
            return;
        }

        float fraction = (float) elapsed / (float) duration;
        float value = this.interpolator.getInterpolation(fraction);

        this.currentValue = ListUtils.blend(this.endValue, this.startValue, value, this.startValue);
    }
}
