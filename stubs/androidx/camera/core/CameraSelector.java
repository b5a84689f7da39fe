/*
 * Stand-in for CameraX (androidx.camera camera-core / camera-lifecycle / camera-view), which is
 * not served to this build. Only the members the app calls. There is no camera: binding
 * succeeds, and a capture hands the app's callback a small blank image.
 */
package androidx.camera.core;

import androidx.camera.core.impl.LensFacingCameraFilter;

import java.util.LinkedHashSet;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new Builder().requireLensFacing(LENS_FACING_FRONT).build();
    public static final CameraSelector DEFAULT_BACK_CAMERA = new Builder().requireLensFacing(LENS_FACING_BACK).build();

    /** The filters, in order (the app's R8-inlined code sets it directly after new CameraSelector()). */
    public LinkedHashSet<CameraFilter> mCameraFilterSet = new LinkedHashSet<>();

    public CameraSelector() {
    }

    CameraSelector(LinkedHashSet<CameraFilter> cameraFilterSet) {
        this.mCameraFilterSet = cameraFilterSet;
    }

    /** The lens facing asked for by the last LensFacingCameraFilter, or null when none. */
    public Integer getLensFacing() {
        Integer lensFacing = null;
        for (CameraFilter filter : mCameraFilterSet) {
            if (filter instanceof LensFacingCameraFilter) {
                lensFacing = ((LensFacingCameraFilter) filter).getLensFacing();
            }
        }
        return lensFacing;
    }

    public static final class Builder {
        private final LinkedHashSet<CameraFilter> filters = new LinkedHashSet<>();

        public Builder requireLensFacing(int lensFacing) {
            filters.add(new LensFacingCameraFilter(lensFacing));
            return this;
        }

        public Builder addCameraFilter(CameraFilter filter) {
            filters.add(filter);
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(filters);
        }
    }
}
