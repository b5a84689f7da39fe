/*
 * Stand-in for CameraX (androidx.camera camera-core / camera-lifecycle / camera-view), which is
 * not served to this build. Only the members the app calls. There is no camera: binding
 * succeeds, and a capture hands the app's callback a small blank image.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Binding always succeeds, to a camera facing the way the selector asks. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Integer facing = cameraSelector.getLensFacing();
        Camera camera = new BoundCamera(facing != null ? facing : CameraSelector.LENS_FACING_BACK);
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                bound.add(useCase);
                useCase.onBind(camera);
            }
        }
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.onUnbind();
            }
        }
    }

    public void unbindAll() {
        unbind(bound.toArray(new UseCase[0]));
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        return true;
    }

    private static final class BoundCamera implements Camera, CameraInfo, CameraControl {
        private final int lensFacing;

        BoundCamera(int lensFacing) {
            this.lensFacing = lensFacing;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }

        @Override
        public boolean hasFlashUnit() {
            return lensFacing == CameraSelector.LENS_FACING_BACK;
        }

        @Override
        public int getSensorRotationDegrees() {
            return 0;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            return Futures.immediateFuture(null);
        }
    }
}
