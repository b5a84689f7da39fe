/*
 * Stop button handler that makes the activity's WebView halt any page load in progress.
 */
package app.ui.browser;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateBrowser.VaultPrivateBrowserActivity;

public final class StopClickListener implements View.OnClickListener {
    public final VaultPrivateBrowserActivity activity;

    public StopClickListener(VaultPrivateBrowserActivity vaultPrivateBrowserActivity) {
        this.activity = vaultPrivateBrowserActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.webView.stopLoading();
    }
}
