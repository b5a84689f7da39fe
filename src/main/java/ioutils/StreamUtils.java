package ioutils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers of the duplicate finder's sampled comparison. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Reads until buffer is full or the stream ends; returns the count read (the rest is zeroed). */
    public static int readFully(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int n = in.read(buffer, total, buffer.length - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        for (int i = total; i < buffer.length; i++) {
            buffer[i] = 0;
        }
        return total;
    }

    /** Skips exactly count bytes; an end of stream first throws EOFException. */
    public static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException("end of stream while skipping");
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
