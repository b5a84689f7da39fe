/*
 * Opens the audio section of the vault from the main vault screen. No startActivity call is made
 * here; the intent is only passed to the interstitial ad helper along with the activity.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;

public final class OpenAudioListener implements View.OnClickListener {
    public final PrivateVaultActivity activity;

    public OpenAudioListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(activity,
                new Intent(activity, AudioMainVaultActivity.class));

    }
}
