/*
 * Click listener that builds an intent for CameraActivity with FINISH_MY_ACTIVITY set to true, and
 * hands it to AdHelper.showInterstitialAd instead of starting it directly.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

import ads.AdHelper;

public final class OpenCameraListener implements View.OnClickListener {
    public final VaultCameraMainActivity mainActivity;

    public OpenCameraListener(VaultCameraMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        VaultCameraMainActivity activity = mainActivity;
        // The activity's activity field is the context for both the intent and the ad call; the
        // tapped view is not used.
        Intent intent = new Intent(activity.activity, CameraActivity.class);
        intent.putExtra("FINISH_MY_ACTIVITY", true);
        AdHelper.showInterstitialAd(activity.activity, intent);
    }
}
