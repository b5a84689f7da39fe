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
        // Returning false below lets the WebView load the URL itself, so redirects are handled
        // natively and kept out of the back history.
        // CookieManager is process-wide, so this enables cookies for every WebView in the app on
        // each navigation.
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        return false;
    }
}
