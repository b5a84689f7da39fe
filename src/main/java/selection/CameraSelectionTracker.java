package selection;

import android.app.Activity;

/** Told by TrashActivity when the camera tab of the recycle bin enters or leaves selection mode. */
public interface CameraSelectionTracker {
    void setCameraSelectMode(Activity activity, Boolean selectMode);
}
