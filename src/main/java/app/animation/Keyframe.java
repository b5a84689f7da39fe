/*
 * Holds one animation segment between a start and end value, with optional interpolators and the
 * frame range it covers. getStartProgress and getEndProgress turn frames into a fraction of the
 * owning composition's frame span and cache it in the public progress fields. Without a
 * composition they report the full 0 to 1 range. isStatic reports whether any interpolator was
 * given.
 */
package app.animation;

import app.composition.Composition;
import app.values.KeyframeValue;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
  public final Composition composition;

  /**
   * Float.MIN_VALUE is the smallest positive float, not a negative number; it marks progress as
   * not yet computed, and the getters replace it on first call.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  /**
   * Null makes the keyframe run to the end of the animation, so getEndProgress yields 1.
   */
  public Float endFrame;

  public final float startFrame;

  public final Object startValue;

  public Object endValue;

  public final Interpolator startInterpolator;
  @SuppressWarnings("WeakerAccess")
  public final Interpolator endInterpolator;
  public final Interpolator pathInterpolator;




  /**
   * No composition and no interpolators, so progress spans 0 to 1 and isStatic is true.
   */
  public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;

    this.startInterpolator = null;
    this.endInterpolator = null;
    this.pathInterpolator = null;

  }

  public Keyframe(Composition composition, Object startValue, Object endValue,
      Interpolator startInterpolator, Interpolator endInterpolator, Interpolator pathInterpolator,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = startInterpolator;
    this.endInterpolator = endInterpolator;
    this.pathInterpolator = pathInterpolator;
  }

  public Keyframe(Composition composition, Object startValue, Object endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = interpolator;
    this.endInterpolator = null;
    this.pathInterpolator = null;
  }

  /**
   * Leaves endFrame null, which makes getEndProgress return 1 for any composition.
   */
  public Keyframe(Composition composition, Object startValue, Object endValue,
                  Interpolator endInterpolator,
                  Interpolator pathInterpolator,
                  float startFrame) {
    this.composition = composition;
    this.pathInterpolator = pathInterpolator;
    this.startFrame = startFrame;
    this.startValue = startValue;
    this.endValue = endValue;
    this.endFrame = null;
    this.startInterpolator = null;
    this.endInterpolator = endInterpolator;

  }

  /**
   * Uses one value as both start and end, giving a constant keyframe over the whole range.
   */
  public Keyframe(Object value) {
    composition = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;

    startValue = value;
    endValue = value;
    this.startInterpolator = null;
    this.endInterpolator = null;
    this.pathInterpolator = null;
  }

  /**
   * @return The normalized progress (between 0 and 1) of the start of this keyframe in its animation.
   */
  public final float getStartProgress() {
    if (composition == null) {
      return 0;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: composition frames 0 to 100 and startFrame 25 give 0.25. Computed once, so later
      // changes to startFrame or the composition are not reflected.
      startProgress = (startFrame - composition.startFrame) / ((float) (composition.endFrame - composition.startFrame));
    }

    return (startProgress);
  }

  /**
   * @return The normalized progress (between 0 and 1) of the end of this keyframe in its animation.
   */
  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        // Continuing the example, endFrame 50 adds (50 - 25) / 100 = 0.25, so endProgress is 0.5.
        float durationFrames = endFrame - startFrame;
        float durationProgress = durationFrames / (composition.endFrame - composition.startFrame);
        endProgress = startProgress + durationProgress;
      }
    }
    return (endProgress);
  }


  /**
   * Whether this Keyframe has no interpolators.
   */
  public final boolean isStatic() {
    // The constructors that take no interpolator arguments always give true; the others give true
    // only when every interpolator passed is null.
    return startInterpolator == null && endInterpolator == null && pathInterpolator == null;
  }

  public int cachedStartIntValue = 784923401;
  public int cachedEndIntValue = 784923401;

  public float cachedStartValue = -3987645.8f;
  public float cachedEndValue = -3987645.8f;

  public PointF cachedStartPoint = null;
  public PointF cachedEndPoint = null;

  @Override
  public final String toString() {
    // Only the start interpolator is printed, under the name interpolator.
    return "Keyframe{"
        + "startValue=" + startValue
        + ", endValue=" + endValue
        + ", startFrame=" + startFrame
        + ", endFrame=" + endFrame
        + ", interpolator=" + startInterpolator
        + '}';
  }
}
