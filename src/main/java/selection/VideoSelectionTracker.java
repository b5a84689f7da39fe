package selection;

import android.app.Activity;

/** Told by TrashActivity when the videos tab of the recycle bin enters or leaves selection mode. */
public interface VideoSelectionTracker {
    void setVideosSelectMode(Activity activity, Boolean selectMode);
}
