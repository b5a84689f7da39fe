package com.example.myfilemanagers.Common.Activity;

import com.example.myfilemanagers.R;

import app.ui.listeners.ActionClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

/**
 * Shows the privacy policy page bundled in the app assets, in the terms screen's layout.
 */
public class PrivacyPolicyActivity extends BaseThemedActivity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558483);
        this.webView = (WebView) findViewById(2131363262);
        ((ImageView) findViewById(R.id.backButton_1d8)).setOnClickListener(new ActionClickListener(this, 4));
        this.webView.setBackgroundColor(Color.parseColor("#ffffff"));
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.setWebViewClient(new WebViewClient());
        WebSettings settings = this.webView.getSettings();
        settings.setDefaultFontSize(getResources().getInteger(2131427339));
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
