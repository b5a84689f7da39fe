package selection;

import android.app.Activity;

/**
 * Told by a recycle-bin adapter (videos tab) that its selection changed, so TrashActivity's selection
 * views follow. Implemented by app.dispatch.Dispatcher.
 */
public interface DeleteAllListener {
    void updateVideoTrashSelection(Activity activity, Boolean selectAllVisibility);
}
