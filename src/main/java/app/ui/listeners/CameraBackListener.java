/*
 * Click handler that forwards any click on its view to the camera activity's onBackPressed, so the
 * view acts like the system Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraActivity;

public final class CameraBackListener implements View.OnClickListener{
    public final CameraActivity activity;

    public CameraBackListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
