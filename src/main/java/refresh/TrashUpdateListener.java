package refresh;

import android.app.Activity;

/**
 * Called by a recycle-bin fragment when its trash list changed; the host activity's selection views follow. Implemented by app.listeners.CallbackDispatcher.
 */
public interface TrashUpdateListener {
    void onTrashUpdate(Activity activity, Boolean changed);
}
