/*
 * Home button handler that points the activity's WebView at the search URL with an empty query.
 */
package app.ui.browser;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateBrowser.VaultPrivateBrowserActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final VaultPrivateBrowserActivity activity;

    public HomeClickListener(VaultPrivateBrowserActivity vaultPrivateBrowserActivity) {
        this.activity = vaultPrivateBrowserActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.webView.loadUrl("https://www.google.com/search?q=");
    }
}
