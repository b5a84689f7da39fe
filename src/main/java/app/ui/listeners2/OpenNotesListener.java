/*
 * Opens the vault notes screen from the private vault activity. It builds an explicit intent for
 * VaultNotesMainActivity and hands it to AdHelper.showInterstitialAd instead of calling
 * startActivity itself.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

public final class OpenNotesListener implements View.OnClickListener {

    private final PrivateVaultActivity activity;

    public OpenNotesListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

   @Override
    public void onClick(View view) {
        PrivateVaultActivity activity = this.activity;
        // The vault activity serves both as the intent's context and as the host passed to the ad
        // helper.
        AdHelper.showInterstitialAd(activity, new Intent(activity, VaultNotesMainActivity.class));
    }
}
