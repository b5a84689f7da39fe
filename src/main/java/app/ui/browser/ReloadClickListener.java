/*
 * Reload button handler that makes the activity's WebView load its current page again.
 */
package app.ui.browser;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateBrowser.VaultPrivateBrowserActivity;

public final class ReloadClickListener implements View.OnClickListener {
    public final VaultPrivateBrowserActivity activity;

    public ReloadClickListener(VaultPrivateBrowserActivity vaultPrivateBrowserActivity) {
        this.activity = vaultPrivateBrowserActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.webView.reload();
    }
}
