/*
 * Abstract base buffer with a public timestamp, where subclasses decide how release works.
 */
package app.media.codec;

import buffer.BaseBuffer;

public abstract class TimedBuffer extends BaseBuffer {

  public long timeUs;

  public abstract void release();

  public TimedBuffer(int replacementMode) {
    super(replacementMode);
  }
}
