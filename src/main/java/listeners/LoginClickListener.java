/*
 * Closes the drawer, then picks the password screen from the stored FRESH_FIRST_TIME_LOGIN flag.
 * True sends an AgainPasswordActivity intent. False, or an absent key through the false default,
 * sends FirstTimePasswordActivity. The chosen intent is handed to AdHelper.showInterstitialAd.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import prefs.PrefsHelper;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoginClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.closeDrawer(this.activity);
        AdHelper.showInterstitialAd(this.activity, PrefsHelper.getPreferences(this.activity).getBoolean("FRESH_FIRST_TIME_LOGIN", false) ? new Intent(this.activity, AgainPasswordActivity.class) : new Intent(this.activity, FirstTimePasswordActivity.class));
    }
}
