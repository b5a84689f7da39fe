package mappers;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

/** Map step of the paint save: hands the rendered bitmap on unchanged. */
public final class BitmapMapper implements Function<Bitmap, Bitmap> {
    public final int mode;

    public BitmapMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        return bitmap;
    }
}
