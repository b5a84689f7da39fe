/*
 * Contract for turning one Resource into another, given a task listener.
 */
package app.buffer;

import engine.Resource;

import options.ApkSortDateListener;

public interface BufferTransform {
    Resource apply(Resource input, ApkSortDateListener task);
}
