/*
 * Wraps a caption Cue built from styled text and placement values, paired with an integer rank;
 * the Cue gets the caller's color as its window color only when colorSet is true, and a fixed
 * fallback value otherwise.
 */
package app.captions;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import sorting.FileSortComparator;
import subtitle.Cue;

public final class CaptionCueHolder {
    public static final FileSortComparator POOL = new FileSortComparator(6);
    public final Cue cue;
    public final int rank;

    public CaptionCueHolder(
            SpannableStringBuilder text,
            Layout.Alignment alignment,
            float line,
            int lineAnchor,
            float position,
            int positionAnchor,
            boolean colorSet,
            int color,
            int rank) {
        // colorSet is also passed to the Cue unchanged, so the fallback is used only when no color
        // was set and never replaces a color the caller supplied.
        int windowColor;
        if (colorSet) {
            windowColor = color;
        } else {
            windowColor = -16777216;
        }

        this.cue = new Cue(
                text,
                alignment,
                null,
                null,
                line,
                0,
                lineAnchor,
                position,
                positionAnchor,
                Integer.MIN_VALUE,
                -3.4028235E38F,
                -3.4028235E38F,
                -3.4028235E38F,
                colorSet,
                windowColor,
                Integer.MIN_VALUE,
                0.0F
        );
        this.rank = rank;
    }
}
