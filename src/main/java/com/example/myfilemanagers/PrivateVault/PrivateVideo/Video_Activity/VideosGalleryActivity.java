/*
 * Lists the videos of one video folder in a four-column grid where the user can tick videos, and
 * shows a selection count and a select-all icon. onCreate checks and binds the required views,
 * fetches the folders from ListFilter, and copies the videos of the folder at selectedIndex into
 * selectedVideos. It then sets up two RecyclerViews and calls updateVideoList, which builds a
 * FileAdapter2 over those videos. updateSelectionBar redraws the count and icon from the adapter's
 * selection. A receiver for the package-scoped HIDE_VIDEOS action is registered at the end of
 * onCreate.
 */
package com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity;

import compat.OreoCompat;

import R.AppUtils;

import media.ListFilter;

import model.FolderItem;

import app.adapter.FileAdapter2;
import app.adapter.SectionAdapter;

import app.player.gesture.BackClickListener;
import app.player.gesture.SelectAllClickListener;
import app.player.gesture.SelectionActionClickListener;
import app.player.gesture.VaultBroadcastReceiver;
import app.player.gesture.ViewModeClickListener;

import app.zip.ZipEngine;

import ads.AdHelper;

import adconfig.AdConfig;

import views.MainViews;

import listeners.GridSpacingDecoration;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class VideosGalleryActivity extends BaseThemedActivity {
    /**
     * Set to this in onCreate and passed to ListFilter, the adapter and the back handler, so it is
     * null until onCreate has run that far.
     */
    public VideosGalleryActivity activity;
    public FileAdapter2 adapter;
    /**
     * Starts empty and is replaced only when ListFilter reports at least one folder.
     */
    public ArrayList<FolderItem> folderList = new ArrayList<>();
    /**
     * Written by updateSelectionBar: true only when every item is selected. It decides which
     * select-all icon is drawn.
     */
    public boolean isLoading = false;
    public boolean isEditing = false;
    /**
     * Copy of the chosen folder's videos. updateVideoList copies it again into the adapter, so
     * later edits here reach the grid only on the next call.
     */
    public ArrayList selectedVideos = new ArrayList<>();
    public SectionAdapter loader;
    public MainViews binding;
    /**
     * Index into folderList of the folder whose videos are shown. It defaults to 0, and onCreate
     * reads it only after checking that folderList is not empty.
     */
    public int selectedIndex;
    /**
     * Built with this activity and 1. It is registered in onCreate for the package name followed
     * by HIDE_VIDEOS.
     */
    public final VaultBroadcastReceiver hideVideosReceiver = new VaultBroadcastReceiver(this, 1);

    /**
     * Shows the empty state or a fresh FileAdapter2 over selectedVideos. The empty check looks at
     * folderList, not selectedVideos, so a folder list whose chosen folder has no videos still
     * builds an adapter, with zero items.
     */
    public final void updateVideoList() {
        if (this.folderList == null || this.folderList.size() <= 0) {
            // Empty state: only countText and titleLayout remain visible. selectAllButton is
            // INVISIBLE, so it keeps its space in the toolbar.
            this.binding.countText.setVisibility(View.VISIBLE);
            this.binding.contentLayout.setVisibility(View.GONE);
            this.binding.topList.setVisibility(View.GONE);
            this.binding.subtitleText.setVisibility(View.GONE);
            this.binding.selectAllButton.setVisibility(View.INVISIBLE);
            this.binding.titleLayout.setVisibility(View.VISIBLE);
            this.binding.footerLayout.setVisibility(View.GONE);
            this.binding.bottomList.setVisibility(View.GONE);
            return;
        }

        this.binding.countText.setVisibility(View.GONE);
        this.binding.contentLayout.setVisibility(View.VISIBLE);
        this.binding.bottomList.setVisibility(View.VISIBLE);
        this.binding.titleLayout.setVisibility(View.GONE);
        this.binding.footerLayout.setVisibility(View.VISIBLE);
        // Lets the grid re-measure when the adapter's item count changes.
        this.binding.bottomList.setHasFixedSize(false);

        VideosGalleryActivity videosPickActivity = this.activity;
        // Constructed with 0, then filled in by hand: empty items and selection, selection mode
        // off, and the owning activity. Each call replaces the previous adapter and its selection.
        FileAdapter2 fileAdapter = new FileAdapter2(0);
        fileAdapter.items = new ArrayList<>();
        fileAdapter.selectedItems = new ArrayList<>();
        fileAdapter.selectionMode = false;
        fileAdapter.activity = videosPickActivity;
        this.adapter = fileAdapter;

        this.binding.bottomList.setAdapter(fileAdapter);
        // The selection callback (ZipEngine with this activity and 2) is attached to the adapter
        // just created, after it is set on the list.
        this.adapter.selectionListener = new ZipEngine(VideosGalleryActivity.this, 2);

        // Copies selectedVideos into the adapter. notifyDataSetChanged makes the already attached
        // list redraw with them.
        this.adapter.items = new ArrayList<>(this.selectedVideos);
        this.adapter.notifyDataSetChanged();
    }


    /**
     * Inflates the layout and checks each required child in order, keeping the current id in
     * missingId so the final exception names the first absent view. Only after every check passes
     * does it bind, load folders and videos, configure both lists, wire listeners, load an ad and
     * register the receiver.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558490, null, false);
        // Binds the layout's views; a missing required view ends in the exception below
        int missingId = 2131361885;
        if ((LinearLayout) AdHelper.findChildViewById(view, 2131361885) != null) {
            missingId = 2131361886;
            if ((LinearLayout) AdHelper.findChildViewById(view, 2131361886) != null) {
                missingId = 2131362256;
                ImageView iconView = (ImageView) AdHelper.findChildViewById(view, 2131362256);
                if (iconView != null) {
                    missingId = 2131362261;
                    ImageView nextButton = (ImageView) AdHelper.findChildViewById(view, 2131362261);
                    if (nextButton != null) {
                        missingId = 2131362347;
                        if ((ImageView) AdHelper.findChildViewById(view, 2131362347) != null) {
                            missingId = 2131362382;
                            ImageView prevButton = (ImageView) AdHelper.findChildViewById(view, 2131362382);
                            if (prevButton != null) {
                                missingId = 2131362436;
                                LinearLayout titleLayout = (LinearLayout) AdHelper.findChildViewById(view, 2131362436);
                                if (titleLayout != null) {
                                    missingId = 2131362451;
                                    LinearLayout contentLayout = (LinearLayout) AdHelper.findChildViewById(view, 2131362451);
                                    if (contentLayout != null) {
                                        missingId = 2131362554;
                                        LinearLayout footerLayout = (LinearLayout) AdHelper.findChildViewById(view, 2131362554);
                                        if (footerLayout != null) {
                                            missingId = 2131362789;
                                            RecyclerView topList = (RecyclerView) AdHelper.findChildViewById(view, 2131362789);
                                            if (topList != null) {
                                                missingId = 2131362806;
                                                RecyclerView bottomList = (RecyclerView) AdHelper.findChildViewById(view, 2131362806);
                                                if (bottomList != null) {
                                                    missingId = 2131362916;
                                                    if ((ShimmerFrameLayout) AdHelper.findChildViewById(view, 2131362916) != null) {
                                                        missingId = 2131363066;
                                                        TextView headerText = (TextView) AdHelper.findChildViewById(view, 2131363066);
                                                        if (headerText != null) {
                                                            missingId = 2131363160;
                                                            TextView subtitleText = (TextView) AdHelper.findChildViewById(view, 2131363160);
                                                            if (subtitleText != null) {
                                                                missingId = 2131363161;
                                                                TextView countText = (TextView) AdHelper.findChildViewById(view, 2131363161);
                                                                if (countText != null) {
                                                                    // The inflated root is itself the LinearLayout used
                                                                    // as the binding root and content view.
                                                                    LinearLayout rootLayout = (LinearLayout) view;
                                                                    binding = new MainViews(rootLayout, iconView, nextButton, prevButton, titleLayout,
                                                                            contentLayout, footerLayout, topList, bottomList, headerText,
                                                                            subtitleText, countText);
                                                                    setContentView(rootLayout);

                                                                    // Must be set before the ListFilter calls and
                                                                    // updateVideoList, which both read it.
                                                                    activity = VideosGalleryActivity.this;

                                                                    BaseThemedActivity.pendingItems.add(VideosGalleryActivity.this);
                                                                    ListFilter.getVideoFolders(activity, false);

                                                                    // The list is fetched with true only when the call
                                                                    // with false returns at least one folder. Otherwise
                                                                    // folderList stays empty and updateVideoList shows
                                                                    // the empty state.
                                                                    if (ListFilter.getVideoFolders(activity, false).size() > 0) {
                                                                        ArrayList listVideoFolder = ListFilter.getVideoFolders(activity, true);
                                                                        this.folderList = new ArrayList<>(listVideoFolder);
                                                                    }

                                                                    // Covers an empty folderList and a folder whose
                                                                    // videos list is null or empty; in either case
                                                                    // selectedVideos stays empty. Example: one folder
                                                                    // holding 3 videos with selectedIndex 0 gives
                                                                    // selectedVideos of 3 items.
                                                                    if (this.folderList != null && folderList.size() > 0 && folderList.get(selectedIndex).videos != null && folderList.get(selectedIndex).videos.size() > 0) {
                                                                        ArrayList items = folderList.get(selectedIndex).videos;
                                                                        this.selectedVideos = new ArrayList<>(items);
                                                                    }


                                                                    // bottomList becomes a four-column grid and topList
                                                                    // a single-column one, both with 4 dp spacing
                                                                    // converted to pixels. These are set once, while
                                                                    // updateVideoList recreates only the adapter.
                                                                    this.binding.bottomList.addItemDecoration(new GridSpacingDecoration(BaseThemedActivity.dpToPx(activity, 4)));
                                                                    this.binding.bottomList.setLayoutManager(new GridLayoutManager(this, 4));
                                                                    this.binding.topList.addItemDecoration(new GridSpacingDecoration(BaseThemedActivity.dpToPx(activity, 4)));

                                                                    this.binding.topList.setLayoutManager(new GridLayoutManager(this, 1));
                                                                    updateVideoList();


                                                                    // Listeners are wired after updateVideoList has set
                                                                    // visibilities, and each receives this activity.
                                                                    this.binding.prevButton.setOnClickListener(new BackClickListener(this));
                                                                    this.binding.footerLayout.setOnClickListener(new SelectionActionClickListener(this));
                                                                    this.binding.selectAllButton.setOnClickListener(new SelectAllClickListener(this));
                                                                    this.binding.contentLayout.setOnClickListener(new ViewModeClickListener(this));

                                                                    AdConfig adConfig = AdHelper.adConfig;
                                                                    // A native ad loads only when the config exists and
                                                                    // isPreloadNativeAds is exactly 1. Otherwise a
                                                                    // banner goes into the same ad slot and shimmer
                                                                    // placeholder.
                                                                    if (adConfig != null && adConfig.isPreloadNativeAds == 1) {
                                                                        AdHelper.loadNativeAd(this, "MEDIUM", findViewById(R.id.main_nativeads_layout), findViewById(R.id.shimmerlayout), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                                                    } else {
                                                                        AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), VideosGalleryActivity.this, findViewById(R.id.main_nativeads_layout), findViewById(R.id.shimmerlayout), "MEDIUM");
                                                                    }

                                                                    // From API 26 the compat helper registers the
                                                                    // receiver; older versions call registerReceiver
                                                                    // directly. The action is the package name followed
                                                                    // directly by HIDE_VIDEOS.
                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                        OreoCompat.registerReceiverCompat(this, hideVideosReceiver, new IntentFilter(getPackageName() + "HIDE_VIDEOS"));
                                                                    } else {
                                                                        this.registerReceiver(hideVideosReceiver, new IntentFilter(getPackageName() + "HIDE_VIDEOS"));
                                                                    }
                                                                    // Returning skips the throw, which runs only when
                                                                    // some required view was null.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Redraws the selection bar after a video is ticked or unticked in the picker grid (FileAdapter2
     * viewType 0): the "(n)" count, and the select-all icon, which is ticked when every video of
     * the folder is selected.
     */
    public final void updateSelectionBar() {
        ArrayList sel = adapter.selectedItems;
        // A null selection list counts the same as an empty one.
        boolean any = sel != null && sel.size() > 0;
        // Example: 3 selected of 3 items sets it true. 2 of 3 leaves it false, and so does 0 of 0,
        // because any must also hold.
        isLoading = any && sel.size() == adapter.items.size();
        if (any) {
            app.vault.listeners.ViewHelper.setCountSuffixText(sel, new StringBuilder("("), ")", binding.subtitleText);
        } else {
            // With nothing selected, the adapter's selection mode is turned off.
            adapter.selectionMode = false;
        }
        // INVISIBLE rather than GONE keeps both views' space, so the bar does not shift when the
        // selection empties.
        binding.subtitleText.setVisibility(any ? View.VISIBLE : View.INVISIBLE);
        binding.selectAllButton.setVisibility(any ? View.VISIBLE : View.INVISIBLE);
        if (isLoading) {
            binding.selectAllButton.setImageResource(R.drawable.baseline_check_box_24);
        } else {
            binding.selectAllButton.setImageDrawable(com.example.myfilemanagers.Common.Utils.ThemeResources.resolveThemeDrawable(this, R.attr.uncheck_all_image));
        }
    }

    /**
     * Delegates with the activity field, which onCreate set to this.
     */
    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(activity);
    }


}
