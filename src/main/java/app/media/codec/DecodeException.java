/*
 * Abstract checked exception for decode failures, built from a message, a cause, or both.
 */
package app.media.codec;

public abstract class DecodeException extends Exception {
  public DecodeException(String message) {
    super(message);
  }

  public DecodeException(String message, Throwable cause) {
    super(message, cause);
  }

  public DecodeException(Throwable cause) {
    super(cause);
  }
}
