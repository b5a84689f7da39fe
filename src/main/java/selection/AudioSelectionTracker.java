package selection;

import android.app.Activity;

/** Told by TrashActivity when the audio tab of the recycle bin enters or leaves selection mode. */
public interface AudioSelectionTracker {
    void setAudioSelectMode(Activity activity, Boolean selectMode);
}
