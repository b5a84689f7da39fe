package com.example.myfilemanagers.FileManagerInside.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent drawing layer of the paint screen. Finger strokes are drawn into drawingBitmap with
 * the pen (colour, width, alpha) or, in eraser mode, clear it with the eraser width.
 */
public class CustomPaintView extends View {
    public Bitmap drawingBitmap;
    public Canvas drawingCanvas;
    public final Paint penPaint = new Paint();
    public final Paint eraserPaint = new Paint();
    public final Path path = new Path();
    public boolean eraser = false;
    public float lastX;
    public float lastY;

    public CustomPaintView(Context context) {
        super(context);
        init();
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        penPaint.setAntiAlias(true);
        penPaint.setColor(Color.RED);
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.set(penPaint);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && (drawingBitmap == null || drawingBitmap.isRecycled())) {
            drawingBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(drawingBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawingBitmap != null && !drawingBitmap.isRecycled()) {
            canvas.drawBitmap(drawingBitmap, 0, 0, null);
        }
        if (!eraser) {
            canvas.drawPath(path, penPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                if (eraser && drawingCanvas != null) {
                    drawingCanvas.drawPath(path, eraserPaint);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                if (drawingCanvas != null) {
                    drawingCanvas.drawPath(path, eraser ? eraserPaint : penPaint);
                }
                path.reset();
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    public void setColor(int color) {
        int alpha = penPaint.getAlpha();
        penPaint.setColor(color);
        penPaint.setAlpha(alpha);
    }

    public void setWidth(float width) {
        penPaint.setStrokeWidth(width);
    }

    public void setStrokeAlpha(float alpha) {
        penPaint.setAlpha((int) alpha);
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public void setEraserStrokeWidth(float width) {
        eraserPaint.setStrokeWidth(width);
    }
}
