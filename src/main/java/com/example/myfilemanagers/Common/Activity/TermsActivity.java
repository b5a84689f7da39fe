/*
 * Shows a terms page bundled in the app assets inside a WebView with a white background,
 * JavaScript enabled, pinch zoom without on-screen controls, and single-column layout. The back
 * icon is wired to ActionClickListener mode 5.
 */
package com.example.myfilemanagers.Common.Activity;

import app.ui.listeners.ActionClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class TermsActivity extends BaseThemedActivity {
    public static final int DEFAULT_INT;
    public WebView webView;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558483);
        this.webView = (WebView) findViewById(2131363262);
        ((ImageView) findViewById(2131362264)).setOnClickListener(new ActionClickListener(this, 5));
        this.webView.setBackgroundColor(Color.parseColor("#ffffff"));
        this.webView.setFocusableInTouchMode(false);
        this.webView.setFocusable(false);
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link loads stay inside this WebView instead of being handed
        // to another app.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setBuiltInZoomControls(true);
        WebSettings settings = this.webView.getSettings();
        // The default font size comes from an integer resource, so it can differ between resource
        // configurations.
        settings.setDefaultFontSize(getResources().getInteger(2131427339));
        settings.setJavaScriptEnabled(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.loadUrl("file:///android_asset/terms_of_service.html");
    }
}
