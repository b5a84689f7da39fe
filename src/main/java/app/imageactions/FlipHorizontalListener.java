/*
 * Mirrors the crop screen's image left to right, updating the title text, showing the flipped copy
 * and storing it as originalBitmap so later flips, crops and saves start from it.
 */
package app.imageactions;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;
import com.example.myfilemanagers.R;

public final class FlipHorizontalListener implements View.OnClickListener {
    public final CropActivity activity;

    public FlipHorizontalListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropActivity a = activity;
        try {
            a.titleText.setText(a.getString(R.string.flipping_horizontal));
            Matrix matrix = new Matrix();
            // A scale of -1 on x mirrors the columns, so flipping twice restores the original
            // orientation.
            matrix.preScale(-1.0f, 1.0f);
            Bitmap original = a.originalBitmap;
            Bitmap flipped = Bitmap.createBitmap(original, 0, 0, original.getWidth(), a.originalBitmap.getHeight(), matrix, true);
            a.cropImageView.setImageBitmap(flipped);
            a.originalBitmap = flipped;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
