package com.example.myfilemanagers.PrivateVault.View;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.container.ViewTouchListener;
import app.player.gesture.PinchZoomListener;

/**
 * An image view that zooms with a pinch (PinchZoomListener kind 3) and pans with a drag
 * (ViewTouchListener type 1) through its image matrix. A tap that barely moves counts as a click.
 */
public class TouchImageView extends AppCompatImageView {
    public final Matrix matrix = new Matrix();
    public int mode = 0;
    public final int dragMode = 1;
    public final PointF last = new PointF();
    public final PointF start = new PointF();
    public float minScale = 1.0f;
    public float maxScale = 3.0f;
    public float baseScale = 1.0f;
    public float startScale = 1.0f;
    /** The zoom factor; saveScale is the same value under the name the drag code reads. */
    public float currentScale = 1.0f;
    public float saveScale = 1.0f;
    public final int clickThreshold = 3;
    public float viewWidth;
    public float viewHeight;
    /** The image's size at scale 1 in view pixels (fitted to the view). */
    public float imageWidth;
    public float imageHeight;
    public float origWidth;
    public float origHeight;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener(this, 3));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new ViewTouchListener(this, 1));
    }

    /** Applies the matrix after a pinch: keeps the picture inside the view, then redraws. */
    public void applyMatrix() {
        saveScale = currentScale;
        fixTranslation();
        setImageMatrix(matrix);
        invalidate();
    }

    /** Moves the matrix back so no empty border shows on an axis where the picture is larger. */
    public void fixTranslation() {
        float[] values = new float[9];
        matrix.getValues(values);
        float fixX = fixOffset(values[Matrix.MTRANS_X], viewWidth, origWidth * saveScale);
        float fixY = fixOffset(values[Matrix.MTRANS_Y], viewHeight, origHeight * saveScale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    private static float fixOffset(float offset, float viewSize, float contentSize) {
        float min;
        float max;
        if (contentSize <= viewSize) {
            min = 0;
            max = viewSize - contentSize;
        } else {
            min = viewSize - contentSize;
            max = 0;
        }
        if (offset < min) {
            return min - offset;
        }
        if (offset > max) {
            return max - offset;
        }
        return 0;
    }

    /** Fits the picture into the view, centred, at scale 1. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || currentScale != 1.0f) {
            return;
        }
        float scale = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        origWidth = scale * drawable.getIntrinsicWidth();
        origHeight = scale * drawable.getIntrinsicHeight();
        imageWidth = origWidth;
        imageHeight = origHeight;
        matrix.postTranslate((viewWidth - origWidth) / 2, (viewHeight - origHeight) / 2);
        setImageMatrix(matrix);
    }
}
