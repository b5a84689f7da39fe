package refresh;

import android.app.Activity;

/**
 * Called by a recycle-bin fragment when its selection changed. Implemented by app.listeners.CallbackDispatcher.
 */
public interface SelectionTracker {
    void onSelectionUpdate(Activity activity, Boolean changed);
}
