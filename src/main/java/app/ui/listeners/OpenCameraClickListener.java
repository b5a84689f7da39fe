/*
 * Opening the camera from the image preview builds an intent for CameraActivity with the boolean
 * extra FINISH_MY_ACTIVITY set to true. It does not start the intent itself; it hands it to
 * AdHelper.showInterstitialAd along with the preview activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraImagePreviewActivity;

import ads.AdHelper;

public final class OpenCameraClickListener implements View.OnClickListener  {
    public final CameraImagePreviewActivity activity;

    public OpenCameraClickListener(CameraImagePreviewActivity cameraImagePreviewActivity) {
        this.activity = cameraImagePreviewActivity;
    }

    @Override
    public void onClick(View view) {
        CameraImagePreviewActivity preview_Activity = activity;
        Intent intent = new Intent(preview_Activity, CameraActivity.class);
        intent.putExtra("FINISH_MY_ACTIVITY", true);
        AdHelper.showInterstitialAd(preview_Activity, intent);
    }
}
