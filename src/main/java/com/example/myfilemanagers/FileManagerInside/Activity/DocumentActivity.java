/*
 * Lists documents in seven tabs (ALL, PDF, WORD, EXCEL, PPT, TEXT, XML) backed by a ViewPager,
 * with a selection bar and an action panel whose visibility swaps as items are selected. Selection
 * state arrives through updateSelection; applyDocumentFilter leaves selection mode by posting an
 * AllDocFilterEvent for the current tab's type on the EventBus and resetting the bars. The tab
 * order built in onCreate and the case order in applyDocumentFilter must match, because
 * currentTabIndex is the key for both. Three views are stored in static fields that onDestroy may
 * clear.
 */
package com.example.myfilemanagers.FileManagerInside.Activity;

import com.example.myfilemanagers.R;

import R.AppUtils;

import app.listeners.DocumentTabListener;
import bus.EventBus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.google.android.material.tabs.TabLayout;

import app.listeners.DocumentBackListener;
import app.listeners.DocumentSortClick;
import app.listeners.DocumentRefreshClick;
import app.listeners.DocumentFilterClickListener;
import app.listeners.DocumentFilterToggleListener;
import app.listeners.DocumentPagerAdapter;

import ads.AdHelper;
import ads.AllDocFilterEvent;

import callbacks.DocumentActivityCallback;

import adconfig.AdConfig;
import java.util.ArrayList;

public class DocumentActivity extends BaseThemedActivity implements DocumentActivityCallback {
    public int lastTabPosition;
    public int viewMode;
    /**
     * Static, so each onCreate replaces the view held from any earlier instance.
     */
    public static ImageView sortButton;

    public TabLayout tabLayout;
    public ImageView backButton;

    public ImageView searchButton;
    public static ImageView filterButton;
    public LinearLayout selectionBar;
    public LinearLayout actionPanel;

    public RelativeLayout filterLayout;
    public ImageView moreButton;
    public TextView selectedCountText;
    /**
     * Count shown in selectedCountText; reset to 0 by applyDocumentFilter.
     */
    public int selectedCount = 0;

    public static RelativeLayout menuLayout;

    public ImageView clearButton;
    public ViewPager viewPager;
    /**
     * Index of the selected tab, 0 for ALL up to 6 for XML, used by applyDocumentFilter to pick
     * the filter type.
     */
    public int currentTabIndex = 0;
    /**
     * Cleared in applyDocumentFilter together with hiding clearButton.
     */
    public boolean filterActive = false;

    public DocumentActivity() {
    }

    /**
     * Sets both panels from their flags independently, so both can be visible or both hidden, and
     * writes the count, e.g. 3 becomes "3 selected".
     */
    public final void updateSelection(int selectedCount, boolean showSelectionBar, boolean showActionPanel) {
        if (showSelectionBar) {
            this.selectionBar.setVisibility(View.VISIBLE);
        } else {
            this.selectionBar.setVisibility(View.GONE);
        }
        this.selectedCount = selectedCount;
        if (showActionPanel) {
            this.actionPanel.setVisibility(View.VISIBLE);
        } else {
            this.actionPanel.setVisibility(View.GONE);
        }
        this.selectedCountText.setText(selectedCount + " selected");
    }

    /**
     * Maps currentTabIndex to a type string, e.g. tab 2 gives "Word". For an index outside 0 to 6
     * the type stays null, so no event is posted and the views stay as they are, though
     * selectedCount is still reset to 0.
     */
    public final void applyDocumentFilter() {
        String filterType = null;
        switch (this.currentTabIndex) {
            case 0:
                filterType = "ALLDoc";
                break;
            case 1:
                filterType = "Pdf";
                break;
            case 2:
                filterType = "Word";
                break;
            case 3:
                filterType = "Excel";
                break;
            case 4:
                filterType = "Ppt";
                break;
            case 5:
                filterType = "Text";
                break;
            case 6:
                filterType = "Xml";
                break;
        }

        this.selectedCount = 0;

        if (filterType != null && !filterType.equalsIgnoreCase("")) {
            EventBus eventBus = EventBus.getInstance();
            AllDocFilterEvent event = new AllDocFilterEvent();
            event.type = filterType;
            eventBus.post(event);
            // After posting, the views return to the non-selection state: action panel hidden,
            // selection bar shown, clear button hidden.
            this.actionPanel.setVisibility(View.GONE);
            this.selectionBar.setVisibility(View.VISIBLE);
            this.filterActive = false;
            this.clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * While the action panel is visible, back ends selection mode through applyDocumentFilter
     * instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (this.actionPanel.getVisibility() == View.VISIBLE) {
            applyDocumentFilter();
        } else {
            AppUtils.handleBackPress(this);
        }
    }

    @Override
    public void onDestroy() {
        // Drop the shared views only if they still belong to this instance.
        if (sortButton == findViewById(R.id.checkOffIcon)) {
            sortButton = null;
        }
        if (filterButton == findViewById(R.id.checkOnIcon)) {
            filterButton = null;
        }
        if (menuLayout == findViewById(R.id.selectAllLayout)) {
            menuLayout = null;
        }
        super.onDestroy();
    }

    /**
     * Binds views, chooses the banner, attaches click listeners, then builds tabs and pager. The
     * tabs must be added before the adapter is created, because the adapter receives getTabCount,
     * which is 7 at that point.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558442);
        this.backButton = (ImageView) findViewById(2131362264);
        this.searchButton = (ImageView) findViewById(2131362307);
        this.selectionBar = (LinearLayout) findViewById(2131362495);
        this.actionPanel = (LinearLayout) findViewById(2131362515);
        this.moreButton = (ImageView) findViewById(2131362270);

        this.selectedCountText = (TextView) findViewById(2131363217);
        TextView headerText = (TextView) findViewById(2131363115);

        this.sortButton = (ImageView) findViewById(2131362398);
        this.filterButton = (ImageView) findViewById(2131362394);
        ImageView headerIcon = (ImageView) findViewById(2131362412);
        this.clearButton = (ImageView) findViewById(2131362390);
        this.menuLayout = (RelativeLayout) findViewById(2131362593);
        this.filterLayout = (RelativeLayout) findViewById(2131362589);
        this.viewPager = (ViewPager) findViewById(2131363247);
        this.tabLayout = (TabLayout) findViewById(2131362961);

        this.selectionBar.setVisibility(View.VISIBLE);
        this.actionPanel.setVisibility(View.GONE);

        AdConfig adConfig  = AdHelper.adConfig;
        if (adConfig != null && adConfig.isPreloadBannerAds == 1) {
            AdHelper.loadPreloadBanner(this,AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            AdHelper.showNormalBanner(this, false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        }


        this.backButton.setOnClickListener(new DocumentBackListener(this));
        this.searchButton.setOnClickListener(new DocumentSortClick(this));
        this.moreButton.setOnClickListener(new DocumentRefreshClick(this));
        this.filterLayout.setOnClickListener(new DocumentFilterClickListener(this));
        this.menuLayout.setOnClickListener(new DocumentFilterToggleListener(this));

        TabLayout.Tab allTab = this.tabLayout.newTab();
        allTab.setText("ALL");
        this.tabLayout.addTab(allTab);

        TabLayout.Tab pdfTab = this.tabLayout.newTab();
        pdfTab.setText("PDF");
        this.tabLayout.addTab(pdfTab);

        TabLayout.Tab wordTab = this.tabLayout.newTab();
        wordTab.setText("WORD");
        this.tabLayout.addTab(wordTab);

        TabLayout.Tab excelTab = this.tabLayout.newTab();
        excelTab.setText("EXCEL");
        this.tabLayout.addTab(excelTab);

        TabLayout.Tab pptTab = this.tabLayout.newTab();
        pptTab.setText("PPT");
        this.tabLayout.addTab(pptTab);

        TabLayout.Tab textTab = this.tabLayout.newTab();
        textTab.setText("TEXT");
        this.tabLayout.addTab(textTab);

        TabLayout.Tab xmlTab = this.tabLayout.newTab();
        xmlTab.setText("XML");
        this.tabLayout.addTab(xmlTab);

        DocumentPagerAdapter adapter = new DocumentPagerAdapter(this, getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(adapter);
        // Keeps the tab indicator in step when the user swipes between pages.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        // With seven pages, a limit of 7 keeps every page loaded, so switching tabs does not
        // recreate a page.
        this.viewPager.setOffscreenPageLimit(7);
        // Registers the tab selection listener only once
        DocumentTabListener tabSelectionHandler = new DocumentTabListener(this, 1);
        this.tabLayout.addOnTabSelectedListener(tabSelectionHandler);
    }
}
