/*
 * Declares codec calls to dequeue buffers, set an output listener, flush and release.
 */
package app.media.codec;

import decoder.OutputListener;

public interface BufferCodec {

  Object dequeueInputBuffer();

  void setListener(OutputListener listener);

  void flush();

  void release();

  Object dequeueOutputBuffer();
}
