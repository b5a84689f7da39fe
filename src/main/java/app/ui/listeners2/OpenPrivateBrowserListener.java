/*
 * Opens the vault's private browser screen from the main vault screen. The intent goes straight to
 * the interstitial ad helper with the activity and is never started by this listener itself.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import com.example.myfilemanagers.PrivateVault.PrivateBrowser.VaultPrivateBrowserActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;

public final class OpenPrivateBrowserListener implements View.OnClickListener {
    public final PrivateVaultActivity activity;

    public OpenPrivateBrowserListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(activity,
                new Intent(activity, VaultPrivateBrowserActivity.class));
    }
}
