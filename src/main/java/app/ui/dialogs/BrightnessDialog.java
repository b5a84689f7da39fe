/*
 * Shows a dialog with a slider for the system screen brightness, filled from the current setting.
 * Changes made on the slider go to a kind-0 SeekBarListener, which writes the new brightness. A
 * click on the icon closes the dialog through BrightnessDismissListener.
 */
package app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.myfilemanagers.R;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class BrightnessDialog extends DialogFragment {
    public ImageView iconView;
    public TextView brightnessText;
    public SeekBar brightnessSlider;
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        final View v = inflater.inflate(R.layout.bright_seekbar_dialog, null);
        builder.setView(v);

        iconView = (ImageView) v.findViewById(R.id.iconView);
        brightnessText = (TextView) v.findViewById(R.id.brightnessText);
        brightnessSlider = (SeekBar) v.findViewById(R.id.brightnessSlider);
        // If the setting cannot be read, 0 is used, so the slider starts at its left end.
        int b = Settings.System.getInt(requireContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        brightnessText.setText("" + b);
        // The progress is set before the listener is attached, so filling in the start value does
        // not write the setting back.
        brightnessSlider.setProgress(b);
        brightnessSlider.setOnSeekBarChangeListener(new SeekBarListener(this,0));
        iconView.setOnClickListener(new BrightnessDismissListener(this));

        return builder.create();
    }

}
