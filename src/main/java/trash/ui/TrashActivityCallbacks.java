/*
 * Stores fragment-reported state on the held TrashActivity. Each of the seven select-mode
 * callbacks casts the given Activity to TrashActivity and writes it and the Boolean into
 * currentActivity and allSelected. TabSelectionListener and RecycleBinDialogListener later read
 * these fields, so the last callback to run wins regardless of which bin reported it.
 */
package trash.ui;

import android.app.Activity;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

import selection.AudioSelectionTracker;
import selection.CameraSelectionTracker;
import selection.FileSelectionTracker;
import selection.NotesSelectionTracker;
import selection.SelectionTracker;
import selection.SelfieSelectionTracker;
import selection.VideoSelectionTracker;


// Every recycle bin fragment reports its host activity and state through one of these callbacks.
public final class TrashActivityCallbacks implements SelectionTracker,VideoSelectionTracker,AudioSelectionTracker,FileSelectionTracker,CameraSelectionTracker,SelfieSelectionTracker,NotesSelectionTracker {
    /**
     * The activity whose currentActivity and allSelected fields every callback below overwrites.
     */
    public final TrashActivity activity;

    public TrashActivityCallbacks(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void setPhotosSelectMode(final Activity currentActivity, final Boolean allSelected) {
        // The cast throws ClassCastException if a caller passes an Activity that is not a
        // TrashActivity.
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.allSelected = allSelected;
    }

    /**
     * All seven bodies are identical, and nothing records which kind of bin called. Tab routing
     * therefore depends on currentTab alone.
     */
    @Override
    public void setVideosSelectMode(final Activity currentActivity, final Boolean allSelected) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.allSelected = allSelected;
    }

    @Override
    public void setAudioSelectMode(final Activity currentActivity, final Boolean allSelected) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.allSelected = allSelected;
    }

    @Override
    public void setFilesSelectMode(final Activity currentActivity, final Boolean allSelected) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.allSelected = allSelected;
    }

    @Override
    public void setCameraSelectMode(final Activity currentActivity, final Boolean allSelected) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.allSelected = allSelected;
    }

    @Override
    public void setSelfiesSelectMode(final Activity currentActivity, final Boolean allSelected) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.allSelected = allSelected;
    }

    @Override
    public void setNotesSelectMode(final Activity currentActivity, final Boolean allSelected) {
        activity.currentActivity = (TrashActivity) currentActivity;
        activity.allSelected = allSelected;
    }

}
