package app.imageactions;

import android.widget.SeekBar;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.PaintActivity;

/**
 * One class serves three sliders, chosen by mode. Each progress change writes a percent label,
 * stores the value on the activity, and passes it on to the paint view.
 */
public final class PaintSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PaintActivity activity;
    public final int mode; // 0=eraser,1=brush,2=strokeAlpha

    public PaintSeekBarListener(PaintActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                // In mode 0, brushSizeLabel is written and eraserStrokeWidth is set, taking the
                // raw progress value as the width.
                activity.brushSizeLabel.setText(progress + "%");
                activity.eraserStrokeWidth = progress;
                activity.paintView.setEraserStrokeWidth(activity.eraserStrokeWidth);
                break;
            }
            case 1: {
                // In mode 1, opacityLabel is written and strokeWidth is set, and then the pen is
                // refreshed through applyPaintSettings.
                activity.opacityLabel.setText(progress + "%");
                activity.strokeWidth = progress;
                activity.applyPaintSettings();
                break;
            }
            // Any mode other than 0 or 1 also lands here.
            case 2:
            default: {
                activity.eraserSizeLabel.setText(progress + "%");
                // Maps a 0 to 100 percent value onto a 0 to 255 alpha. For example, a progress of
                // 50 gives 0.5 × 255 = 127.5, and 100 gives 255.
                activity.strokeAlpha = (progress / 100.0f) * 255.0f;
                activity.applyPaintSettings();
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}
