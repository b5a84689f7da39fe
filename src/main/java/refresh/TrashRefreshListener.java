package refresh;

import android.app.Activity;

/**
 * Called by a recycle-bin fragment when its trash list was reloaded. Implemented by app.listeners.CallbackDispatcher.
 */
public interface TrashRefreshListener {
    void onTrashRefresh(Activity activity, Boolean changed);
}
