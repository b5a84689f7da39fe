/*
 * Stand-in for CameraX (androidx.camera camera-core / camera-lifecycle / camera-view), which is
 * not served to this build. Only the members the app calls. There is no camera: binding
 * succeeds, and a capture hands the app's callback a small blank image.
 */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
