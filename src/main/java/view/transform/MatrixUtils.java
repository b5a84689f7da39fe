/*
 * Moves a TransformState part way toward another for a progress value, by zooming and rotating
 * about a pivot and then translating toward a reference point. It also maps integer rects through
 * matrices using a shared scratch RectF. interpolate passes its start value to ListUtils.blend
 * twice.
 */
package view.transform;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import app.util.ListUtils;

import view.state.TransformState;

public abstract class MatrixUtils {
    public static final Matrix tempMatrix = new Matrix();
    public static final Matrix tempMatrix2 = new Matrix();
    public static final RectF tempRectF = new RectF();

    public static void interpolateState(TransformState outState, TransformState startState, float pivotX, float pivotY, TransformState endState, float toReferenceWidth, float toReferenceHeight, float progress) {
        outState.set(startState);

        // Zoom is changed only when the two zooms differ per areEqual, and it scales about the
        // pivot.
        if (!TransformState.areEqual(startState.zoom, endState.zoom)) {
            float scale = interpolate(startState.zoom, endState.zoom, progress);
            outState.zoomTo(scale, pivotX, pivotY);
        }

        float deltaRotation;
        float startRotation = startState.rotation;
        float endRotation = endState.rotation;

        // A gap over 180 degrees means the direct path is the long way; e.g. -170 and 170 differ
        // by 340, so -170 becomes 190 and the blend spans only 20.
        if (Math.abs(startRotation - endRotation) <= 180.0F) {
            if (TransformState.areEqual(startRotation, endRotation)) {
                // NaN marks that no rotation step is needed.
                deltaRotation = Float.NaN;
            } else {
                deltaRotation = interpolate(startRotation, endRotation, progress);
            }
        } else {
            // Shift negative angles into [0, 360) so the interpolation takes the short way round
            if (startRotation < 0.0F) {
                startRotation += 360.0F;
            }

            if (endRotation < 0.0F) {
                endRotation += 360.0F;
            }

            if (TransformState.areEqual(startRotation, endRotation)) {
                deltaRotation = Float.NaN;
            } else {
                deltaRotation = interpolate(startRotation, endRotation, progress);
            }
        }

        boolean isDeltaNan = Float.isNaN(deltaRotation);
        Matrix matrix = outState.matrix;

        if (!isDeltaNan) {
            // deltaRotation holds a target angle rather than a step, so outState.rotation is
            // subtracted and the combined postRotate about the pivot amounts to target minus
            // current.
            float adjustment = -outState.rotation;

            TransformState.ensureValid(deltaRotation);
            TransformState.ensureValid(pivotX);
            TransformState.ensureValid(pivotY);

            matrix.postRotate(adjustment + deltaRotation, pivotX, pivotY);
            outState.update(false, true);
        }

        // Offsets blend from 0 toward the pivot-to-reference distance and are applied after zoom
        // and rotation.
        float offsetX = interpolate(0.0F, toReferenceWidth - pivotX, progress);
        float offsetY = interpolate(0.0F, toReferenceHeight - pivotY, progress);

        TransformState.ensureValid(offsetX);
        TransformState.ensureValid(offsetY);

        matrix.postTranslate(offsetX, offsetY);
        outState.update(false, false);
    }

    public static float interpolate(float start, float startRatio, float endRatio) {
        return ListUtils.blend(startRatio, start, endRatio, start);
    }

    public static void mapRectInPlace(Matrix matrix, Rect rect) {
        RectF rectF = tempRectF;
        rectF.set(rect);
        matrix.mapRect(rectF);

        // The casts truncate toward zero rather than round, so a mapped edge at 10.7 becomes 10.
        rect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }
}
