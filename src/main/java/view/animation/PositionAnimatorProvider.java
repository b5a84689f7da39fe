package view.animation;

import Z1.e_2;

/**
 * Declares one getter, getPositionAnimator, returning an e_2 supplied by the implementer.
 */
public interface PositionAnimatorProvider {
    public e_2 getPositionAnimator();
}
