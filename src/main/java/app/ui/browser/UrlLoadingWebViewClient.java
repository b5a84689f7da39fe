package app.ui.browser;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every navigation inside the same WebView.
 */
public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true below means the WebView does not load the URL itself. The load happens
        // only through this call.
        webView.loadUrl(str);
        // CookieManager is process-wide, so this enables cookies for every WebView in the app on
        // each navigation.
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        return true;
    }
}
