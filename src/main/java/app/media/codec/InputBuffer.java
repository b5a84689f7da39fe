/*
 * Input sample buffer for decoding. ensureCapacity sizes data through allocateBuffer, the caller
 * fills it, flipBuffers makes data and supplementalData readable, and clear2 resets them for
 * reuse. Each instance owns a CryptoInfoHolder built in mode 0.
 */
package app.media.codec;

import buffer.BaseBuffer;

import java.nio.ByteBuffer;

public class InputBuffer extends BaseBuffer {

  public final int bufferMode;
  public final int paddingSize;
  public ByteBuffer data;
  public final CryptoInfoHolder cryptoInfo;
  public long timeUs;
  public ByteBuffer supplementalData;
  public boolean decodeOnly;
  public InputBuffer(int bufferMode) {
    super(1);
    cryptoInfo = new CryptoInfoHolder(0);
    this.bufferMode = bufferMode;
    this.paddingSize = 0;
  }

  public void clear2() {
    flags = 0;
    if (data != null) {
      data.clear();
    }
    if (supplementalData != null) {
      supplementalData.clear();
    }
    decodeOnly = false;
  }

  /**
   * Mode 1 gives a heap buffer and mode 2 a direct one. Any other mode throws, reporting the
   * current capacity against the requested size.
   */
  public final ByteBuffer allocateBuffer(int size) {
    if (bufferMode == 1) {
      return ByteBuffer.allocate(size);
    }
    if (bufferMode == 2) {
      return ByteBuffer.allocateDirect(size);
    }
    int currentSize = data == null ? 0 : data.capacity();
    throw new OutOfMemoryException("Buffer too small (" + currentSize + " < " + size + ")");
  }
  public final void ensureCapacity(int size) {
    size += this.paddingSize;
    ByteBuffer byteBuffer = this.data;
    if (byteBuffer == null) {
      this.data = this.allocateBuffer(size);
      return;
    }
    int capacity = byteBuffer.capacity();
    int position = byteBuffer.position();
    // The needed size counts bytes already written. With position 10, a request of 20 and padding
    // 0, the capacity must reach 30. Otherwise a larger buffer is allocated and the written bytes
    // are copied over in the same byte order.
    if (capacity >= (size += position)) {
      this.data = byteBuffer;
      return;
    }
    ByteBuffer newBuffer = this.allocateBuffer(size);
    newBuffer.order(byteBuffer.order());
    if (position > 0) {
      byteBuffer.flip();
      newBuffer.put(byteBuffer);
    }
    this.data = newBuffer;
  }

    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.flip();
        }
        if ((byteBuffer = this.supplementalData) != null) {
            byteBuffer.flip();
        }
    }
}
