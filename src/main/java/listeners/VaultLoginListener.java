/*
 * Click handler that reads FRESH_FIRST_TIME_LOGIN through PrefsHelper and builds an Intent for
 * AgainPasswordActivity when it is true, or for FirstTimePasswordActivity when it is false. That
 * Intent is passed with MainActivity to AdHelper.showInterstitialAd, and nothing else is stored or
 * changed.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;

import prefs.PrefsHelper;
import ads.AdHelper;

public final class VaultLoginListener implements View.OnClickListener {
    public final MainActivity activity;

    public VaultLoginListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(this.activity, PrefsHelper.getBoolean(this.activity, "FRESH_FIRST_TIME_LOGIN") ? new Intent(this.activity, AgainPasswordActivity.class) : new Intent(this.activity, FirstTimePasswordActivity.class));
    }
}
