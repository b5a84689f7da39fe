/*
 * Opens the vault's photo section from the main vault screen. The only thing done with the new
 * intent is giving it, together with the activity, to the interstitial ad helper.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;

public final class OpenPhotosListener implements View.OnClickListener {
    public final PrivateVaultActivity activity;

    public OpenPhotosListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(activity,
                new Intent(activity, VaultPhotosMainActivity.class));
    }
}
