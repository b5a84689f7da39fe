/*
 * Runnable that calls ViewCameraActivity.decodeRotatedBitmap with the path of the activity's
 * initialFile. The type 0 branch and the branch for every other type make the same call, so type
 * does not change what runs.
 */
package app.ui.listeners;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity;

public final class ViewCameraRefreshTask implements Runnable{
    public final int type;
    public final ViewCameraActivity activity;

    public ViewCameraRefreshTask(ViewCameraActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
       switch (type) {
           case 0:{
               ViewCameraActivity mediaActivity = activity;
               // initialFile must be non-null when this runs, since its path is read directly.
               ViewCameraActivity.decodeRotatedBitmap(mediaActivity.initialFile.getAbsolutePath());
               break;
           }
           default: {

               ViewCameraActivity mediaActivity = activity;
               ViewCameraActivity.decodeRotatedBitmap(mediaActivity.initialFile.getAbsolutePath());
               break;
           }
       }
    }
}
