/*
 * Each click turns the crop view one step further through the cycle 0, 90, 180, 270 and back to 0.
 * The activity's transformMatrix is replaced by a fresh matrix holding the new angle, and the
 * title is set to the rotate string.
 */
package app.imageactions;

import android.graphics.Matrix;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;
import com.example.myfilemanagers.R;

public final class CropRotateClickListener implements View.OnClickListener {

    public final CropActivity activity;

    public CropRotateClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropActivity activity = this.activity;
        // The matrix is recreated on every click, so it holds the new absolute angle, such as 180
        // after 90, and not a 90-degree step added to earlier ones.
        activity.transformMatrix = new Matrix();
        activity.titleText.setText(activity.getString(R.string.rotate));
        // Only these exact four values advance. Any other reading, such as 45, matches no branch,
        // so the view keeps its angle and the matrix stays identity.
        int rotation = activity.cropImageView.getRotatedDegrees();
        try {
            if (rotation == 90) {
                activity.transformMatrix.postRotate(180);
                activity.cropImageView.setRotatedDegrees(180);
            } else if (rotation == 180) {
                activity.transformMatrix.postRotate(270);
                activity.cropImageView.setRotatedDegrees(270);
            } else if (rotation == 270) {
                activity.transformMatrix.postRotate(0);
                activity.cropImageView.setRotatedDegrees(0);
            } else if (rotation == 0) {
                activity.transformMatrix.postRotate(90);
                activity.cropImageView.setRotatedDegrees(90);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
