/*
 * Shows a CSV file in a table view. onCreate loads an ad into the banner area, reads the file path
 * and title from the launching intent, and starts a task on that path. It then wires the back and
 * action buttons to click handlers that receive this activity. The public lists start empty, and
 * nothing in this class writes to them.
 */
package com.example.myfilemanagers.DocView.Activity;

import app.ui.listeners.MultiPurposeAsyncTask;

import R.AppUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.TableView;
import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.filter.Filter;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import app.viewer.clicks.CsvViewerOnClick;
import app.viewer.clicks.CsvViewerDelayedClick;
import app.adapter.FlagResetTask;

import java.util.ArrayList;

public class CSVViewer_Activity extends BaseThemedActivity {
    public TextView titleView;
    public TableView tableView;
    public ImageView backButton, actionButton;
    public String filePath;
    /**
     * Raw, initially empty lists, declared final so the same instances stay in place for the
     * activity's whole lifetime.
     */
    public final ArrayList columnHeaderList = new ArrayList<>();
    public final ArrayList cellList = new ArrayList<>();
    public final ArrayList rowHeaderList = new ArrayList<>();
    public boolean isSharing = false;
    public final ArrayList valueList = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558441);

        // A native ad loads when the config's preload flag equals 1. Otherwise, including when no
        // config is loaded yet, a banner ad goes into the same container and shimmer placeholder.
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
            AdHelper.loadNativeAd(this, "SMALL", (LinearLayout) findViewById(2131361885), (ShimmerFrameLayout) findViewById(2131362916),
                    false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            LinearLayout bannerContainer = findViewById(2131361885);
            ShimmerFrameLayout shimmerFrameLayout = findViewById(2131362916);
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, bannerContainer, shimmerFrameLayout, "SMALL");
        }
        tableView = findViewById(2131362963);
        titleView = findViewById(2131363179);
        backButton = findViewById(2131362264);
        actionButton = findViewById(2131362305);

        // Without an intent, no path is read and no task is started.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("path");
            String title = getIntent().getStringExtra("name");
            getIntent().getBooleanExtra("fromConverterApp", false);

            titleView.setMaxLines(1);
            titleView.setText(title);

            // Started once per onCreate with this activity and the raw path extra, which may be
            // null.
            MultiPurposeAsyncTask task = new MultiPurposeAsyncTask(this, filePath);
            task.execute();

        }
        new Filter(tableView);
        backButton.setOnClickListener(new CsvViewerOnClick(this));
        actionButton.setOnClickListener(new CsvViewerDelayedClick(this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdHelper.adConfig != null) {
            // Only when appOpenOnSettings is 0, a FlagResetTask with argument 9 is posted on the
            // main looper 100 ms later; the other viewers use 10 and 11.
            if (AdHelper.adConfig.appOpenOnSettings == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(9), 100);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is routed through AppUtils instead of the default handling.
        AppUtils.handleBackPress(this);
    }
}
