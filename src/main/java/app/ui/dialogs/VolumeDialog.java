/*
 * Shows a dialog with a slider for the music stream volume. The slider maximum is set to the
 * stream's maximum index, so each step matches one volume level. The current volume is shown as a
 * percentage rounded up. Changes go to a kind-1 SeekBarListener, which sets the volume and updates
 * the text. A click on the icon closes the dialog through VolumeDismissListener.
 */
package app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.myfilemanagers.R;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class VolumeDialog extends DialogFragment {
    public TextView volumeText;
    public SeekBar volumeSlider;
    public ImageView iconView;
    public AudioManager audioManager;
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        final View v = inflater.inflate(R.layout.volume_seekbar_dialog, null);
        builder.setView(v);
        // While this activity is in front, the hardware volume keys then adjust the music stream
        // that the slider controls.
        requireActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        iconView = (ImageView) v.findViewById(R.id.volumeIcon);
        volumeText = (TextView) v.findViewById(R.id.volumeText);
        volumeSlider = (SeekBar) v.findViewById(R.id.volumeSlider);
        audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        volumeSlider.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int v_new = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // For example, level 3 of a maximum of 15 gives 20.0, and level 4 gives 26.67, rounded up
        // to 27.0.
        final double max = Math.ceil((double) v_new / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100.0);
        volumeText.setText("" + max);
        // The progress is set before the listener is attached, so the start value is not written
        // back as a volume change.
        volumeSlider.setProgress(v_new);
        volumeSlider.setOnSeekBarChangeListener(new SeekBarListener(this,1));
        iconView.setOnClickListener(new VolumeDismissListener(this));

        return builder.create();
    }

}
