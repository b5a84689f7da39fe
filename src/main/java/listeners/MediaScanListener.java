package listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Passed to MediaScannerConnection.scanFile. After a file delete it is built with type 0.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int type;

    public MediaScanListener(int i) {
        this.type = i;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Scan results need no further handling for any type.
    }
}
