/*
 * Opens the privacy policy screen from the vault settings screen. Unlike most navigation listeners
 * here, it calls startActivity directly and does not go through the ad helper.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.PrivacyPolicyActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.VaultSettingActivity;

public final class PrivacyPolicyListener implements View.OnClickListener {
    public final VaultSettingActivity activity;

    public PrivacyPolicyListener(VaultSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
    }
}
