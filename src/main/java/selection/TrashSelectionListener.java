package selection;

import android.app.Activity;

/**
 * Told by a recycle-bin adapter (files tab) that its selection changed, so TrashActivity's selection
 * views follow. Implemented by app.dispatch.Dispatcher.
 */
public interface TrashSelectionListener {
    void updateTrashSelection(Activity activity, Boolean selectAllChecked);
}
