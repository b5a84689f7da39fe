/*
 * Handles the paint screen's asynchronous save. When the rendered bitmap arrives, it resets the
 * paint view's drawing layer, writes the bitmap as a JPEG to the output path, and returns that
 * path as cropPath with RESULT_OK before closing the screen. The same class also serves as the
 * Action callback. A failure at either stage prints a trace and shows a toast, and the screen
 * stays open.
 */
package app.imageactions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.PaintActivity;
import com.example.myfilemanagers.FileManagerInside.View.CustomPaintView;

import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Callbacks for the paint screen's background work. Mode 0 receives the Disposable, mode 2 the
 * rendered bitmap, and any other mode an error.
 */
public final class PaintResultConsumer implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
    public final int mode;
    public final PaintActivity activity;

    public PaintResultConsumer(PaintActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0:
                io.reactivex.disposables.Disposable filterHandle = (io.reactivex.disposables.Disposable) value;
                activity.getClass();
                break;
            case 2:
                Bitmap overlay = (Bitmap) value;
                CustomPaintView cv = activity.paintView;
                Bitmap b = cv.drawingBitmap;
                // The old drawing layer is recycled unless it is already recycled, then replaced
                // by a blank ARGB_8888 bitmap with a new canvas over it.
                if (b != null && !b.isRecycled()) {
                    cv.drawingBitmap.recycle();
                }
                // The view must already be measured with a nonzero size here, since createBitmap
                // rejects a zero width or height.
                cv.drawingBitmap = Bitmap.createBitmap(cv.getMeasuredWidth(), cv.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cv.drawingBitmap);
                cv.drawingCanvas = canvas;
                try {
                    File outputFile = new File(activity.outputPath);
                    if (outputFile.exists()) {
                        // Any existing file at the output path is replaced.
                        outputFile.delete();
                    }
                    FileOutputStream out = new FileOutputStream(outputFile);
                    boolean written = false;
                    try {
                        overlay.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        written = true;
                    } finally {
                        out.close();
                        // If compress or flush throws, written stays false and the partial file is
                        // removed after the stream closes; the exception then reaches the catch
                        // below.
                        if (!written) {
                            outputFile.delete();
                        }
                    }
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("cropPath", outputFile.getAbsolutePath());
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.finish();
                } catch (Exception es) {
                    es.printStackTrace();
                    Toast.makeText(activity, "Could not save image", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Errors reported by the source print their trace and show the same toast as a
                // failed write.
                Throwable throwable = (Throwable) value;
                throwable.printStackTrace();
                Toast.makeText(activity, "Could not save image", Toast.LENGTH_SHORT).show();
                activity.getClass();
                break;
        }
    }

    @Override
    public void run() {
        activity.getClass();
    }
}
