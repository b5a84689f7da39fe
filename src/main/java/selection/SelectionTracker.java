package selection;

import android.app.Activity;

/** Told by TrashActivity when the photos tab of the recycle bin enters or leaves selection mode. */
public interface SelectionTracker {
    void setPhotosSelectMode(Activity activity, Boolean selectMode);
}
