package app.ui.clicklisteners;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;

/**
 * The empty-screen add area of the hidden-files screen: opens the storage browser, AllFilesActivity, to
 * pick files to hide, as the add button does.
 */
public final class SearchClickListener implements View.OnClickListener {
    public SearchClickListener(AllFilesVaultActivity activity) {
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AllFilesVaultActivity.instance, AllFilesActivity.class);
        AdHelper.showInterstitialAd(AllFilesVaultActivity.instance, intent);
    }
}
