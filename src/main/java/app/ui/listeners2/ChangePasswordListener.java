/*
 * Opens the vault change-password screen from the vault settings screen. It first clears two
 * stored flags, then routes the launch through the interstitial ad helper.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import prefs.PrefsHelper;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.VaultSettingActivity;
import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;

public final class ChangePasswordListener implements View.OnClickListener {
    public final VaultSettingActivity activity;

    public ChangePasswordListener(VaultSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both flags are written as false before the intent is passed to the ad helper.
        PrefsHelper.setBoolean("ONE_TIME_CLEAR_ALL_TEXTVIEW", false, activity);
        PrefsHelper.setBoolean("RESET_ACTIVE", false, activity);
        AdHelper.showInterstitialAd(activity,
                new Intent(activity, VaultChangePasswordActivity.class));
    }
}
