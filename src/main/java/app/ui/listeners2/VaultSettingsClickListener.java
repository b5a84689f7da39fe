/*
 * Passes the held vault settings activity to a shared utility's back-press handler on click; all
 * of the behaviour lives in that utility.
 */
package app.ui.listeners2;

import android.view.View;

import R.AppUtils;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.VaultSettingActivity;

public final class VaultSettingsClickListener implements View.OnClickListener {
    public final VaultSettingActivity activity;

    public VaultSettingsClickListener(VaultSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.handleBackPress(activity);
    }
}
