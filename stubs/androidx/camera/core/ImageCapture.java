/*
 * Stand-in for CameraX (androidx.camera camera-core / camera-lifecycle / camera-view), which is
 * not served to this build. Only the members the app calls. There is no camera: binding
 * succeeds, and a capture hands the app's callback a small blank image.
 */
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;

    private final int captureMode;
    private int flashMode;
    private int targetRotation;

    ImageCapture(Builder builder) {
        this.captureMode = builder.captureMode;
        this.flashMode = builder.flashMode;
        this.targetRotation = builder.targetRotation;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        if (flashMode != FLASH_MODE_AUTO && flashMode != FLASH_MODE_ON && flashMode != FLASH_MODE_OFF) {
            throw new IllegalArgumentException("Invalid flash mode: " + flashMode);
        }
        this.flashMode = flashMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    /** Hands a small blank JPEG image to the callback, on the executor. */
    public void takePicture(Executor executor, final OnImageCapturedCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onCaptureSuccess(new BlankImage());
            }
        });
    }

    /** Writes a small blank JPEG where the options say, then reports it on the executor. */
    public void takePicture(final OutputFileOptions outputFileOptions, Executor executor, final OnImageSavedCallback callback) {
        Uri savedUri = null;
        ImageCaptureException error = null;
        try {
            byte[] jpeg = BlankImage.jpegBytes();
            if (outputFileOptions.file != null) {
                try (OutputStream out = new FileOutputStream(outputFileOptions.file)) {
                    out.write(jpeg);
                }
                savedUri = Uri.fromFile(outputFileOptions.file);
            } else if (outputFileOptions.contentResolver != null) {
                savedUri = outputFileOptions.contentResolver.insert(outputFileOptions.saveCollection, outputFileOptions.contentValues);
                if (savedUri == null) {
                    throw new IOException("Failed to insert a MediaStore row");
                }
                try (OutputStream out = outputFileOptions.contentResolver.openOutputStream(savedUri)) {
                    out.write(jpeg);
                }
            } else {
                try (OutputStream out = outputFileOptions.outputStream) {
                    out.write(jpeg);
                }
            }
        } catch (IOException e) {
            error = new ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e);
        }
        final Uri uri = savedUri;
        final ImageCaptureException exception = error;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    callback.onError(exception);
                } else {
                    callback.onImageSaved(new OutputFileResults(uri));
                }
            }
        });
    }

    /** In CameraX an abstract class; an interface here so that merged app classes can implement it. */
    public interface OnImageCapturedCallback {
        void onCaptureSuccess(ImageProxy image);

        void onError(ImageCaptureException exception);
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;
        final OutputStream outputStream;

        OutputFileOptions(Builder builder) {
            this.file = builder.file;
            this.contentResolver = builder.contentResolver;
            this.saveCollection = builder.saveCollection;
            this.contentValues = builder.contentValues;
            this.outputStream = builder.outputStream;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            File file;
            ContentResolver contentResolver;
            Uri saveCollection;
            ContentValues contentValues;
            OutputStream outputStream;

            public Builder(File file) {
                this.file = file;
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public Builder(OutputStream outputStream) {
                this.outputStream = outputStream;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(this);
            }
        }
    }

    public static final class Builder {
        int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        int flashMode = FLASH_MODE_OFF;
        int targetRotation;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
