package app.ui.clicklisteners;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;

/**
 * The add button of the hidden-files screen (no activity is passed: it uses the static instance): opens
 * the storage browser, AllFilesActivity, to pick files to hide.
 */
public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener() {
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AllFilesVaultActivity.instance, AllFilesActivity.class);
        AdHelper.showInterstitialAd(AllFilesVaultActivity.instance, intent);
    }
}
