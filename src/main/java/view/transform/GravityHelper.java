/*
 * Positions an object inside a viewport anchored at the origin using android.view.Gravity. The
 * object's size comes from explicit bounds, from the viewport, or from matrix-mapped content.
 * Static scratch rects are reused by every call, so calls must not overlap across threads.
 */
package view.transform;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

import view.state.GravityParams;

public abstract class GravityHelper {
    public static final RectF tempRectF = new RectF();
    public static final Rect tempRect = new Rect();
    public static final Rect tempBounds = new Rect();
    public static final Matrix tempMatrix = new Matrix();

    public static void applyGravity(GravityParams params, Rect outRect) {
        tempRect.set(0, 0, params.viewportWidth, params.viewportHeight);

        // Without bounds the object fills the viewport; e.g. viewport 100x100, bounds 40x20 and
        // CENTER give outRect 30,40,70,60.
        int boundedWidth = params.hasBounds ? params.boundsWidth : params.viewportWidth;
        int boundedHeight = params.hasBounds ? params.boundsHeight : params.viewportHeight;

        Gravity.apply(params.gravity, boundedWidth, boundedHeight, tempRect, outRect);
    }

    public static void applyGravityToPoint(GravityParams params, Point outPoint) {
        Rect bounds = tempBounds;
        applyGravity(params, bounds);

        Rect out = tempRect;
        // A zero-size object placed in that rect lands on its gravity anchor, so CENTER turns
        // 30,40,70,60 into the point 50,50; tempRect can be reused because applyGravity is done
        // with it.
        Gravity.apply(params.gravity, 0, 0, bounds, out);
        outPoint.set(out.left, out.top);
    }

    public static void applyGravityWithMatrix(Matrix matrix, GravityParams params, Rect outRect) {
        RectF scaledSize = tempRectF;
        scaledSize.set(0.0F, 0.0F, params.contentWidth, params.contentHeight);
        matrix.mapRect(scaledSize);

        int boundedWidth = Math.round(scaledSize.width());
        int boundedHeight = Math.round(scaledSize.height());

        tempRect.set(0, 0, params.viewportWidth, params.viewportHeight);
        Gravity.apply(params.gravity, boundedWidth, boundedHeight, tempRect, outRect);
    }
}
