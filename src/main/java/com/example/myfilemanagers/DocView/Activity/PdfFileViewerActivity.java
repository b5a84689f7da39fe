/*
 * Displays a PDF from the path in the launching intent. After loading an ad and binding views, it
 * checks that the file exists, then either renders it in the PDF view or goes straight to the back
 * handling. The back, print and action buttons get click handlers that are given this activity.
 */
package com.example.myfilemanagers.DocView.Activity;

import app.viewer.clicks.PdfViewerBackClick;
import app.viewer.clicks.PdfPrintClick;
import app.viewer.clicks.PdfViewerDelayedClick;

import R.AppUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.DocView.files_support_documents.pdfview.PDFView;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import app.adapter.FlagResetTask;

import java.io.File;

public class PdfFileViewerActivity extends BaseThemedActivity {
    public TextView titleView;
    public PDFView pdfView;
    public ImageView backButton, actionButton, printButton;
    public String filePath, fileName;
    public boolean isSharing = false;
    /**
     * Set to this at the start of onCreate, before any path that can reach onBackPressed, which
     * passes it to AppUtils.
     */
    public PdfFileViewerActivity self;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558468);
        self = this;
        // Ad choice matches the CSV viewer: native when the preload flag is 1, banner otherwise.
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
            AdHelper.loadNativeAd(this, "SMALL", (LinearLayout) findViewById(2131361885), (ShimmerFrameLayout) findViewById(2131362916),
                    false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            LinearLayout bannerContainer = findViewById(2131361885);
            ShimmerFrameLayout shimmerFrameLayout = findViewById(2131362916);
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, bannerContainer, shimmerFrameLayout, "SMALL");
        }

        titleView = findViewById(2131363179);
        backButton = findViewById(2131362264);
        actionButton = findViewById(2131362305);
        printButton = findViewById(2131362299);
        pdfView = findViewById(2131362760);

        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("path");
            fileName = getIntent().getStringExtra("name");
            titleView.setMaxLines(1);
            titleView.setText(fileName);
        }
        // This local File shadows the string field. The intent must carry a "path" extra, because
        // new File throws a NullPointerException for a null path.
        File filePath = new File(this.filePath);

        if (filePath.exists()) {
            pdfView.fromFile(filePath).show();
        } else {
            // A missing file triggers the same back handling as the back key, but onCreate keeps
            // going and still sets the listeners.
            onBackPressed();
        }
        backButton.setOnClickListener(new PdfViewerBackClick(this));
        printButton.setOnClickListener(new PdfPrintClick(this));
        actionButton.setOnClickListener(new PdfViewerDelayedClick(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdHelper.adConfig != null) {
            if (AdHelper.adConfig.appOpenOnSettings == 0) {
                // Same delayed flag reset as the other viewers, with argument 10.
                new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(10), 100);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(self);
    }
}
