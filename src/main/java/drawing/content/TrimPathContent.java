/*
 * Holds the start, end and offset animations of a trim-path shape and forwards any change in them
 * to the listeners added through addListener. Each animation is registered with the layer and
 * reports back to this object, which has no contents of its own to merge.
 */
package drawing.content;

import keyframe.AnimationListener;
import keyframe.FloatKeyframeAnimation;
import model.ShapeTrimPathData;
import layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, AnimationListener {
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final int type;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;

    public TrimPathContent(BaseLayer baseLayer, ShapeTrimPathData shapeTrimPathData) {
        // Throws NullPointerException at once if the trim data is null.
        shapeTrimPathData.getClass();
        this.hidden = shapeTrimPathData.hidden;
        this.type = shapeTrimPathData.type;
        FloatKeyframeAnimation startAnimation = (FloatKeyframeAnimation) shapeTrimPathData.start.createAnimation();
        this.start = startAnimation;
        FloatKeyframeAnimation endAnimation = (FloatKeyframeAnimation) shapeTrimPathData.end.createAnimation();
        this.end = endAnimation;
        FloatKeyframeAnimation offsetAnimation = (FloatKeyframeAnimation) shapeTrimPathData.offset.createAnimation();
        this.offset = offsetAnimation;
        baseLayer.addAnimation(startAnimation);
        baseLayer.addAnimation(endAnimation);
        baseLayer.addAnimation(offsetAnimation);
        // Listeners are attached after the layer has the animations. A change in any of the three
        // ends in onValueChanged below.
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    public final void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    @Override
    public final void mergeWithContents(List list, List list2) {
    }

    @Override
    public final void onValueChanged() {
        // Listeners are notified in the order they were added. One added during this loop is also
        // reached, because the size is read on each pass.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((AnimationListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }
}
