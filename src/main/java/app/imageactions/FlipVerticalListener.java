/*
 * Mirrors the crop screen's image top to bottom, updating the title text and replacing
 * originalBitmap with the flipped copy before displaying it, so repeated flips build on each
 * other.
 */
package app.imageactions;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;
import com.example.myfilemanagers.R;

public final class FlipVerticalListener implements View.OnClickListener {
    public final CropActivity activity;

    public FlipVerticalListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropActivity a = activity;
        try {
            a.titleText.setText(a.getString(R.string.flipping_vertical));
            Matrix matrix = new Matrix();
            // A scale of -1 on y mirrors the rows, so the top row of a 100-pixel-high image ends
            // up at row 99.
            matrix.preScale(1.0f, -1.0f);
            Bitmap original = a.originalBitmap;
            a.originalBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), a.originalBitmap.getHeight(), matrix, true);
            a.cropImageView.setImageBitmap(a.originalBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
