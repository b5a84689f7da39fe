/*
 * Receives the outcome of the background crop started by CropSaveListener on the main thread: mode
 * 0 takes the cropped bitmap, and any other mode, 1 there, takes the error. Both paths leave the
 * crop screen with the rotate options hidden, the crop mode layout shown and the crop overlay off,
 * and only success replaces the image.
 */
package app.imageactions;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;

public final class CropResultConsumer implements io.reactivex.functions.Consumer {
    public final int mode;
    public final CropSaveListener owner;

    public CropResultConsumer(CropSaveListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                Bitmap result = (Bitmap) value;
                CropActivity a = owner.activity;
                try {
                    // The cropped bitmap becomes originalBitmap, so later flips and the file save
                    // work on the cropped result.
                    a.originalBitmap = result;
                    a.cropImageView.setImageBitmap(a.originalBitmap);
                    a.rotateOptionsLayout.setVisibility(View.GONE);
                    a.cropModeLayout.setVisibility(View.VISIBLE);
                    a.cropImageView.setShowCropOverlay(false);
                } catch (Exception es) {
                    es.printStackTrace();
                }
                break;
            default:
                Throwable throwable = (Throwable) value;
                CropActivity a2 = owner.activity;
                a2.rotateOptionsLayout.setVisibility(View.GONE);
                a2.cropModeLayout.setVisibility(View.VISIBLE);
                a2.cropImageView.setShowCropOverlay(false);
                Toast.makeText(a2.getApplicationContext(), "Error while saving image", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
