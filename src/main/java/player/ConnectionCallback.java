package player;

import android.support.v4.media.MediaBrowserCompat;

import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;

/** Once the player screen is connected to MusicPlayback, it binds to the service's session. */
public final class ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final PlayActivity activity;

    public ConnectionCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        PlayActivity.connectMediaSession(activity, activity.mediaBrowser.getSessionToken());
    }
}
