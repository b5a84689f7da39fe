package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.myfilemanagers.PrivateVault.PrivateBrowser.VaultPrivateBrowserActivity;

/**
 * The app's own WebChromeClient of the private browser, parked by the optimizer in this package:
 * it shows the page-load progress in the browser's progress bar and hides the bar when done.
 */
public final class BrowserChromeClient extends WebChromeClient {
    public final VaultPrivateBrowserActivity activity;

    public BrowserChromeClient(VaultPrivateBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.progressBar != null) {
            activity.progressBar.setProgress(newProgress);
            activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
