package app.media.seek;

import C4.g_2;
import I4.t_2;
import I4.v_2;

import O4.e_2;

import android.util.Pair;

/**
 * Seek map that interpolates linearly between reference positions and times.
 */
public final class IndexSeekMap implements e_2 {

    public final long durationUs;
    public final long[] positions;
    public final long[] times;

    /**
     * @param durationUs The duration of the stream, or
     *     -9223372036854775807L to derive it from the last reference time.
     * @param positions Reference positions.
     * @param times Reference times, matching {@code positions}.
     */
    public IndexSeekMap(long durationUs,
                        long[] positions, long[] times) {
        this.positions = positions;
        this.times = times;
        // With the sentinel duration, times must hold at least one entry, or this throws.
        this.durationUs = durationUs == -9223372036854775807L
                ? g_2.a(times[times.length - 1])
                : durationUs;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public long j() {
        return durationUs;
    }

    @Override
    public t_2 i(long timeUs) {
        long clampedTime = g_2.b(r5.v_2.h(timeUs, 0,
                durationUs));
        Pair<Long, Long> timeAndPosition = interpolate(clampedTime, times, positions);
        v_2 seekPoint = new v_2(
                g_2.a(timeAndPosition.first),
                timeAndPosition.second);
        return new t_2(seekPoint, seekPoint);
    }

    @Override
    public long c() {
        return -1;
    }

    @Override
    public long f(long position) {
        // Runs the same interpolation with the tables swapped, mapping a position to a time.
        Pair<Long, Long> positionAndTime = interpolate(position, positions, times);
        return g_2.a(positionAndTime.second);
    }

    // Maps value from the x table onto the y table; past the last entry the
    // last pair of table values is returned.
    public static Pair<Long, Long> interpolate(long value, long[] x, long[] y) {
        int sourceIndex = r5.v_2.d(x, value, true);
        long sourceElement = x[sourceIndex];
        long targetElement = y[sourceIndex];
        Long value2;
        Long value1;
        // Here value1 is the last x entry, not the requested value.
        if (sourceIndex == x.length - 1) {
            value1 = sourceElement;
            value2 = targetElement;
        } else {
            long nextSourceElement = x[sourceIndex + 1];
            long nextTargetElement = y[sourceIndex + 1];
            // Equal neighbouring x values give progress 0, which avoids dividing by zero and
            // yields the lower y.
            double progress = nextSourceElement == sourceElement ? 0.0
                    : ((double) value - sourceElement) / (nextSourceElement - sourceElement);
            // Example: with x 100..200 and y 1000..3000, value 150 gives progress 0.5 and result
            // 2000.
            value2 = (long) (progress * (nextTargetElement - targetElement)) + targetElement;
            value1 = value;
        }
        return Pair.create(value1, value2);
    }
}
