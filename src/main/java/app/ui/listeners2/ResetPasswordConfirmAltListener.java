/*
 * Leaves the repeat-password screen for security-question confirmation. It holds no state and uses
 * the static repeat-password activity instance as context, both to clear two stored flags and to
 * hand the confirmation intent to the ad helper.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import prefs.PrefsHelper;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.ConfirmSecurityActivity;

public final class ResetPasswordConfirmAltListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        PrefsHelper.setBoolean("ONE_TIME_CLEAR_ALL_TEXTVIEW", false, AgainPasswordActivity.instance);
        PrefsHelper.setBoolean("RESET_ACTIVE", false, AgainPasswordActivity.instance);
        Intent intent = new Intent(AgainPasswordActivity.instance, ConfirmSecurityActivity.class);
        AdHelper.showInterstitialAd(AgainPasswordActivity.instance,intent);
    }
}
