package selection;

import android.app.Activity;

/** Told by TrashActivity when the notes tab of the recycle bin enters or leaves selection mode. */
public interface NotesSelectionTracker {
    void setNotesSelectMode(Activity activity, Boolean selectMode);
}
