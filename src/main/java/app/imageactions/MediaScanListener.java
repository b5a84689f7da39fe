/*
 * Scan-completion callback for MediaScannerConnection that stores an index to pick the handler for
 * a finished scan.
 */
package app.imageactions;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int index;

    public MediaScanListener(int i) {
        this.index = i;
    }

    // Nothing to do once the scan has finished
    private final void onPrimaryScanCompleted(Uri uri, String str) {
    }

    private final void onSecondaryScanCompleted(Uri uri, String str) {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // The switch has only a default case, so every index goes to onSecondaryScanCompleted,
        // with the path and URI arguments passed in reversed order.
        switch (this.index) {
            default:
                onSecondaryScanCompleted(uri, str);
                return;
        }
    }
}
