/*
 * Completion callback for two different players, chosen by mode: mode 0 drives
 * AudioPlayerVaultActivity, and any other mode drives AudioPlayerActivity. When a track ends, the
 * stored activity is cast to the matching type.
 */
package app.media.tasks;

import android.media.MediaPlayer;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final BaseThemedActivity activity;

    /**
     * The caller must pair mode with the right activity class, and a mismatch fails with
     * ClassCastException only when playback completes.
     */
    public PlaybackCompletionListener(BaseThemedActivity baseThemedActivity, int i) {
        mode = i;
        activity = baseThemedActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0:
                AudioPlayerVaultActivity audioPlayerVaultActivity = (AudioPlayerVaultActivity) activity;
                audioPlayerVaultActivity.getClass();
                // Ending a vault track fires a synthetic click on shuffleButton, so that button's
                // listener decides what plays next.
                audioPlayerVaultActivity.shuffleButton.callOnClick();
                break;
            default:
                AudioPlayerActivity playerActivity = (AudioPlayerActivity) activity;
                // A repeatMode of 1 replays the same track from the start; any other value runs
                // nextLayout's click handler, which moves to the next track.
                if (playerActivity.repeatMode == 1) {
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                } else {
                    playerActivity.nextLayout.callOnClick();
                }
                break;
        }
    }
}
