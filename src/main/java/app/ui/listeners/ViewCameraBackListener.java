/*
 * Click handler that forwards clicks to ViewCameraActivity's onBackPressed, so the view behaves
 * like the Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity;

public final class ViewCameraBackListener implements View.OnClickListener{
    public final ViewCameraActivity activity;

    public ViewCameraBackListener(ViewCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
