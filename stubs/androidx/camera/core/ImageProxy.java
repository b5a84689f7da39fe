/*
 * Stand-in for CameraX (androidx.camera camera-core / camera-lifecycle / camera-view), which is
 * not served to this build. Only the members the app calls. There is no camera: binding
 * succeeds, and a capture hands the app's callback a small blank image.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    Rect getCropRect();

    int getFormat();

    int getHeight();

    int getWidth();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    Bitmap toBitmap();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
