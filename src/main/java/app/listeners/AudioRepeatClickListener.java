/*
 * Cycles the audio player's repeat state through three values on each tap and shows the matching
 * icon on the player's repeat button.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.R;

public final class AudioRepeatClickListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public AudioRepeatClickListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AudioPlayerActivity activity = this.activity;

        // Cycle through the three repeat states
        activity.repeatMode = (activity.repeatMode + 1) % 3;

        switch (activity.repeatMode) {
            case 0:
                activity.repeatButton.setImageResource(
                        R.drawable.repeat_shuffle_on);
                return;

            case 1:
                activity.repeatButton.setImageResource(
                        R.drawable.repeat_press_btn);
                return;

            case 2:
                activity.repeatButton.setImageResource(
                        R.drawable.repeat_btn);
        }
    }
}
