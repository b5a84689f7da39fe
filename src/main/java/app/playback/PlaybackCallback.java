/*
 * Forwards media session transport controls to the playback service. Play, pause, skip and stop
 * map straight to service methods, while seeking and queue selection also touch the player and
 * stored state here.
 */
package app.playback;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.example.myfilemanagers.FileManagerInside.Service.services.MusicPlayback;

public final class PlaybackCallback extends MediaSessionCompat.Callback {
    public final MusicPlayback playback;

    public PlaybackCallback(MusicPlayback playback) {
        this.playback = playback;
    }

    @Override
    public final void onPlay() {
        playback.play();
    }

    @Override
    public final void onPause() {
        playback.pause();
    }

    @Override
    public final void onSeekTo(long position) {
        MusicPlayback playback = this.playback;
        playback.mediaPlayer.seekTo((int) position);
        Log.d("PlaybackServiceConsole", "onSeekTo: ".concat(String.valueOf(position)));
        // Republishes the state the session already reports, unchanged, once the player has moved
        // to the new position.
        playback.updatePlaybackState(playback.playbackSession.getController().getPlaybackState().getState());
    }

    @Override
    public final void onSkipToNext() {
        playback.playNext();
    }

    @Override
    public final void onSkipToPrevious() {
        playback.playPrevious();
    }

    @Override
    public final void onSkipToQueueItem(long id) {
        int index = (int) id;
        MusicPlayback playback = this.playback;
        // The chosen index is persisted under musicID and the player is reset before either branch
        // starts playback again.
        playback.queueStore.preferences.saveInt(index, "musicID");
        playback.mediaPlayer.reset();
        // While a track is still preparing it restarts playback; otherwise it plays the track at
        // the chosen queue index.
        if (playback.isPreparing()) {
            playback.restartPlayback();
        } else {
            playback.playTrack(playback.queueStore.getTracks().get(index).author);
        }
    }

    @Override
    public final void onStop() {
        playback.stopSelf();
    }
}
