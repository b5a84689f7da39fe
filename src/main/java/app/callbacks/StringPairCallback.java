/*
 * Single-method callback that takes two strings, a path and a message.
 */
package app.callbacks;

public interface StringPairCallback {
    void accept(String path, String msg);
}
