package app.tasks;

import android.graphics.Bitmap;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.FilterActivity;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

/**
 * Background work of a filter thumbnail tap (kind 1): filter number position applied to a copy of
 * the loaded picture (thumbnailBitmap); position 0, the original, gives the plain copy. The result
 * goes to FilterResultConsumer.
 */
public final class FilterTask implements Callable<Bitmap> {
    public final FilterActivity activity;
    public final int position;
    public final int kind;

    public FilterTask(FilterActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Bitmap call() {
        Bitmap source = activity.thumbnailBitmap;
        if (source == null) {
            return null;
        }
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
        if (position == 0) {
            return copy;
        }
        return PhotoProcessing.filterPhoto(copy, position);
    }
}
