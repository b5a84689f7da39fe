package selection;

import android.app.Activity;

/**
 * Told by a recycle-bin adapter (notes tab) that its selection changed, so TrashActivity's selection
 * views follow. Implemented by app.dispatch.Dispatcher.
 */
public interface SelectionViewsListener {
    void updateSelectionViews(Activity activity, Boolean selectAllVisibility);
}
