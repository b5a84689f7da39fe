/*
 * Paints one filled shape of an animated layer with a color that follows its keyframes. The
 * constructor maps the fill data's cap and join indices onto Paint styles for BaseContent, then
 * registers a color animation with the layer and listens to it. Value callbacks can override that
 * color or attach a color filter animation. Draw applies both to the shared paint before
 * BaseContent draws.
 */
package drawing.content;

import lottie.LottieDrawable;
import lottie.LottieProperty;
import keyframe.ColorAnimation;
import keyframe.ColorFilterAnimation;
import model.ShapeFillData;
import layer.BaseLayer;
import util.StringUtils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.google.android.gms.internal.measurement.S1_2;

import java.util.ArrayList;

public final class FillContent extends BaseContent {

    public final ColorAnimation colorAnimation;
    public final boolean hidden;
    public ColorFilterAnimation colorFilterAnimation;
    public final BaseLayer layer;
    public final String name;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeFillData shapeFillData) {
        // Cap index 0 gives BUTT, 1 gives ROUND and any other gives SQUARE. Join index 0 gives
        // MITER, 1 gives ROUND, 2 gives BEVEL and any other gives null.
        super(lottieDrawable, baseLayer, StringUtils.toIndex(shapeFillData.capType) != 0 ? StringUtils.toIndex(shapeFillData.capType) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, StringUtils.toIndex(shapeFillData.joinType) != 0 ? StringUtils.toIndex(shapeFillData.joinType) != 1 ? StringUtils.toIndex(shapeFillData.joinType) != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, shapeFillData.miterLimit, shapeFillData.opacity, shapeFillData.width, (ArrayList) shapeFillData.dashPatterns, shapeFillData.effectData);
        this.layer = baseLayer;
        this.name = shapeFillData.name;
        this.hidden = shapeFillData.hidden;
        ColorAnimation createAnimation = (ColorAnimation) shapeFillData.color.createAnimation();
        this.colorAnimation = createAnimation;
        // This content listens for color changes, and the layer keeps the animation among its own.
        createAnimation.addUpdateListener(this);
        baseLayer.addAnimation(createAnimation);
    }

    @Override
    public final void addValueCallback(S1_2 lottieValueCallback, Object obj) {
        super.addValueCallback(lottieValueCallback, obj);
        // The key is compared by reference. Integer.valueOf caches small values, so a key boxed
        // from 2 this way matches.
        if (obj == Integer.valueOf(2)) {
            this.colorAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == LottieProperty.COLOR_FILTER) {
            ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.layer;
            // Any previous filter animation is detached first, so repeated calls leave at most one
            // registered with the layer.
            if (colorFilterAnimation != null) {
                baseLayer.removeAnimation(colorFilterAnimation);
            }
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ColorFilterAnimation newColorFilterAnimation = new ColorFilterAnimation(lottieValueCallback, null);
            this.colorFilterAnimation = newColorFilterAnimation;
            newColorFilterAnimation.addUpdateListener(this);
            baseLayer.addAnimation(newColorFilterAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (!this.hidden) {
            ColorAnimation colorAnimation = this.colorAnimation;
            // The color is recomputed from the current keyframe and progress on every draw, so the
            // paint matches the animation's position.
            int color = colorAnimation.getColor(colorAnimation.keyframes.getValue(), colorAnimation.getProgress());
            Paint paint = this.paint;
            paint.setColor(color);
            ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
            if (colorFilterAnimation != null) {
                paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
            }
            super.draw(canvas, matrix, i);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
