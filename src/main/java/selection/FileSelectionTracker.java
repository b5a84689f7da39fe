package selection;

import android.app.Activity;

/** Told by TrashActivity when the files tab of the recycle bin enters or leaves selection mode. */
public interface FileSelectionTracker {
    void setFilesSelectMode(Activity activity, Boolean selectMode);
}
