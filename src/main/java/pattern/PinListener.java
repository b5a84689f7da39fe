package pattern;

/**
 * Told by PatternLockView when a pattern is drawn. Returns 1 when it is accepted, 2 when it is
 * wrong (the view then shows the dots in the error state and clears them shortly after).
 */
public interface PinListener {
    int verifyPattern(PinSequence pinSequence);
}
