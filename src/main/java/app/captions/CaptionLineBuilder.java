/*
 * Builds one caption region: characters fill a buffer capped at 32, earlier lines are kept in
 * lines, and styleRuns record where style changes start. buildStyledText turns the buffer and runs
 * into underline, italic and color spans, and buildCue stacks the trimmed lines over that styled
 * buffer and places the Cue using row, column, indent, mode and channel. backspace keeps trailing
 * run starts in step with the buffer.
 */
package app.captions;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

import subtitle.Cue;

public final class CaptionLineBuilder {
    public final ArrayList<StyleRun> styleRuns = new ArrayList<>();
    public final ArrayList<CharSequence> lines = new ArrayList<>();
    public final StringBuilder buffer = new StringBuilder();
    public int mode;
    public int channel;
    public int row;
    public int column;
    public int indent;

    public CaptionLineBuilder(int mode, int channel) {
        this.mode = mode;
        this.styleRuns.clear();
        this.lines.clear();
        this.buffer.setLength(0);
        // New builders start on row 15, which buildCue maps to line -2 through its row > 7 branch.
        this.row = 15;
        this.column = 0;
        this.indent = 0;
        this.channel = channel;
    }

    public boolean isEmpty() {
        return this.styleRuns.isEmpty() && this.lines.isEmpty() && this.buffer.length() == 0;
    }

    public SpannableString buildStyledText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.buffer);
        int length = builder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int currentColor = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;

        // Each run starts at its own position and ends where the next run (or the text) begins
        while (index < this.styleRuns.size()) {
            StyleRun run = this.styleRuns.get(index);
            boolean underline = run.underline;
            int style = run.style;
            // Style 8 changes neither italic nor color, style 7 turns italic on and keeps the
            // pending color, and any other style turns italic off and takes its color from
            // STYLE_COLORS.
            if (style != 8) {
                italic = style == 7;
                if (style != 7) {
                    nextColor = CaptionDecoder.STYLE_COLORS[style];
                }
            }

            int start = run.start;
            index++;
            int end = index < this.styleRuns.size() ? this.styleRuns.get(index).start : length;
            // A zero-length run adds no span and its underline flag is ignored, but the italic and
            // color it set above still carry over to the next run.
            if (start == end) {
                continue;
            }

            if (underlineStart != -1 && !underline) {
                builder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underline) {
                underlineStart = start;
            }

            if (italicStart != -1 && !italic) {
                builder.setSpan(new StyleSpan(2), italicStart, start, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = start;
            }

            // -1 means no color yet, so the first color change opens a span without closing one.
            // Example: buffer ABCDEF with a style 7 run at 0 and a style 0 run at 3 gives italic
            // over 0 to 3 and STYLE_COLORS[0] over 3 to 6.
            if (nextColor != currentColor) {
                if (currentColor != -1) {
                    builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, start, 33);
                }
                currentColor = nextColor;
                colorStart = start;
            }
        }

        if (underlineStart != -1 && underlineStart != length) {
            builder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }

        if (italicStart != -1 && italicStart != length) {
            builder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }

        if (colorStart != length && currentColor != -1) {
            builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, length, 33);
        }

        return new SpannableString(builder);
    }

    public Cue buildCue(int anchor) {
        // Example: column 4 and indent 0 give offset 4 and maxLength 28, so each stored line and
        // the styled buffer keep at most 28 characters.
        int offset = this.column + this.indent;
        int maxLength = 32 - offset;
        SpannableStringBuilder text = new SpannableStringBuilder();

        for (int i = 0; i < this.lines.size(); ++i) {
            CharSequence lineText = this.lines.get(i);
            CharSequence trimmed;
            if (lineText.length() > maxLength) {
                trimmed = lineText.subSequence(0, maxLength);
            } else {
                trimmed = lineText;
            }

            text.append(trimmed);
            text.append('\n');
        }

        SpannableString styled = this.buildStyledText();
        CharSequence styledTrimmed;
        if (styled.length() > maxLength) {
            styledTrimmed = styled.subSequence(0, maxLength);
        } else {
            styledTrimmed = styled;
        }

        text.append(styledTrimmed);
        // Any stored line adds at least a newline, so null is returned only when there are no
        // lines and the buffer is empty.
        if (text.length() == 0) {
            return null;
        } else {
            // remaining counts every character, newlines included, so multi-line text can drive it
            // below zero. Example: offset 10 and 12 characters give remaining 10 and shift 0, so
            // in mode 2 the anchor becomes 1 and the position 0.5.
            int remaining = maxLength - text.length();
            int shift = offset - remaining;
            if (anchor == Integer.MIN_VALUE) {
                if (this.mode == 2 && (Math.abs(shift) < 3 || remaining < 0)) {
                    anchor = 1;
                } else if (this.mode == 2 && shift > 0) {
                    anchor = 2;
                } else {
                    anchor = 0;
                }
            }

            float position;
            if (anchor != 1) {
                int cells;
                if (anchor == 2) {
                    cells = 32 - remaining;
                } else {
                    cells = offset;
                }

                // Cells map linearly from 0.1 at cell 0 to 0.9 at cell 32; anchor 0 with offset 4
                // gives 4 / 32 * 0.8 + 0.1 = 0.2.
                position = (float)cells * 1.0F / 32.0F * 0.8F + 0.1F;
            } else {
                position = 0.5F;
            }

            int line;
            // Rows above 7 become negative values: row 15 gives -2 and row 8 gives -9. Lower rows
            // in mode 1 are shifted up by channel minus 1.
            if (this.row > 7) {
                line = this.row - 17;
            } else if (this.mode == 1) {
                line = this.row - (this.channel - 1);
            } else {
                line = this.row;
            }

            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            return new Cue(
                    text,
                    alignment,
                    null,
                    null,
                    line,
                    1,
                    Integer.MIN_VALUE,
                    position,
                    anchor,
                    Integer.MIN_VALUE,
                    -3.4028235E38F,
                    -3.4028235E38F,
                    -3.4028235E38F,
                    false,
                    -16777216,
                    Integer.MIN_VALUE,
                    0.0F
            );
        }
    }

    public void backspace() {
        int length = this.buffer.length();
        if (length > 0) {
            this.buffer.delete(length - 1, length);

            // Only runs starting exactly at the old length are moved back one, and the scan stops
            // at the first run that starts earlier. Example: length 5 with runs at 2, 5 and 5
            // leaves runs at 2, 4 and 4.
            for (int i = this.styleRuns.size() - 1; i >= 0; --i) {
                StyleRun run = this.styleRuns.get(i);
                if (run.start != length) {
                    break;
                }

                --run.start;
            }
        }
    }

    public void appendChar(char c) {
        if (this.buffer.length() < 32) {
            this.buffer.append(c);
        }
    }
}
