/*
 * Implements MediaScannerConnection's scan-completed callback with an empty body, so a scan
 * request given this listener does no follow-up work when the scan finishes. The scanned path and
 * its Uri are discarded.
 */
package app.filemanager.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan-completed listener that does nothing with the scan result.
 */
public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Holds the int passed to the constructor; onScanCompleted does not read it.
     */
    public final int index;

    public ScanCompletionListener(int index) {
        this.index = index;
    }

    /**
     * Each of these private methods takes a Uri and a string and has an empty body.
     */
    private final void stubA(Uri paramUri, String paramString) { }
    private final void stubB(Uri paramUri, String paramString) { }
    private final void stubC(Uri paramUri, String paramString) { }
    private final void stubD(Uri paramUri, String paramString) { }
    private final void stubE(Uri paramUri, String paramString) { }
    private final void stubF(Uri paramUri, String paramString) { }
    private final void stubG(Uri paramUri, String paramString) { }
    private final void stubH(Uri paramUri, String paramString) { }
    private final void stubI(Uri paramUri, String paramString) { }
    private final void stubJ(Uri paramUri, String paramString) { }
    private final void stubK(Uri paramUri, String paramString) { }
    private final void stubL(Uri paramUri, String paramString) { }
    private final void stubM(Uri paramUri, String paramString) { }
    private final void stubN(Uri paramUri, String paramString) { }
    private final void stubO(Uri paramUri, String paramString) { }
    private final void stubP(Uri paramUri, String paramString) { }
    private final void stubQ(Uri paramUri, String paramString) { }
    private final void stubR(Uri paramUri, String paramString) { }
    private final void stubS(Uri paramUri, String paramString) { }
    private final void stubT(Uri paramUri, String paramString) { }
    private final void stubU(Uri paramUri, String paramString) { }
    private final void stubV(Uri paramUri, String paramString) { }
    private final void stubW(Uri paramUri, String paramString) { }
    private final void stubX(Uri paramUri, String paramString) { }
    private final void stubY(Uri paramUri, String paramString) { }
    private final void stubZ(Uri paramUri, String paramString) { }
    private final void stubUpperA(Uri paramUri, String paramString) { }
    private final void stubUpperB(Uri paramUri, String paramString) { }
    private final void stubUpperC(Uri paramUri, String paramString) { }
    private final void stubUpperD(Uri paramUri, String paramString) { }

    /**
     * The arguments are the scanned path and its content Uri, which the platform passes as null
     * when the scan failed; neither is used here.
     */
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Nothing happens on completion.
    }
}
