package selection;

import android.app.Activity;

/**
 * Told by a recycle-bin adapter (audio tab) that its selection changed, so TrashActivity's selection
 * views follow. Implemented by app.dispatch.Dispatcher.
 */
public interface SelectAllIconListener {
    void updateSelectAllIcon(Activity activity, Boolean selectAllChecked);
}
