package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.FileManagerInside.Service.utils.AudioFetcher;

/**
 * {@link android.media.MediaScannerConnection.OnScanCompletedListener} whose action depends on kind:
 * 0 reloads the audio activity's media list, any other kind refreshes the holder's owner.
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;
    public final Object target;

    public MediaScanCompletedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // target must match kind: an AudioActivity for 0, a FileServiceHolder otherwise, or the
        // cast throws ClassCastException.
        switch (kind) {
            case 0: {
                AudioFetcher loader = ((AudioActivity) target).audioFetcher;
                // audioList is static, so clearing it affects every AudioFetcher, not only
                // this activity's.
                AudioFetcher.audioList.clear();
                loader.loadAudio();
                break;
            }
            default:
                ((FileServiceHolder) target).owner.loadZipInBackground();
                break;
        }
    }
}
