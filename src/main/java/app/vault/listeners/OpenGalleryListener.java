/*
 * Builds an intent for the gallery screen from the static VaultPhotosMainActivity.instance and
 * passes both to AdHelper.showInterstitialAd instead of starting the activity directly.
 */
package app.vault.listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;

import ads.AdHelper;

public final class OpenGalleryListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Intent  i=new Intent(VaultPhotosMainActivity.instance, PhotosGalleryActivity.class);
        AdHelper.showInterstitialAd(VaultPhotosMainActivity.instance,i);
    }
}
