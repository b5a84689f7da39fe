package app.vault;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One dot of PatternLockView. State 0 is idle (a small ring), 1 selected (filled), 2 a wrong
 * pattern (filled red).
 */
public class PatternDotView extends View {
    public int dotState = 0;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternDotView(Context context) {
        super(context);
    }

    public void setDotState(int state) {
        dotState = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(dotState == 2 ? Color.RED : Color.GRAY);
        paint.setStyle(dotState == 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(radius / 8f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, dotState == 0 ? radius / 3f : radius / 2f, paint);
    }
}
