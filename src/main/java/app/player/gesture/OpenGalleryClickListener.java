/*
 * Click listener that builds an intent for the videos gallery screen from the static vault
 * activity instance. It passes the intent to AdHelper.showInterstitialAd instead of starting it
 * directly.
 */
package app.player.gesture;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VideosGalleryActivity;

import ads.AdHelper;

public final class OpenGalleryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View p1) {
        Intent intent = new Intent(VaultVideosMainActivity.activityInstance, VideosGalleryActivity.class);
        AdHelper.showInterstitialAd(VaultVideosMainActivity.activityInstance, intent);
    }
}
