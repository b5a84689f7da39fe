package ioutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** Whole-file comparison used by the duplicate finder for small files. */
public final class FileContentUtils {
    private FileContentUtils() {
    }

    public static boolean contentEquals(File first, File second) throws IOException {
        if (first.length() != second.length()) {
            return false;
        }
        try (InputStream a = new FileInputStream(first); InputStream b = new FileInputStream(second)) {
            byte[] bufferA = new byte[4096];
            byte[] bufferB = new byte[4096];
            while (true) {
                int readA = StreamUtils.readFully(a, bufferA);
                int readB = StreamUtils.readFully(b, bufferB);
                if (readA != readB || !Arrays.equals(bufferA, bufferB)) {
                    return false;
                }
                if (readA < bufferA.length) {
                    return true;
                }
            }
        }
    }
}
