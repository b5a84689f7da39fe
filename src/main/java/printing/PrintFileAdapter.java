/*
 * Serves one existing file to the Android print framework as a document whose page count is not
 * known in advance. The caller sets filePath before printing starts. onLayout reports the document
 * info and whether the print attributes changed. onWrite then streams the file's bytes unchanged
 * into the descriptor the framework supplies, checking the cancellation signal between chunks.
 * Each callback reports its outcome through the result callback it is given.
 */
package printing;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PrintFileAdapter extends PrintDocumentAdapter {

    /**
     * Path of the file to print; it must be set before onWrite runs, since a null path makes the
     * File constructor throw and the write is then reported as failed.
     */
    public String filePath;

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {
            PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(" file name");
            // -1 is the framework's unknown page count value, so no page count is promised during
            // layout.
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(-1)
                    .build();
            // The changed flag is true whenever the attributes differ; on a first layout with null
            // old attributes, equals(null) returns false, so the layout counts as changed.
            callback.onLayoutFinished(builder.build(), !newAttributes.equals(oldAttributes));
        }
    }

    // Copies the file at filePath into the print output.
    @Override
    public final void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            File file = new File(filePath);
            inputStream = new FileInputStream(file);
            outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            // Copies in 16 KB chunks; read returns -1 at end of file, which ends the loop, and
            // only n bytes are written because the last chunk may be shorter.
            byte[] array = new byte[16384];
            int n;
            while ((n = inputStream.read(array)) >= 0) {
                // Cancellation is checked before each write, so a chunk read after a cancel is
                // dropped, not written.
                if (cancellationSignal.isCanceled()) {
                    break;
                }
                outputStream.write(array, 0, n);
            }
            // The signal is read again so that a cancel arriving on or after the last chunk is
            // reported as cancelled instead of finished.
            if (cancellationSignal.isCanceled()) {
                writeResultCallback.onWriteCancelled();
            } else {
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception ex) {
            // Any failure, including a missing file, is reported as failed; the message passed on
            // may be null.
            writeResultCallback.onWriteFailed(ex.getMessage());
        } finally {
            // Runs whether the copy finished, was cancelled or failed; the null checks cover a
            // failure before either stream was opened.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
