package sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * One sticker of StickerView: its bitmap and matrix, the axis-aligned bounds it fills, the frame
 * drawn around it, and the delete and resize buttons at the frame's corners with their touch areas
 * (which follow the sticker's rotation).
 */
public class StickerItem {
    /** Padding between the sticker bounds and its frame, in px. */
    public static final float FRAME_PADDING = 25f;
    public static Bitmap deleteIcon;
    public static Bitmap resizeIcon;
    public Bitmap bitmap;
    public Matrix matrix;
    public RectF bounds;
    public RectF frame;
    public float rotation;
    public float initialWidth;
    public boolean showBorder;
    public Paint borderPaint;
    public Rect srcRect;
    public RectF deleteButtonBounds;
    public RectF resizeButtonBounds;
    public RectF deleteTouchArea;
    public RectF resizeTouchArea;

    /** Puts the frame FRAME_PADDING outside the current frame rectangle (set from bounds). */
    public void recalcFrame() {
        frame.left -= FRAME_PADDING;
        frame.top -= FRAME_PADDING;
        frame.right += FRAME_PADDING;
        frame.bottom += FRAME_PADDING;
    }
}
