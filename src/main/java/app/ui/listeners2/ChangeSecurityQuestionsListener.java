/*
 * Opens the screen for changing security questions from the vault settings screen. The intent is
 * not started here; its only use is being passed, with the activity, to the interstitial ad
 * helper.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.VaultSettingActivity;
import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.ChangeSecurityQuestionsActivity;

public final class ChangeSecurityQuestionsListener implements View.OnClickListener {
    public final VaultSettingActivity activity;

    public ChangeSecurityQuestionsListener(VaultSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(activity,
                new Intent(activity, ChangeSecurityQuestionsActivity.class));
    }
}
