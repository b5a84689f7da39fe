package callbacks;

import android.graphics.Bitmap;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.BeautyActivity;

import io.reactivex.functions.Consumer;

/** Result of a beauty pass: shown, and kept as the bitmap that Save writes. */
public final class ResultHandler implements Consumer<Bitmap> {
    public final BeautyActivity activity;
    public final int mode;

    public ResultHandler(BeautyActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void accept(Bitmap bitmap) {
        activity.originalBitmap = bitmap;
        activity.imageView.setImageBitmap(bitmap);
    }
}
