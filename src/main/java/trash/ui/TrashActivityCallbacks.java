package trash.ui;

import android.app.Activity;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

import selection.SelectionCallback;
import selection.SelectionHandler;
import selection.SelectionListener;
import selection.SelectionObserver;
import selection.SelectionReceiver;
import selection.SelectionTracker;
import selection.SelectionWatcher;

// Every recycle bin fragment reports its host activity and state through one of these callbacks.
public final class TrashActivityCallbacks implements SelectionHandler,SelectionListener,SelectionObserver,SelectionTracker,SelectionWatcher,SelectionCallback,SelectionReceiver {
    /**
     * The activity whose currentActivity and isLoading fields every callback below overwrites.
     */
    public final TrashActivity activity;

    public TrashActivityCallbacks(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onSelectionUpdated(final Activity currentActivity, final Boolean isLoading) {
        // All seven callbacks make the same two writes, so the last call wins whichever interface
        // a fragment uses. The cast throws ClassCastException unless the Activity is a
        // TrashActivity; null passes through and is stored.
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.isLoading = isLoading;
    }

    @Override
    public void onSelectionChanged(final Activity currentActivity, final Boolean isLoading) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.isLoading = isLoading;
    }

    @Override
    public void onSelectionModeChanged(final Activity currentActivity, final Boolean isLoading) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.isLoading = isLoading;
    }

    @Override
    public void onSelectionSynced(final Activity currentActivity, final Boolean isLoading) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.isLoading = isLoading;
    }

    @Override
    public void onSelectionReported(final Activity currentActivity, final Boolean isLoading) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.isLoading = isLoading;
    }

    @Override
    public void onSelectionRefreshed(final Activity currentActivity, final Boolean isLoading) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.isLoading = isLoading;
    }

    @Override
    public void onSelectionStateChanged(final Activity currentActivity, final Boolean isLoading) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.isLoading = isLoading;
    }

}
