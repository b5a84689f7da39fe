/*
 * Stand-in for CameraX (androidx.camera camera-core / camera-lifecycle / camera-view), which is
 * not served to this build. Only the members the app calls. There is no camera: binding
 * succeeds, and a capture hands the app's callback a small blank image.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** The small blank picture every capture gives (not a CameraX class: the stand-in's helper). */
final class BlankImage implements ImageProxy {
    static final int WIDTH = 160;
    static final int HEIGHT = 120;

    private final byte[] jpeg = jpegBytes();

    static byte[] jpegBytes() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    @Override
    public void close() {
    }

    @Override
    public Rect getCropRect() {
        return new Rect(0, 0, WIDTH, HEIGHT);
    }

    @Override
    public int getFormat() {
        return ImageFormat.JPEG;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return new PlaneProxy[]{new PlaneProxy() {
            @Override
            public int getRowStride() {
                return 0;
            }

            @Override
            public int getPixelStride() {
                return 0;
            }

            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(jpeg);
            }
        }};
    }

    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override
            public long getTimestamp() {
                return System.nanoTime();
            }

            @Override
            public int getRotationDegrees() {
                return 0;
            }
        };
    }

    @Override
    public Bitmap toBitmap() {
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.DKGRAY);
        }
        return bitmap;
    }
}
