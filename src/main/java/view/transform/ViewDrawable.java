/*
 * Pairs a View with a RectF of bounds as an AnimationCallback; draw leaves the canvas unchanged.
 */
package view.transform;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import view.animation.AnimationCallback;

public final class ViewDrawable implements AnimationCallback {
    public final RectF bounds = new RectF();
    public final View view;

    public ViewDrawable(View view) {
        this.view = view;
    }

    public final void draw(Canvas canvas) {
    }
}
