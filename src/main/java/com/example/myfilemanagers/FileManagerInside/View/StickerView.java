/*
 * Canvas view that places bitmap stickers and lets the user select one by touch, drag it, delete
 * it with a corner button, or scale and rotate it by dragging the opposite corner button.
 * addSticker builds each item's matrix and hit rectangles and stores it in an insertion-ordered
 * map, which onDraw paints in order. onTouchEvent picks a target on ACTION_DOWN, sets touchMode,
 * and applies incremental changes on each ACTION_MOVE. Each sticker's matrix and rectangles must
 * be changed together.
 */
package com.example.myfilemanagers.FileManagerInside.View;

import utils.ZipUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

import sticker.StickerItem;

public class StickerView extends View {
    /**
     * LinkedHashMap keeps insertion order, which is both the drawing order and the order hit tests
     * run in.
     */
    public final LinkedHashMap<Integer, StickerItem> stickers = new LinkedHashMap<>();
    public StickerItem selectedSticker;
    /**
     * Pre-incremented before use, so ids start at 1 and stay positive, which the deleteId > 0
     * check in onTouchEvent relies on.
     */
    public int nextStickerId;
    /**
     * Position at the previous event; moves apply only the step since then.
     */
    public float lastTouchX;
    public float lastTouchY;
    // 0 idle, 1 dragging, 2 delete pressed, 3 resizing/rotating
    public int touchMode = 0;


    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Paint();
        Paint rect = new Paint();
        rect.setColor(Color.RED);
        rect.setAlpha(100);
    }

    public void setStickerBoundaries(RectF rectF) {

    }

    /**
     * Builds a sticker at most half the view width, centered, and makes it the only selected one.
     * Example: a 1000x800 view with a 1200x600 bitmap gives width min(1200, 500) = 500 and height
     * 500*600/1200 = 250. Then left = 500-250 = 250 and top = 400-125 = 275, so bounds are
     * (250,275,750,525), scaled 500/1200 on both axes. Before layout getWidth() is 0, giving a
     * zero-size sticker.
     */
    public final void addSticker(Bitmap bitmap) {
        Context context = getContext();
        StickerItem item = new StickerItem();
        item.showBorder = false;
        new Paint();
        item.rotation = 0f;
        Paint borderPaint = new Paint();
        item.borderPaint = borderPaint;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(8f);
        Paint deletePaint = new Paint();
        deletePaint.setColor(Color.RED);
        deletePaint.setAlpha(120);
        Paint resizePaint = new Paint();
        resizePaint.setColor(Color.GREEN);
        resizePaint.setAlpha(120);
        // Icons are static on StickerItem, decoded on the first call and then shared.
        if (StickerItem.deleteIcon == null) {
            StickerItem.deleteIcon = BitmapFactory.decodeResource(context.getResources(), 2131231076);
        }
        if (StickerItem.resizeIcon == null) {
            StickerItem.resizeIcon = BitmapFactory.decodeResource(context.getResources(), 2131231389);
        }
        item.bitmap = bitmap;

        int width = Math.min(bitmap.getWidth(), getWidth() >> 1);
        int height = width * bitmap.getHeight() / bitmap.getWidth();
        int centerWidth = getWidth() >> 1;
        int centerHeight = getHeight() >> 1;
        int left = centerWidth - (width >> 1);
        int top = centerHeight - (height >> 1);
        item.bounds = new RectF(left, top, left + width, top + height);
        item.matrix = new Matrix();
        // Translate, then scale about the bounds' top-left, so that corner stays fixed while the
        // bitmap fits into the bounds.
        item.matrix.postTranslate(item.bounds.left, item.bounds.top);
        item.matrix.postScale((float)width / bitmap.getWidth(), (float)height / bitmap.getHeight(),
                item.bounds.left, item.bounds.top);
        item.initialWidth = item.bounds.width();

        item.showBorder = true;
        item.frame = new RectF(item.bounds);
        item.recalcFrame();
        // Buttons are 60-pixel squares centered on the frame's top-left (delete) and bottom-right
        // (resize) corners. The resize gesture re-places them with an offset of 30, half of this
        // value, so the two must change together.
        int buttonSize = 60;

        item.srcRect = new Rect(0, 0, StickerItem.deleteIcon.getWidth(),
                StickerItem.deleteIcon.getHeight());
        item.deleteButtonBounds = new RectF(
                item.frame.left - buttonSize / 2f,
                item.frame.top - buttonSize / 2f,
                item.frame.left + buttonSize / 2f,
                item.frame.top + buttonSize / 2f);
        item.resizeButtonBounds = new RectF(
                item.frame.right - buttonSize / 2f,
                item.frame.bottom - buttonSize / 2f,
                item.frame.right + buttonSize / 2f,
                item.frame.bottom + buttonSize / 2f);
        item.resizeTouchArea = new RectF(item.resizeButtonBounds);
        item.deleteTouchArea = new RectF(item.deleteButtonBounds);
        if (selectedSticker != null) selectedSticker.showBorder = false;
        stickers.put(++nextStickerId, item);
        selectedSticker = item;
        invalidate();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Later stickers paint over earlier ones.
        for (Integer stickerId : stickers.keySet()) {
            StickerItem item = stickers.get(stickerId);
            canvas.drawBitmap(item.bitmap, item.matrix, null);
            if (item.showBorder) {
                canvas.save();
                // The matrix already rotates the bitmap, but frame and button rectangles are
                // stored unrotated, so the canvas is rotated around the frame center just for them
                // and then restored.
                canvas.rotate(item.rotation, item.frame.centerX(), item.frame.centerY());
                canvas.drawRoundRect(item.frame, 10f, 10f, item.borderPaint);
                canvas.drawBitmap(StickerItem.deleteIcon, item.srcRect, item.deleteButtonBounds, null);
                canvas.drawBitmap(StickerItem.resizeIcon, item.srcRect, item.resizeButtonBounds, null);
                canvas.restore();
            }
        }
    }

    /**
     * Returning true on ACTION_DOWN is what keeps MOVE events coming to this view.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        int deleteId = -1;
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The loop has no break, so the last match in insertion order, the sticker drawn
                // on top, ends up selected and sets touchMode.
                for (Integer id : stickers.keySet()) {
                    StickerItem item = stickers.get(id);
                    float localX = x;
                    float localY = y;

                    // The delete button counts only on a sticker showing its border; continue
                    // skips that sticker's other tests.
                    if (item.showBorder && item.deleteTouchArea.contains(localX, localY)) {
                        deleteId = id;
                        touchMode = 2;
                        continue;
                    }
                    // Tested without checking showBorder, so it can select an unselected sticker.
                    if (item.resizeTouchArea.contains(localX, localY)) {
                        if (selectedSticker != null) selectedSticker.showBorder = false;
                        selectedSticker = item;
                        item.showBorder = true;
                        touchMode = 3;
                        handled = true;
                        lastTouchX = x;
                        lastTouchY = y;

                    } else if (item.bounds.contains(localX, localY)) {
                        if (selectedSticker != null) selectedSticker.showBorder = false;
                        selectedSticker = item;
                        item.showBorder = true;
                        touchMode = 1;
                        handled = true;
                        lastTouchX = x;
                        lastTouchY = y;
                    }
                }
                // A press on empty space with no gesture active deselects.
                if (!handled && selectedSticker != null && touchMode == 0) {
                    selectedSticker.showBorder = false;
                    selectedSticker = null;
                    invalidate();
                }
                // Removal waits until the loop ends, since removing during keySet iteration throws
                // ConcurrentModificationException. It is skipped if a later sticker was hit after
                // the delete button, because that moves touchMode off 2.
                if (deleteId > 0 && touchMode == 2) {
                    stickers.remove(deleteId);
                    touchMode = 0;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                // The matrix and all five rectangles move by the same step so hit tests match what
                // is drawn.
                if (touchMode == 1) {
                    float deltaX = x - lastTouchX;
                    float deltaY = y - lastTouchY;
                    StickerItem sticker = selectedSticker;
                    if (sticker != null) {
                        sticker.matrix.postTranslate(deltaX, deltaY);
                        sticker.bounds.offset(deltaX, deltaY);
                        sticker.frame.offset(deltaX, deltaY);
                        sticker.deleteButtonBounds.offset(deltaX, deltaY);
                        sticker.resizeButtonBounds.offset(deltaX, deltaY);
                        sticker.resizeTouchArea.offset(deltaX, deltaY);
                        sticker.deleteTouchArea.offset(deltaX, deltaY);
                        invalidate();
                    }
                } else if (touchMode == 3) {
                    float deltaX = x - lastTouchX;
                    float deltaY = y - lastTouchY;
                    StickerItem sticker = selectedSticker;
                    if (sticker != null) {
                        // Scale and rotation come from the vector from the center to the resize
                        // handle, before and after adding the finger's step. Example: center
                        // (500,400), handle (700,500) and step (20,10) give vectors (200,100) and
                        // (220,110), with lengths about 223.6 and 246.0. The ratio is 1.1, so a
                        // width of 400 becomes 440, with an angle of about 0.
                        float centerX = sticker.bounds.centerX();
                        float centerY = sticker.bounds.centerY();
                        float resizeX = sticker.resizeTouchArea.centerX();
                        float resizeY = sticker.resizeTouchArea.centerY();

                        float vectorStartX = resizeX - centerX;
                        float vectorStartY = resizeY - centerY;
                        float vectorEndX = resizeX + deltaX - centerX;
                        float vectorEndY = resizeY + deltaY - centerY;

                        float magnitudeStart = (float) Math.sqrt(vectorStartX * vectorStartX + vectorStartY * vectorStartY);
                        float magnitudeEnd = (float) Math.sqrt(vectorEndX * vectorEndX + vectorEndY * vectorEndY);

                        float scaleRatio = magnitudeEnd / magnitudeStart;
                        float newWidth = sticker.bounds.width() * scaleRatio;

                        // A step that would leave the width under 15% of the initial width is
                        // rejected whole, rotation included. With an initial width of 400, the
                        // floor is 60.
                        if (newWidth / sticker.initialWidth >= 0.15f) {
                            sticker.matrix.postScale(scaleRatio, scaleRatio, sticker.bounds.centerX(), sticker.bounds.centerY());

                            // Bounds grow by half the change per side, keeping the center the
                            // matrix scaled around.
                            float widthDelta = (sticker.bounds.width() * scaleRatio - sticker.bounds.width()) / 2f;
                            float heightDelta = (sticker.bounds.height() * scaleRatio - sticker.bounds.height()) / 2f;
                            sticker.bounds.left -= widthDelta;
                            sticker.bounds.top -= heightDelta;
                            sticker.bounds.right += widthDelta;
                            sticker.bounds.bottom += heightDelta;

                            sticker.frame.set(sticker.bounds);
                            sticker.recalcFrame();
                            // Buttons and touch areas reset to the unrotated frame corners, with
                            // the offset of 30 keeping them centered; the touch areas then get the
                            // cumulative angle below.
                            sticker.resizeButtonBounds.offsetTo(sticker.frame.right - 30f, sticker.frame.bottom - 30f);
                            sticker.deleteButtonBounds.offsetTo(sticker.frame.left - 30f, sticker.frame.top - 30f);
                            sticker.resizeTouchArea.offsetTo(sticker.frame.right - 30f, sticker.frame.bottom - 30f);
                            sticker.deleteTouchArea.offsetTo(sticker.frame.left - 30f, sticker.frame.top - 30f);

                            double cosAngle = (vectorStartX * vectorEndX + vectorStartY * vectorEndY) / (magnitudeStart * magnitudeEnd);
                            // Float rounding can push the cosine outside [-1, 1], where acos
                            // returns NaN; such steps keep the scale but skip rotation.
                            if (cosAngle <= 1 && cosAngle >= -1) {
                                // the cross product's sign gives the rotation direction
                                float angle = (float) (vectorStartX * vectorEndY - vectorEndX * vectorStartY > 0f ? 1 : -1)
                                        * (float) Math.toDegrees(Math.acos(cosAngle));

                                // rotation holds the total for onDraw and the touch areas, while
                                // the matrix takes only this step, since it already holds earlier
                                // ones.
                                sticker.rotation += angle;
                                sticker.matrix.postRotate(angle, sticker.bounds.centerX(), sticker.bounds.centerY());
                                ZipUtils.rotateRect(sticker.resizeTouchArea, sticker.bounds.centerX(), sticker.bounds.centerY(), sticker.rotation);
                                ZipUtils.rotateRect(sticker.deleteTouchArea, sticker.bounds.centerX(), sticker.bounds.centerY(), sticker.rotation);
                            }
                        }
                        invalidate();
                    }
                } else {
                    return true;
                }

                lastTouchX = x;
                lastTouchY = y;
                return true;
        }
        return handled;
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return stickers;
    }
}
