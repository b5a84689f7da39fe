/*
 * Handles taps on the crop screen's aspect-ratio tabs by restyling the old selection as unselected
 * and the tapped tab as selected, saving the tapped icon and label as the new selection, then
 * freeing the crop box or locking it to the tab's ratio.
 */
package app.imageactions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;
import com.canhub.cropper.CropImageView;

import ratio.AspectRatio;
import ratio.AspectRatioMode;

public final class AspectRatioListener implements View.OnClickListener {
    public final CropActivity activity;

    public AspectRatioListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropActivity activity = this.activity;
        activity.updateTabAppearance(activity.selectedIcon, activity.selectedLabel, (Integer) activity.selectedIcon.getTag(), false);
        // Each tab is a LinearLayout with its icon at child 0 and its label at child 1, and the
        // label's tag carries the AspectRatioMode.
        LinearLayout tab = (LinearLayout) v;
        TextView label = (TextView) tab.getChildAt(1);
        ImageView icon = (ImageView) tab.getChildAt(0);
        activity.updateTabAppearance(icon, label, (Integer) icon.getTag(), true);
        activity.selectedIcon = icon;
        activity.selectedLabel = label;
        AspectRatioMode mode = (AspectRatioMode) label.getTag();
        if (mode == AspectRatioMode.FREE) {
            activity.cropImageView.setFixedAspectRatio(false);
            return;
        }
        AspectRatio ratio = mode.ratio;
        CropImageView cropImageView = activity.cropImageView;
        // Ratio parts are truncated to int, so 16.0 and 9.0 give 16:9.
        int x = (int) ratio.aspectX;
        int y = (int) ratio.aspectY;
        cropImageView.setAspectRatio(x, y);
    }
}
