/*
 * Forward button handler for the vault browser that steps the activity's WebView one page forward
 * in its history.
 */
package app.ui.browser;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateBrowser.VaultPrivateBrowserActivity;

public final class ForwardClickListener implements View.OnClickListener {
    public final VaultPrivateBrowserActivity activity;

    public ForwardClickListener(VaultPrivateBrowserActivity vaultPrivateBrowserActivity) {
        this.activity = vaultPrivateBrowserActivity;
    }

    @Override
    public void onClick(View view) {
        VaultPrivateBrowserActivity vaultPrivateBrowserActivity = this.activity;
        // With no later page, for example after a fresh load, the click does nothing.
        if (vaultPrivateBrowserActivity.webView.canGoForward()) {
            vaultPrivateBrowserActivity.webView.goForward();
        }
    }
}
