package app.media.seek;

import I4.t_2;
import I4.u_2;
import I4.v_2;

import O4.e_2;

/**
 * Seek map that assumes a constant bitrate and snaps seek positions
 * down to whole blocks.
 */
public final class ConstantBitrateSeekMap implements e_2, u_2 {

    public final long dataEndPosition;
    public final long dataStartPosition;
    public final int blockSize;
    public final int bitrate;

    // Derived time/size stats.
    public final long durationUs;
    public final long dataSize;

    /**
     * @param bitrate the bitrate in bits per second.
     * @param blockSize block size in bytes; -1 is treated as 1.
     * @param inputLength the position where the data ends, or -1 if unknown.
     * @param firstFrameHeaderPosition the position where the data starts.
     */
    public ConstantBitrateSeekMap(int bitrate, int blockSize,
                                  long inputLength, long firstFrameHeaderPosition) {
        this.dataEndPosition = inputLength;
        this.dataStartPosition = firstFrameHeaderPosition;
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        if (inputLength == -1) {
            dataSize = -1;
            // With an unknown length there is no duration, and e() reports the stream as not
            // seekable.
            durationUs = -9223372036854775807L;
        } else {
            dataSize = inputLength - firstFrameHeaderPosition;
            // Bytes to microseconds: 1,000,000 bytes at 128000 bit/s gives 8e12 / 128000 =
            // 62,500,000 us. A bitrate of 0 throws ArithmeticException.
            durationUs = Math.max(0L, dataSize) * 8000000L / bitrate;
        }
    }

    @Override
    public boolean e() {
        return dataSize != -1;
    }

    @Override
    public t_2 i(long timeUs) {
        // Without a known length, every seek goes to the data start at time 0.
        if (dataSize == -1) {
            v_2 seekPoint = new v_2(0, dataStartPosition);
            return new t_2(seekPoint, seekPoint);
        }
        // offset = (timeUs * bitrate) / 8000000, snapped down to a whole block.
        long positionOffset = (timeUs * bitrate) / 8000000L;
        // Example: with block 417, an offset of 1000 becomes 834.
        positionOffset = (positionOffset / blockSize) * blockSize;
        // Keep the offset inside the data, then make it an absolute position.
        long position = r5.v_2.h(positionOffset, 0L,
                dataSize - blockSize) + dataStartPosition;
        long timeUsAtPosition = f(position);
        v_2 seekPoint = new v_2(timeUsAtPosition, position);
        // The next block is added as a second point when the snapped time falls before the target
        // and that block starts before the data end.
        if (timeUsAtPosition < timeUs
                && position + blockSize < dataEndPosition) {
            long secondPosition = position + blockSize;
            long secondTimeUs = f(secondPosition);
            v_2 secondSeekPoint =
                    new v_2(secondTimeUs, secondPosition);
            return new t_2(seekPoint, secondSeekPoint);
        } else {
            return new t_2(seekPoint, seekPoint);
        }
    }

    @Override
    public long j() {
        return durationUs;
    }

    @Override
    public long c() {
        return -1L;
    }

    @Override
    public long f(long position) {
        // timeUs = (8000000 * max(0, position - startPosition)) / bitrate
        return 8 * 1000000L
                * Math.max(0, position - dataStartPosition) / bitrate;
    }
}
