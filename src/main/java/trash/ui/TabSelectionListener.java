/*
 * Routes a click to the selection-update method for the tab named by the held activity's
 * currentTab. It passes the activity's stored currentActivity and allSelected along with six views
 * taken from the shared TrashBinding. The value 0, and any value outside 1 to 6, falls through to
 * the photos update. The views come in as arguments, so the choice of which views to update is
 * made here.
 */
package trash.ui;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

import views.TrashBinding;

public final class TabSelectionListener implements View.OnClickListener {
    public final TrashActivity activity;

    public TabSelectionListener(final TrashActivity activity) {this.activity = activity;}

    // currentTab: 0 photos, 1 videos, 2 audio, 3 files, 4 camera, 5 intruder selfies, 6 notes
    @Override
    public void onClick(View v) {
        // Every branch passes the same seven arguments; only the method called changes with the
        // tab.
        if(activity.currentTab==6){
            // binding is read from a static field on TrashActivity at click time, not from the
            // held instance.
            final TrashBinding binding = TrashActivity.binding;
            // currentActivity and allSelected hold whatever the callbacks last stored; this listener
            // does not refresh them.
            activity.updateNotesSelection(activity.currentActivity,activity.allSelected,binding.selectionCountText,binding.selectionBar,binding.selectAllIcon,binding.deleteForeverButton,binding.titleText);
        }
        else if(activity.currentTab==5){
            final TrashBinding binding = TrashActivity.binding;
            activity.updateIntruderSelfiesSelection(activity.currentActivity,activity.allSelected,binding.selectionCountText,binding.selectionBar,binding.selectAllIcon,binding.deleteForeverButton,binding.titleText);
        }
        else if(activity.currentTab==4){
            final TrashBinding binding = TrashActivity.binding;
            activity.updateCameraSelection(activity.currentActivity,activity.allSelected,binding.selectionCountText,binding.selectionBar,binding.selectAllIcon,binding.deleteForeverButton,binding.titleText);
        }
        else if(activity.currentTab==3){
            final TrashBinding binding = TrashActivity.binding;
            activity.updateFilesSelection(activity.currentActivity,activity.allSelected,binding.selectionCountText,binding.selectionBar,binding.selectAllIcon,binding.deleteForeverButton,binding.titleText);
        }
        else if(activity.currentTab==2){
            final TrashBinding binding = TrashActivity.binding;
            activity.updateAudioSelection(activity.currentActivity,activity.allSelected,binding.selectionCountText,binding.selectionBar,binding.selectAllIcon,binding.deleteForeverButton,binding.titleText);
        }
        else if(activity.currentTab==1){
            final TrashBinding binding = TrashActivity.binding;
            activity.updateVideosSelection(activity.currentActivity,activity.allSelected,binding.selectionCountText,binding.selectionBar,binding.selectAllIcon,binding.deleteForeverButton,binding.titleText);
        }
        else{
            // Tab 0 and unexpected values such as -1 or 7 call updatePhotosSelection.
            final TrashBinding binding = TrashActivity.binding;
            activity.updatePhotosSelection(activity.currentActivity,activity.allSelected,binding.selectionCountText,binding.selectionBar,binding.selectAllIcon,binding.deleteForeverButton,binding.titleText);
        }

    }
}
