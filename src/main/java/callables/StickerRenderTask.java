package callables;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;
import com.example.myfilemanagers.FileManagerInside.View.StickerView;

import sticker.StickerItem;

import java.util.concurrent.Callable;

/**
 * Background work of the sticker save: draws every sticker onto a copy of the image at the image's
 * own resolution, undoing the scaling of the preview image view.
 */
public final class StickerRenderTask implements Callable<Bitmap> {
    public StickerActivity owner;
    public Bitmap bitmap;

    @Override
    public Bitmap call() {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix inverse = new Matrix();
        owner.previewImage.getImageMatrix().invert(inverse);
        StickerView view = StickerActivity.stickerView;
        for (StickerItem item : view.stickers.values()) {
            Matrix matrix = new Matrix(item.matrix);
            matrix.postConcat(inverse);
            canvas.drawBitmap(item.bitmap, matrix, null);
        }
        return result;
    }
}
