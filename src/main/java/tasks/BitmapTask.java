package tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.PaintActivity;

import java.util.concurrent.Callable;

/**
 * Background work of the paint screen (mode 2): the strokes of the paint layer are drawn onto a
 * copy of the image at its own resolution, undoing the fit-to-screen scaling of the image view.
 */
public final class BitmapTask implements Callable<Bitmap> {
    public final int mode;
    public final PaintActivity activity;
    public final Bitmap source;

    public BitmapTask(int mode, PaintActivity activity, Bitmap source) {
        this.mode = mode;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public Bitmap call() {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap strokes = activity.paintView.drawingBitmap;
        if (strokes != null && !strokes.isRecycled()) {
            Matrix inverse = new Matrix();
            activity.imageView.getImageMatrix().invert(inverse);
            new Canvas(result).drawBitmap(strokes, inverse, null);
        }
        return result;
    }
}
