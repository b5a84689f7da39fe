/*
 * Reacts to a tap on the main vault screen by building an intent for the all-files vault screen.
 * The intent is not started here; the listener only hands it, with the activity, to the
 * interstitial ad helper.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;

public final class OpenAllFilesListener implements View.OnClickListener {
    public final PrivateVaultActivity activity;

    public OpenAllFilesListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(activity,
                new Intent(activity, AllFilesVaultActivity.class));


    }
}
