/*
 * Hosts an in-app WebView browser. onCreate inflates the layout, looks up the toolbar and
 * navigation views, configures the WebView, and gives each control its own listener object built
 * with this activity. Those listeners reach the activity's public view fields. WebView history
 * survives recreation: onSaveInstanceState writes it into the outgoing Bundle, and onCreate
 * restores it from the incoming one. Back presses go to AppUtils.handleBackPress.
 */
package com.example.myfilemanagers.PrivateVault.PrivateBrowser;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;
import com.google.android.gms.internal.ads.BrowserChromeClient;

import R.AppUtils;

import app.ui.browser.SearchClickListener;
import app.ui.browser.BackClickListener;
import app.ui.browser.ForwardClickListener;
import app.ui.browser.StopClickListener;
import app.ui.browser.ReloadClickListener;
import app.ui.browser.HomeClickListener;
import app.ui.browser.UrlLoadingWebViewClient;
import app.ui.browser.VaultActionListener;

/**
 * The view fields are public so the listener objects created in onCreate, each given this
 * activity, can use them directly. All of them are null until onCreate has run.
 */
public class VaultPrivateBrowserActivity extends BaseThemedActivity {

    public VaultPrivateBrowserActivity activityInstance;
    public ImageView backButton;
    public RelativeLayout navigationLayout;
    public LinearLayout searchLayout, topBarLayout, bottomBarLayout;
    public ProgressBar progressBar;
    public WebView webView;
    public EditText urlEditText;
    public ImageButton backButtonIcon, forwardButton, refreshButton, homeButton, menuButton;
    public RelativeLayout toolbarLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser_main_activity);
        activityInstance = this;
        // Adds this activity to the pendingItems collection inherited from BaseThemedActivity
        // before any view lookup happens.
        pendingItems.add(this);

        backButton = findViewById(R.id.privateBrowserBackButton);
        topBarLayout = findViewById(R.id.privateBrowserTopBarLayout);
        bottomBarLayout = findViewById(R.id.privateBrowserBottomBarLayout);
        toolbarLayout = findViewById(R.id.privateWebViewToolbarLayout);
        navigationLayout = findViewById(R.id.NavigationLinearLayout);
        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.privateWebView);
        backButtonIcon = findViewById(R.id.browserBackButton);
        forwardButton = findViewById(R.id.forwardButton);
        refreshButton = findViewById(R.id.refreshButton);
        homeButton = findViewById(R.id.homeButton);
        menuButton = findViewById(R.id.menuButton);
        searchLayout = findViewById(R.id.searchLayout);
        urlEditText = findViewById(R.id.browserUrlInput);

        // Gives the URL field focus and empties it every time onCreate runs.
        urlEditText.requestFocus();
        urlEditText.setText("");

        // Settings and the chrome client are applied on every start; saved WebView state is
        // restored afterwards when it exists.
        WebSettings webSettings = webView.getSettings();
        // Turns on JavaScript, wide viewport with overview mode, zoom support and multiple-window
        // support. Wide viewport together with overview mode makes a page start zoomed out to fit
        // its layout width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setSupportMultipleWindows(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.WHITE);
        webView.setWebChromeClient(new BrowserChromeClient(this));
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }

        // Both fresh and restored starts get this client.
        webView.setWebViewClient(new UrlLoadingWebViewClient());

        // Each listener is constructed with this activity and acts through its public fields, so
        // the action behind a click is defined in the listener class.
        backButton.setOnClickListener(new VaultActionListener(this));
        searchLayout.setOnClickListener(new SearchClickListener(this));
        backButtonIcon.setOnClickListener(new BackClickListener(this));
        forwardButton.setOnClickListener(new ForwardClickListener(this));
        refreshButton.setOnClickListener(new StopClickListener(this));
        homeButton.setOnClickListener(new ReloadClickListener(this));
        menuButton.setOnClickListener(new HomeClickListener(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's back/forward state into the same Bundle that onCreate later passes
        // to restoreState. webView is non-null here only because onCreate has already assigned it.
        webView.saveState(outState);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so any closing or navigating on back is left entirely
        // to AppUtils.handleBackPress.
        AppUtils.handleBackPress(this);
    }
}
