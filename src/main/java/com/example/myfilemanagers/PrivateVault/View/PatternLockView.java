package com.example.myfilemanagers.PrivateVault.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.listeners.TaskRunnable;
import app.vault.PatternDotView;

import java.util.ArrayList;
import java.util.List;

import pattern.PinListener;
import pattern.PinSequence;

/**
 * A 3 x 3 grid of PatternDotView. Dragging over the dots draws a pattern; on release the dots
 * (numbered 1 to 9, row by row) go to the callback as a PinSequence. A wrong pattern (callback
 * returns 2) shows the dots red and clears them after a second; touch stays off until then.
 */
public class PatternLockView extends ViewGroup {
    public final ArrayList<PatternDotView> pattern = new ArrayList<>();
    public PatternDotView currentDot;
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float pathWidth;
    public int pathColor = Color.GRAY;
    public TaskRunnable clearPatternRunnable;
    public PinListener callBack;
    public boolean touchEnabled = true;
    public float touchX;
    public float touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pathWidth = 6 * context.getResources().getDisplayMetrics().density;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(pathWidth);
        pathPaint.setColor(pathColor);
        for (int i = 0; i < 9; i++) {
            addView(new PatternDotView(context));
        }
    }

    public void setCallBack(PinListener callBack) {
        this.callBack = callBack;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellW = (r - l) / 3;
        int cellH = (b - t) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            int x = (i % 3) * cellW;
            int y = (i / 3) * cellH;
            getChildAt(i).layout(x, y, x + cellW, y + cellH);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w / 3, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h / 3, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (clearPatternRunnable != null) {
                    clearPatternRunnable.run();
                }
            case MotionEvent.ACTION_MOVE:
                PatternDotView dot = dotAt(touchX, touchY);
                if (dot != null && !pattern.contains(dot)) {
                    dot.setDotState(1);
                    pattern.add(dot);
                    currentDot = dot;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                currentDot = null;
                if (!pattern.isEmpty()) {
                    finishPattern();
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public void finishPattern() {
        List<Integer> numbers = new ArrayList<>();
        for (PatternDotView dot : pattern) {
            numbers.add(indexOfChild(dot) + 1);
        }
        int result = callBack != null ? callBack.verifyPattern(new PinSequence(numbers)) : 2;
        setTouchEnabled(false);
        if (result == 2) {
            for (PatternDotView dot : pattern) {
                dot.setDotState(2);
            }
            pathPaint.setColor(Color.RED);
        }
        clearPatternRunnable = new TaskRunnable((Object) this, 15);
        postDelayed(clearPatternRunnable, result == 2 ? 1000L : 300L);
    }

    public PatternDotView dotAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            PatternDotView dot = (PatternDotView) getChildAt(i);
            float cx = (dot.getLeft() + dot.getRight()) / 2f;
            float cy = (dot.getTop() + dot.getBottom()) / 2f;
            float radius = Math.min(dot.getWidth(), dot.getHeight()) / 3f;
            if (Math.abs(x - cx) < radius && Math.abs(y - cy) < radius) {
                return dot;
            }
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pattern.isEmpty()) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < pattern.size(); i++) {
            PatternDotView dot = pattern.get(i);
            float cx = (dot.getLeft() + dot.getRight()) / 2f;
            float cy = (dot.getTop() + dot.getBottom()) / 2f;
            if (i == 0) {
                path.moveTo(cx, cy);
            } else {
                path.lineTo(cx, cy);
            }
        }
        if (currentDot != null) {
            path.lineTo(touchX, touchY);
        }
        canvas.drawPath(path, pathPaint);
    }
}
