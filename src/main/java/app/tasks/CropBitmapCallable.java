package app.tasks;

import android.graphics.Bitmap;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;

import java.util.concurrent.Callable;

/** Background work of the crop screen: the bitmap inside the crop window. */
public final class CropBitmapCallable implements Callable<Bitmap> {
    public final CropActivity activity;
    public final int mode;

    public CropBitmapCallable(CropActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Bitmap call() {
        return activity.cropImageView.getCroppedImage();
    }
}
