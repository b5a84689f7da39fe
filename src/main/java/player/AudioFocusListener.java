package player;

import android.media.AudioManager;

import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.IntentPlayActivity;

/** Audio focus of the single-track player: playback pauses on a loss and resumes on a gain. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final IntentPlayActivity activity;

    public AudioFocusListener(IntentPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            activity.mediaPlayer.start();
        } else if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
        }
    }
}
