package com.example.myfilemanagers.DocView.Activity;

import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;

import R.AppUtils;
import app.ui.listeners.MultiPurposeAsyncTask;
import app.viewer.clicks.RtfPrintClick;
import app.viewer.clicks.RtfViewerBackClick;
import app.viewer.clicks.RtfViewerDelayedClick;


/**
 * Shows an RTF file as HTML in a WebView (MultiPurposeAsyncTask reads it), with share and print;
 * the path and title come from the "path" and "name" extras.
 */
public class ViewRtf_Activity extends BaseThemedActivity {
    public WebView webView;
    public TextView titleView;
    public ImageView backButton, actionButton, printButton;
    public String filePath, fileName;
    public boolean isSharing = false;
    public PrintDocumentAdapter printAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_rtf);
        webView = (WebView) findViewById(R.id.rtfWebView);
        titleView = (TextView) findViewById(R.id.rtfTitle);
        backButton = (ImageView) findViewById(R.id.rtfBack);
        actionButton = (ImageView) findViewById(R.id.rtfShare);
        printButton = (ImageView) findViewById(R.id.rtfPrint);
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("path");
            fileName = getIntent().getStringExtra("name");
            titleView.setMaxLines(1);
            titleView.setText(fileName);
            new MultiPurposeAsyncTask(this, 2).execute();
        }
        backButton.setOnClickListener(new RtfViewerBackClick(this));
        actionButton.setOnClickListener(new RtfViewerDelayedClick(this));
        printButton.setOnClickListener(new RtfPrintClick(this));
    }

    @Override
    public void onBackPressed() {
        AppUtils.handleBackPress(this);
    }
}
