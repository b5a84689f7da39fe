package player;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;

/** Session changes shown on the player screen: state (play button, ticker) and metadata. */
public final class SessionCallback extends MediaControllerCompat.Callback {
    public final PlayActivity activity;

    public SessionCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        activity.updatePlaybackState(state);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        if (metadata != null) {
            activity.updateMetadata(metadata);
            activity.seekBar.setMax((int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        }
    }
}
