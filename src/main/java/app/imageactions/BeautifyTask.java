/*
 * Builds the beauty preview. The activity's edited bitmap is scaled to fit inside an 800 by 600
 * box with its aspect ratio kept, copied into a mutable ARGB_8888 bitmap, and given skin smoothing
 * and whitening in place. The result is stored as the activity's previewBitmap and also returned.
 * A missing edited bitmap, or any exception, yields null.
 */
package app.imageactions;

import android.graphics.Bitmap;
import android.util.Log;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.BeautyActivity;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public final class BeautifyTask implements Callable<Bitmap> {

    public final BeautyActivity owner;
    public final int smoothness;
    public final int whiteness;
    public final int MAX_WIDTH;
    public final int MAX_HEIGHT;

    public BeautifyTask(BeautyActivity owner, int smoothness, int whiteness) {
        this.owner = owner;
        this.smoothness = smoothness;
        this.whiteness = whiteness;
        this.MAX_WIDTH = 800;
        this.MAX_HEIGHT = 600;
    }

    @Override
    public Bitmap call() {
        final BeautyActivity activity = owner;
        try {
            if (activity.editedBitmap == null) return null;
            float bitmapRatio = (float) activity.editedBitmap.getWidth() / (float) activity.editedBitmap.getHeight();
            int width = MAX_WIDTH;
            // The width is tried first and the height second. For example, 1600x1200 gives a ratio
            // of 1.333 and a scaled height of 600, which fits, so the result is 800x600. 1000x2000
            // gives a ratio of 0.5 and a scaled height of 1600, which is too tall, so the height
            // stays 600 and the width becomes round(300), which is 300.
            float scaledHeight = width / bitmapRatio;
            int height = MAX_HEIGHT;
            if (scaledHeight <= height) {
                height = Math.round(scaledHeight);
            } else {
                width = Math.round(height * bitmapRatio);
            }
            // The mutable copy is needed because handleSmoothAndWhiteSkin writes into the bitmap
            // it is given and its return value is not used.
            activity.previewBitmap = Bitmap.createScaledBitmap(activity.editedBitmap, width, height, true)
                    .copy(Bitmap.Config.ARGB_8888, true);
            if (activity.previewBitmap != null) {
                PhotoProcessing.handleSmoothAndWhiteSkin(activity.previewBitmap, smoothness, whiteness);
            }
            return activity.previewBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("BaseOldActivity", "beautify: " + e.getMessage());
            return null;
        }
    }
}
