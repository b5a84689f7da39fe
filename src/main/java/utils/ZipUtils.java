package utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/** Geometry helper of StickerView. */
public final class ZipUtils {
    private ZipUtils() {
    }

    /** Moves rect so its centre turns by degrees about (centerX, centerY); its size stays. */
    public static void rotateRect(RectF rect, float centerX, float centerY, float degrees) {
        float[] point = {rect.centerX(), rect.centerY()};
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, centerX, centerY);
        matrix.mapPoints(point);
        rect.offset(point[0] - rect.centerX(), point[1] - rect.centerY());
    }
}
