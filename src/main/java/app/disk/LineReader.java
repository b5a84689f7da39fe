package app.disk;

import com.google.android.gms.internal.ads.q3;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * A class, similar to {@link java.io.BufferedReader}, that's responsible for decoding {@link InputStream}'s
 * bytes stream into {@code String}s, using a fixed {@link Charset}.
 */
public final class LineReader implements Closeable {
    /**
     * The wrapped stream, also used to synchronize access to it.
     */
    public final InputStream inputStream;
    /**
     * The Charset used to decode bytes to chars.
     */
    public final Charset charset;

    /**
     * The buffer used to read from the wrapped source.
     */
    public byte[] buf;

    /**
     * A pointer to the first remaining byte in the buffer.
     */
    public int pos;

    /**
     * One plus the last byte in the buffer (pointing one byte after the last byte in the buffer).
     */
    public int end;

    /**
     * Constructs a new {@code LineReader} that reads from the given stream.
     *
     * @param in the input stream to be wrapped.
     * @throws NullPointerException if the charset is null.
     */
    public LineReader(FileInputStream in) {
        // The charset always comes from CharsetHolder; the stream is only wrapped, not read, until
        // readLine.
        Charset charset = CharsetHolder.charset;
        if (charset == null) {
            throw new NullPointerException();
        }
        if (!charset.equals(charset)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = in;
        this.charset = charset;
        // Lines longer than this 8192-byte buffer are collected across several reads in the loop
        // below.
        this.buf = new byte[8192];
    }

    /**
     * Closes this reader. This implementation closes the source stream and
     * releases the local buffer.
     */
    @Override
    public final void close() throws IOException {
        // A null buffer marks the reader as closed, so a second close does nothing and the stream
        // is closed once.
        synchronized (inputStream) {
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }

    /**
     * Reads the next line from the source stream. The end of a line is represented by either "\n"
     * or "\r\n". The line delimiter is not included in the line returned.
     *
     * @return the string read from the source stream.
     * @throws IOException if the reader is closed or some other I/O error occurs.
     */
    public final String readLine() throws IOException {
        // Locking on the stream keeps pos, end and buf consistent when several threads read lines.
        synchronized (inputStream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more data if the buffer is empty
            if (pos >= end) {
                // Read as much data as possible from the wrapped stream
                int read = inputStream.read(buf, 0, buf.length);
                // End of stream with nothing buffered ends reading with EOFException rather than
                // returning null.
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }

            // Scan until we find '\n' or the end of the buffer
            for (int i = pos; i != end; ++i) {
                // Fast path: the whole line is already in the buffer.
                if (buf[i] == '\n') {
                    // Create the String object from the bytes we scanned
                    int lineEnd = (i != pos && buf[i - 1] == '\r' ? i - 1 : i);
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    // Skip past the '\n' so the next call starts at the following line.
                    pos = i + 1;
                    return res;
                }
            }

            // If we didn't find a complete line then instantiate the capturer
            q3 out = new q3(this, (end - pos) + 80);

            // Keeps reading full buffers until a '\n' appears; the capacity hint above is the
            // bytes left plus 80.
            while (true) {
                // Append all the data we've read so far
                out.write(buf, pos, end - pos);

                // Reset the buffer
                this.end = -1;

                // Read more data from the wrapped stream
                int read = inputStream.read(buf, 0, buf.length);
                // A final line without '\n' is never returned; the bytes gathered so far are
                // discarded with the exception.
                if (read == -1) {
                    // No more data: the line is incomplete
                    throw new EOFException();
                }
                pos = 0;
                end = read;

                // Scan until we find '\n' or the end of the buffer
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // Write out the remaining data and create the String
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        // Bytes after the '\n' stay in the buffer for the next call.
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
