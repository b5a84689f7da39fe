/*
 * Turns a resource into another according to an integer mode. Mode 0 returns the input unchanged.
 * Any other mode pulls the raw encoded bytes out of the animated image's decoder and wraps them in
 * a MediaScanCallback. IDENTITY is a shared mode-0 instance, and the task argument is never read.
 */
package app.buffer;

import animation.AnimatedImage;
import animation.FrameLoader;

import engine.Resource;

import options.ApkSortDateListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import resource.MediaScanCallback;

import util.ParsableByteArray;

public final class BufferTransformer implements BufferTransform {

    public static final BufferTransformer IDENTITY = new BufferTransformer(0);
    public final int mode;

    @Override
    public Resource apply(Resource input, ApkSortDateListener task) {
        switch (mode) {
            case 0:
                return input;

            default:
                ParsableByteArray byteArray;
                byte[] bytes;
                // The input must hold an AnimatedImage whose frame loader is a FrameLoader, or
                // this fails with a ClassCastException. Reading through a read-only view leaves
                // the decoder's own buffer position untouched.
                ByteBuffer byteBuffer1 = ((FrameLoader) ((AnimatedImage) input.get()).state.frameLoader).decoder.rawData.asReadOnlyBuffer();
                if (!byteBuffer1.isReadOnly() && byteBuffer1.hasArray()) {
                    byteArray = new ParsableByteArray(0, 0);
                    byteArray.data = byteBuffer1.array();
                    byteArray.offset = byteBuffer1.arrayOffset();
                    byteArray.limit = byteBuffer1.limit();
                } else {
                    byteArray = null;
                }
                // Use the backing array directly only when it covers the whole buffer; otherwise copy it out.
                if (byteArray == null || byteArray.offset != 0 || byteArray.limit != byteArray.data.length) {
                    ByteBuffer readOnlyBuffer = byteBuffer1.asReadOnlyBuffer();
                    bytes = new byte[readOnlyBuffer.limit()];
                    ((Buffer) readOnlyBuffer).position(0);
                    readOnlyBuffer.get(bytes);
                } else {
                    bytes = byteBuffer1.array();
                }
                return new MediaScanCallback(bytes);
        }
    }

	public BufferTransformer(int mode) {
		this.mode = mode;
	}
}
