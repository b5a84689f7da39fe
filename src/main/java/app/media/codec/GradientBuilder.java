package app.media.codec;

/* Imports of left-out library code (README):
import sink.ValueSink;

import parser.ValueProvider;
*/

import android.content.Context;
import android.graphics.Color;

/* Imports of left-out library code (README):
import app.ads4.ModuleLoader;

import com.google.android.gms.internal.ads.EventAction;
import com.google.android.gms.internal.ads.EventListener;
import com.google.android.gms.internal.ads.EventSource;
import com.google.android.gms.internal.ads.ListenerAction;
import com.google.android.gms.internal.ads.ResultSource;
import com.google.android.gms.internal.ads.StateSnapshot;
import com.google.android.gms.internal.ads.TaskSource;

import color.ColorMath;
import gradient.ColorPositions;
import json.JsonReader;
import math.Interpolator2;
*/

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One object serves several interfaces. mode picks what accept does, and value holds the count or
 * code each role reads.
 */
public final class GradientBuilder /* implements ValueProvider, ListenerAction, ResultSource, TaskSource, EventAction, ModuleLoader: library interfaces whose methods are left out (README) */ {
    public final int mode;
    public int value;

    /**
     * A value of -1 means the color stop count is still unknown, and parse derives it from the
     * data.
     */
    public GradientBuilder() {
        this.mode = 9;
        this.value = -1;
    }

    /* Left out (README): Lottie (value parser) internals; boxed value getter of a parser role, no app caller
    @Override
    public final Object get() {
        return Integer.valueOf(this.value);
    }
    */

    /**
     * Reads a flat number list: color stops as groups of four (position, red, green, blue, each
     * 0..1), then pairs of opacity position and opacity.
     */
    /* Left out (README): Lottie (GradientColorParser) internals; gradient color JSON parsing through Lottie internals, no app caller
    @Override
    public final Object parse(JsonReader reader, float scale) {
        ArrayList list = new ArrayList();
        // The values may come wrapped in an array or bare. The array is opened and closed only
        // when present.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            list.add((float) reader.nextDouble());
        }
        // Four values starting with 1 describe a single color: turn them into two equal stops
        if (list.size() == 4 && ((Float) list.get(0)).floatValue() == 1.0f) {
            // Example: [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6], two stops
            // of the same color.
            list.set(0, 0.0f);
            list.add(Float.valueOf(1.0f));
            list.add((Float) list.get(1));
            list.add((Float) list.get(2));
            list.add((Float) list.get(3));
            this.value = 2;
        }
        if (isArray) {
            reader.endArray();
        }
        // A count already set is kept. Otherwise every four values count as one stop, so 12 values
        // give 3.
        if (this.value == -1) {
            this.value = list.size() / 4;
        }
        int colorCount = this.value;
        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int index = 0;
        int red = 0;
        int green = 0;
        int colorEnd;
        while (true) {
            // colorEnd is the first index past the color values, which is the count times 4.
            colorEnd = this.value * 4;
            if (index >= colorEnd) {
                break;
            }
            int stop = index / 4;
            double component = ((Float) list.get(index)).floatValue();
            int part = index % 4;
            if (part != 0) {
                if (part != 1) {
                    if (part != 2) {
                        if (part == 3) {
                            // Blue comes last in each group, so red and green of the same stop are
                            // already held here. Components scale to 0..255 by truncation, so 0.5
                            // gives 127.
                            colors[stop] = Color.argb(255, red, green, (int) (component * 255.0));
                        }
                    } else {
                        green = (int) (component * 255.0);
                    }
                } else {
                    red = (int) (component * 255.0);
                }
            } else if (stop > 0) {
                float previous = positions[stop - 1];
                float current = (float) component;
                // A stop not after its predecessor is moved to its own value plus 0.01, so
                // positions 0.5 and 0.5 become 0.5 and 0.51.
                if (previous >= current) {
                    positions[stop] = current + 0.01f;
                } else {
                    positions[stop] = (float) component;
                }
            } else {
                positions[stop] = (float) component;
            }
            index++;
        }
        ColorPositions gradient = new ColorPositions(colors, positions);
        // Any values past colorEnd are opacity stops, given as position and opacity pairs.
        if (list.size() > colorEnd) {
            int opacityCount = (list.size() - colorEnd) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacities = new float[opacityCount];
            int opacityIndex = 0;
            for (int i = colorEnd; i < list.size(); i++) {
                // Parity uses the absolute index. colorEnd is a multiple of 4, so even indices are
                // positions.
                if (i % 2 == 0) {
                    opacityPositions[opacityIndex] = (Float) list.get(i);
                } else {
                    opacities[opacityIndex] = (Float) list.get(i);
                    opacityIndex++;
                }
            }
            // Merge the color stop positions with the opacity stop positions
            float[] merged = gradient.positions;
            // Merges the two sorted position lists, writing a position found in both only once.
            if (merged.length == 0) {
                merged = opacityPositions;
            } else if (opacityCount != 0) {
                int total = merged.length + opacityCount;
                float[] combined = new float[total];
                int duplicates = 0;
                int colorIndex = 0;
                int opacityStop = 0;
                for (int i = 0; i < total; i++) {
                    float opacityPosition = Float.NaN;
                    float colorPosition;
                    if (colorIndex < merged.length) {
                        colorPosition = merged[colorIndex];
                    } else {
                        colorPosition = Float.NaN;
                    }
                    if (opacityStop < opacityCount) {
                        opacityPosition = opacityPositions[opacityStop];
                    }
                    if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                        if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                            combined[i] = colorPosition;
                            colorIndex++;
                            opacityStop++;
                            duplicates++;
                        } else {
                            combined[i] = opacityPosition;
                            opacityStop++;
                        }
                    } else {
                        combined[i] = colorPosition;
                        colorIndex++;
                    }
                }
                // Example: colors at 0 and 1 with opacities at 0 and 0.5 give 0, 0.5, 1. There is
                // one duplicate, so 4 slots are trimmed to 3.
                if (duplicates == 0) {
                    merged = combined;
                } else {
                    merged = Arrays.copyOf(combined, total - duplicates);
                }
            }
            int length = merged.length;
            int[] mergedColors = new int[length];
            for (int i = 0; i < length; i++) {
                float position = merged[i];
                int colorSearch = Arrays.binarySearch(positions, position);
                int opacitySearch = Arrays.binarySearch(opacityPositions, position);
                int[] stopColors = gradient.colors;
                // At a color stop the RGB is kept. Alpha comes from the opacity stops: the exact
                // stop, a blend of its neighbors, or the edge value outside their range.
                if (colorSearch >= 0 && opacitySearch <= 0) {
                    int color = stopColors[colorSearch];
                    int alpha;
                    alphaFound: {
                        // With one opacity stop, or at or before the first one, the first opacity
                        // applies.
                        if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                            int j = 1;
                            while (j < opacityCount) {
                                float stopPosition = opacityPositions[j];
                                if (stopPosition < position && j != opacityCount - 1) {
                                    j++;
                                    continue;
                                }
                                float opacity;
                                if (stopPosition <= position) {
                                    opacity = opacities[j];
                                } else {
                                    int previousIndex = j - 1;
                                    float previousPosition = opacityPositions[previousIndex];
                                    // Linear blend: opacities 1 and 0 at positions 0 and 1 give
                                    // 0.5 at position 0.5, which is alpha 127.
                                    opacity = Interpolator2.lerp(opacities[previousIndex], opacities[j],
                                            (position - previousPosition) / (stopPosition - previousPosition));
                                }
                                alpha = (int) (opacity * 255.0f);
                                break alphaFound;
                            }
                            // The loop always breaks by the last stop, so this throw is not
                            // reached.
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        alpha = (int) (opacities[0] * 255.0f);
                    }
                    mergedColors[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                } else {
                    // binarySearch returns -(insertion point) - 1 on a miss, and this recovers the
                    // insertion point.
                    if (opacitySearch < 0) {
                        opacitySearch = -(opacitySearch + 1);
                    }
                    float opacity = opacities[opacitySearch];
                    int argb;
                    colorFound: {
                        // The color is blended from the color stops around the position, and the
                        // last color holds past the last stop.
                        if (stopColors.length >= 2 && position != positions[0]) {
                            int j = 1;
                            while (j < colorCount) {
                                float stopPosition = positions[j];
                                if (stopPosition < position && j != colorCount - 1) {
                                    j++;
                                    continue;
                                }
                                if (j == colorCount - 1 && position >= stopPosition) {
                                    argb = Color.argb((int) (opacity * 255.0f), Color.red(stopColors[j]),
                                            Color.green(stopColors[j]), Color.blue(stopColors[j]));
                                    break colorFound;
                                }
                                int previousIndex = j - 1;
                                float previousPosition = positions[previousIndex];
                                int blended = ColorMath.interpolate((position - previousPosition) / (stopPosition - previousPosition),
                                        stopColors[previousIndex], stopColors[j]);
                                argb = Color.argb((int) (opacity * 255.0f), Color.red(blended), Color.green(blended),
                                        Color.blue(blended));
                                break colorFound;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        // At the first color position, or with one color stop, the first color is
                        // used with its own alpha, not the opacity.
                        argb = stopColors[0];
                    }
                    mergedColors[i] = argb;
                }
            }
            gradient = new ColorPositions(mergedColors, merged);
        }
        return gradient;
    }
    */

    /**
     * Ignores its arguments and always returns 0.
     */
    /* Left out (README): Play services (DynamiteModule.VersionPolicy) internals; module loader hook, not served
    @Override
    public final int loadModule(final String s, final boolean b, final Context context) {
        return 0;
    }
    */

    /**
     * Returns value unchanged.
     */
    /* Left out (README): Play services (DynamiteModule.VersionPolicy) internals; module version hook, not served
    @Override
    public final int getModuleVersion(final Context context, final String s) {
        return this.value;
    }
    */


    /**
     * Leaves value at 0, unlike the no-argument constructor, which sets -1.
     */
    public GradientBuilder(int mode) {
        this.mode = mode;
    }

    /**
     * Maps value codes to flags, and unlisted codes give 0. For example, 42 gives 16 and 2 gives
     * 10.
     */
    public final int getColorModeFlag() {
        int value = this.value;
        switch (value) {
            default:
                switch (value) {
                    default:
                        return 0;
                    case 23:
                        return 15;
                    case 22:
                        return 1073741824;
                }
            case 42:
                return 16;
            case 29:
                return 12;
            case 5:
                return 11;
            case 2:
                return 10;
        }
    }

    /**
     * Modes 4 and 5 pass value to a ValueSink. Modes 10 and 11 and every other mode call an
     * EventListener method, so object must match the mode or the cast throws.
     */
    /* Left out (README): ExoPlayer (ListenerSet events) / Play services ads internals; event dispatch to internal listeners, no app caller
    @Override
    public final void accept(Object object) {
        int i = this.value;
        switch (this.mode) {
            case 4:
                ((ValueSink) object).put(i);
                break;
            case 5:
                ((ValueSink) object).put(i);
                break;
            case 10:
                ((EventListener) object).onTimedEvent(i);
                break;
            case 11:
                ((EventListener) object).onStateEvent(i);
                break;
            default:
                ((EventListener) object).onTransition(i);
                break;
        }
    }
    */

    public GradientBuilder(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * Copies only value. mode is fixed to 7.
     */
    public GradientBuilder(GradientBuilder other) {
        this.mode = 7;
        this.value = other.value;
    }

    /**
     * The source is not stored. Only mode 11 and value are kept.
     */
    /* Left out (README): Play services ads internals; constructor taking an internal EventSource, not served
    public GradientBuilder(EventSource source, int value) {
        this.mode = 11;
        this.value = value;
    }
    */

    /**
     * The source and the long are not stored. Only mode 10 and value are kept.
     */
    /* Left out (README): Play services ads internals; constructor taking an internal EventSource, not served
    public GradientBuilder(EventSource source, int value, long j) {
        this.mode = 10;
        this.value = value;
    }
    */

    /**
     * The source and both snapshots are not stored. Only mode 12 and value are kept.
     */
    /* Left out (README): Play services ads internals; constructor taking an internal EventSource and snapshots, not served
    public GradientBuilder(EventSource source, int value, StateSnapshot first, StateSnapshot second) {
        this.mode = 12;
        this.value = value;
    }
    */

}
