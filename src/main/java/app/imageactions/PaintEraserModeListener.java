/*
 * Switches the paint screen to the eraser. It sets isEraser and sends the stored eraser width to
 * the paint view before erase mode is turned on, so erasing starts at that width. It then swaps
 * the pen options for the eraser options and restyles the icons and text. These colour choices are
 * the reverse of PaintPenModeListener's: here the title is dimmed and the colour label uses the
 * primary colour.
 */
package app.imageactions;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.PaintActivity;
import com.example.myfilemanagers.R;

public final class PaintEraserModeListener implements View.OnClickListener {

    public final PaintActivity activity;

    public PaintEraserModeListener(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isEraser is shared with PaintPenModeListener, which sets it back to false, so the two
        // listeners together keep the mode flag and the paint view in step.
        activity.isEraser = true;
        activity.paintView.setEraserStrokeWidth(activity.eraserStrokeWidth);
        activity.paintView.setEraser(activity.isEraser);
        activity.paintOptionsLayout.setVisibility(View.GONE);
        activity.eraserOptionsLayout.setVisibility(View.VISIBLE);
        activity.colorIcon.setImageResource(R.drawable.eraser16);
        activity.titleText.setTextColor(activity.getResources().getColor(R.color.hint_text));
        activity.toolImageView.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, R.attr.img_eraser));
        activity.colorLabel.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.colorTextPrimary));
    }
}
