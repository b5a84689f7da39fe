/*
 * Serves as the completion callback for a MediaScannerConnection scan. onScanCompleted gets the
 * scanned path and its content Uri and returns without acting on either, so passing this object
 * only supplies the required callback. The constructor stores mode, and the private scan phase
 * methods all have empty bodies.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener2 implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * mode is fixed at construction, and onScanCompleted does not read it.
     */
    public final int mode;

    public MediaScanCompletedListener2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing is done once the scan has finished.
    }

    private final void scanPhase05(Uri uri, String path) {
    }

    private final void scanPhase13(Uri uri, String path) {
    }

    private final void scanPhase21(Uri uri, String path) {
    }

    private final void scanPhase04(Uri uri, String path) {
    }

    private final void scanPhase12(Uri uri, String path) {
    }

    private final void scanPhase20(Uri uri, String path) {
    }

    private final void scanPhase03(Uri uri, String path) {
    }

    private final void scanPhase11(Uri uri, String path) {
    }

    private final void scanPhase19(Uri uri, String path) {
    }

    private final void scanPhase02(Uri uri, String path) {
    }

    private final void scanPhase10(Uri uri, String path) {
    }

    private final void scanPhase18(Uri uri, String path) {
    }

    private final void scanPhase01(Uri uri, String path) {
    }

    private final void scanPhase09(Uri uri, String path) {
    }

    private final void scanPhase17(Uri uri, String path) {
    }

    private final void scanPhase30(Uri uri, String path) {
    }

    private final void scanPhase08(Uri uri, String path) {
    }

    private final void scanPhase16(Uri uri, String path) {
    }

    private final void scanPhase25(Uri uri, String path) {
    }

    private final void scanPhase07(Uri uri, String path) {
    }

    private final void scanPhase15(Uri uri, String path) {
    }

    private final void scanPhase24(Uri uri, String path) {
    }

    private final void scanPhase06(Uri uri, String path) {
    }

    private final void scanPhase14(Uri uri, String path) {
    }

    private final void scanPhase23(Uri uri, String path) {
    }

    private final void scanPhase22(Uri uri, String path) {
    }

    private final void scanPhase26(Uri uri, String path) {
    }

    private final void scanPhase27(Uri uri, String path) {
    }

    private final void scanPhase28(Uri uri, String path) {
    }

    private final void scanPhase29(Uri uri, String path) {
    }
}
