package selection;

import android.app.Activity;

/** Told by TrashActivity when the intruder selfies tab of the recycle bin enters or leaves selection mode. */
public interface SelfieSelectionTracker {
    void setSelfiesSelectMode(Activity activity, Boolean selectMode);
}
