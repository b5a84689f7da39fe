/*
 * Back button handler for the vault browser that steps the activity's WebView one page back in its
 * history.
 */
package app.ui.browser;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateBrowser.VaultPrivateBrowserActivity;

public final class BackClickListener implements View.OnClickListener {
    public final VaultPrivateBrowserActivity activity;

    public BackClickListener(VaultPrivateBrowserActivity vaultPrivateBrowserActivity) {
        this.activity = vaultPrivateBrowserActivity;
    }

    @Override
    public void onClick(View view) {
        VaultPrivateBrowserActivity vaultPrivateBrowserActivity = this.activity;
        // With no earlier page the click does nothing.
        if (vaultPrivateBrowserActivity.webView.canGoBack()) {
            vaultPrivateBrowserActivity.webView.goBack();
        }
    }
}
