/*
 * Puts the crop screen into crop editing. It shows the rotate-options row, hides the crop-mode
 * row, turns on the crop overlay on the image view, and sets the title to the crop string.
 */
package app.imageactions;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;
import com.example.myfilemanagers.R;

public final class CropOverlayClickListener implements View.OnClickListener {

    public final CropActivity activity;

    public CropOverlayClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropActivity activity = this.activity;
        activity.rotateOptionsLayout.setVisibility(View.VISIBLE);
        activity.cropModeLayout.setVisibility(View.GONE);
        activity.cropImageView.setShowCropOverlay(true);
        activity.titleText.setText(activity.getString(R.string.edit_crop));
    }
}
