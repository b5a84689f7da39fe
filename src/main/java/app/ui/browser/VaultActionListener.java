/*
 * Click handler that passes the vault browser activity to AppUtils.handleBackPress, which decides
 * what the click does.
 */
package app.ui.browser;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateBrowser.VaultPrivateBrowserActivity;

import R.AppUtils;

public final class VaultActionListener implements View.OnClickListener {
    public final VaultPrivateBrowserActivity activity;

    public VaultActionListener(VaultPrivateBrowserActivity vaultPrivateBrowserActivity) {
        this.activity = vaultPrivateBrowserActivity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.handleBackPress(this.activity);
    }
}
