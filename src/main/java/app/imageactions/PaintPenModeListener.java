/*
 * Switches the paint screen back to the pen. It clears isEraser, shows the pen options, re-applies
 * the activity's paint settings and then turns off erase mode on the paint view. It also restores
 * the pen and colour icons. The title gets the primary colour and the colour label is dimmed, the
 * reverse of the eraser listener.
 */
package app.imageactions;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.PaintActivity;
import com.example.myfilemanagers.R;

public final class PaintPenModeListener implements View.OnClickListener {

    public final PaintActivity activity;

    public PaintPenModeListener(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isEraser = false;
        activity.paintOptionsLayout.setVisibility(View.VISIBLE);
        activity.eraserOptionsLayout.setVisibility(View.GONE);
        // Re-applies the pen settings here so the stroke width and alpha chosen earlier take
        // effect again after erasing.
        activity.applyPaintSettings();
        activity.paintView.setEraser(activity.isEraser);
        activity.toolImageView.setImageResource(R.drawable.pen16);
        activity.colorLabel.setTextColor(activity.getResources().getColor(R.color.hint_text));
        activity.colorIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, R.attr.img_color));
        activity.titleText.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.colorTextPrimary));
    }
}
