/*
 * A Glide target that puts a loaded bitmap into one of five image-editor activities, chosen by an
 * integer code given at construction. When the load is ready, the bitmap is shown in that
 * activity's image view and the same object is stored in that activity's working bitmap field. A
 * failed or cleared load changes nothing, so the activity keeps whatever it showed before.
 */
package app.imageactions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.BeautyActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.FilterActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.PaintActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;

public final class ActivityBitmapTarget extends CustomTarget<Bitmap> {

    /**
     * Selects the receiver: 0 is beauty, 1 is crop, 2 is filter, 3 is paint, and any other value
     * is sticker. The activity passed in must be an instance of the matching class, or the cast in
     * onResourceReady throws ClassCastException.
     */
    public final int target;
    public final BaseThemedActivity activity;

    public ActivityBitmapTarget(BaseThemedActivity activity, int target) {
        super();
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Each branch shows the bitmap and then stores it, so the view and the field hold the same
        // object.
        switch(target) {
            case 0:{
                BeautyActivity beauty = (BeautyActivity)this.activity;
                beauty.imageView.setImageBitmap(bitmap);
                beauty.editedBitmap = bitmap;
                break;
            }
            case 1:{
                CropActivity crop = (CropActivity)this.activity;
                crop.cropImageView.setImageBitmap(bitmap);
                crop.originalBitmap = bitmap;
                break;
            }
            case 2:{
                FilterActivity filter = (FilterActivity)this.activity;
                filter.fallbackImageView.setImageBitmap(bitmap);
                filter.thumbnailBitmap = bitmap;
                break;
            }
            case 3:{
                PaintActivity paint = (PaintActivity)this.activity;
                paint.imageView.setImageBitmap(bitmap);
                paint.overlayBitmap = bitmap;
                break;
            }
            // Catches every code other than 0 to 3, negatives included, so an unmatched code is
            // treated as the sticker screen.
            default:{
                StickerActivity sticker = (StickerActivity)this.activity;
                sticker.previewImage.setImageBitmap(bitmap);
                sticker.bitmap = bitmap;
                break;
            }
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // no-op
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
