/*
 * Opens the vault's video section from the main vault screen. It builds the target intent and
 * passes it, along with the activity, to the interstitial ad helper without starting it here.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;

public final class OpenVideosListener implements View.OnClickListener {
    public final PrivateVaultActivity activity;

    public OpenVideosListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(activity,
                new Intent(activity, VaultVideosMainActivity.class));

    }
}
