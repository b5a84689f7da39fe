/*
 * Loads the photo folders returned by ColorMath.getPhotoFolders and shows the photos of the folder
 * at selectedIndex in a 4-column grid. When there is nothing to show, it switches to an
 * empty-state layout instead. onCreate binds every required view through a nested chain of null
 * checks that throws with the missing view's resource name. It then fills photoList and
 * selectedPhotos and calls refreshPhotoGrid, which builds a fresh FileAdapter2 over a copy of
 * selectedPhotos. A broadcast receiver for the package's HIDE_PHOTOS action lives from onCreate to
 * onDestroy, and a native or banner ad is loaded depending on AdHelper.adConfig.
 */
package com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity;

import app.adapter.FileAdapter2;
import app.adapter.SectionAdapter;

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

import app.recyclebin.DispatchReceiver;

import ads.AdHelper;

import java.util.ArrayList;

import views.MainViews;

import app.callbacks.ActionCallback;

import app.vault.listeners.GalleryBackListener;
import app.vault.listeners.GalleryMoveClickListener;
import app.vault.listeners.SelectAllClickListener;
import app.vault.listeners.ViewModeClickListener;

import R.AppUtils;

import listeners.GridSpacingDecoration;

import gallery.ColorMath;

import model.PhotoAlbum;

import compat.OreoCompat;

public class PhotosGalleryActivity extends BaseThemedActivity {

    public PhotosGalleryActivity activityInstance;
    /**
     * Holds PhotoAlbum entries, one per folder; elements are cast to PhotoAlbum when read in
     * onCreate. It starts as an empty list, so it is never null unless other code assigns null.
     */
    public ArrayList photoList = new ArrayList<>();
    /**
     * Photos of the album at selectedIndex; this list, not photoList, supplies the grid's items.
     */
    public ArrayList selectedPhotos = new ArrayList<>();
    /**
     * Index into photoList of the album whose photos fill the grid. onCreate reads it at its
     * initial value of 0.
     */
    public int selectedIndex = 0;
    public boolean isLoading = false;
    public boolean isSelectionMode = false;
    /**
     * Holds the views found in onCreate. It is null until the whole lookup chain succeeds, so
     * refreshPhotoGrid must not run before that.
     */
    public MainViews binding;
    public FileAdapter2 photoAdapter;
    public SectionAdapter albumAdapter;

    /**
     * Picks grid or empty state from the size of photoList, the folder list, rather than
     * selectedPhotos. For example, one folder with zero photos still gives the grid, just with no
     * items. Each call builds a new adapter, so any selection state held by the previous adapter
     * is dropped.
     */
    public final void refreshPhotoGrid() {
        if (photoList != null && photoList.size() > 0) {
            binding.countText.setVisibility(View.GONE);
            binding.topList.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.topList.setHasFixedSize(false);

            // The adapter is attached before its items are filled. items is then replaced with a
            // copy of selectedPhotos, and notifyDataSetChanged makes the attached RecyclerView
            // show the new list.
            photoAdapter = new FileAdapter2(11);
            photoAdapter.items = new ArrayList<>();
            photoAdapter.selectedItems = new ArrayList<>();
            photoAdapter.selectionMode = false;
            photoAdapter.activity = activityInstance;
            binding.topList.setAdapter(photoAdapter);
            // Selection events from the adapter are delivered to an ActionCallback bound to this
            // activity.
            photoAdapter.selectionListener = new ActionCallback(this, 15);
            photoAdapter.items = new ArrayList<>(selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        } else {
            binding.countText.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.bottomList.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.selectAllButton.setVisibility(View.INVISIBLE);
            binding.titleLayout.setVisibility(View.INVISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.topList.setVisibility(View.GONE);
        }
    }
    /**
     * Created with the activity at field initialization. onCreate registers it for the HIDE_PHOTOS
     * action and onDestroy unregisters it.
     */
    public final DispatchReceiver hidePhotosReceiver = new DispatchReceiver(this, 8);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is later cast to LinearLayout, so the layout's top
        // element must be one.
        View root = getLayoutInflater().inflate(2131558469, null, false);
        // Bind the layout's views by id; a missing view aborts with its resource name
        int missingId = 2131361885;
        if ((LinearLayout) AdHelper.findChildViewById(root, 2131361885) != null) {
            missingId = 2131362244;
            ImageView closeButton = (ImageView) AdHelper.findChildViewById(root, 2131362244);
            if (closeButton != null) {
                missingId = 2131362246;
                ImageView prevButton = (ImageView) AdHelper.findChildViewById(root, 2131362246);
                if (prevButton != null) {
                    missingId = 2131362256;
                    ImageView iconView = (ImageView) AdHelper.findChildViewById(root, 2131362256);
                    if (iconView != null) {
                        missingId = 2131362347;
                        if ((ImageView) AdHelper.findChildViewById(root, 2131362347) != null) {
                            missingId = 2131362432;
                            LinearLayout titleLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362432);
                            if (titleLayout != null) {
                                missingId = 2131362435;
                                LinearLayout contentLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362435);
                                if (contentLayout != null) {
                                    missingId = 2131362441;
                                    LinearLayout footerLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362441);
                                    if (footerLayout != null) {
                                        missingId = 2131362796;
                                        RecyclerView topList = (RecyclerView) AdHelper.findChildViewById(root, 2131362796);
                                        if (topList != null) {
                                            missingId = 2131362797;
                                            RecyclerView bottomList = (RecyclerView) AdHelper.findChildViewById(root, 2131362797);
                                            if (bottomList != null) {
                                                missingId = 2131362916;
                                                if ((ShimmerFrameLayout) AdHelper.findChildViewById(root, 2131362916) != null) {
                                                    missingId = 2131363064;
                                                    TextView headerText = (TextView) AdHelper.findChildViewById(root, 2131363064);
                                                    if (headerText != null) {
                                                        missingId = 2131363127;
                                                        TextView subtitleText = (TextView) AdHelper.findChildViewById(root, 2131363127);
                                                        if (subtitleText != null) {
                                                            missingId = 2131363128;
                                                            TextView countText = (TextView) AdHelper.findChildViewById(root, 2131363128);
                                                            if (countText != null) {
                                                                // Reached only when every lookup above found its
                                                                // view. The views are bundled into MainViews before
                                                                // setContentView installs the root.
                                                                LinearLayout rootLayout = (LinearLayout) root;
                                                                binding = new MainViews(rootLayout, closeButton, prevButton, iconView,
                                                                        titleLayout, contentLayout, footerLayout, topList, bottomList,
                                                                        headerText, subtitleText, countText);
                                                                setContentView(rootLayout);
                                                                // activityInstance must be set before
                                                                // refreshPhotoGrid, which hands it to the adapter as
                                                                // its activity.
                                                                activityInstance = this;
                                                                pendingItems.add(this);
                                                                // photoList is replaced only when the folder list is
                                                                // non-empty. Otherwise it keeps its empty initial
                                                                // list and refreshPhotoGrid shows the empty state.
                                                                // The size check passes false and the copied list
                                                                // comes from the call with true.
                                                                ColorMath.getPhotoFolders(activityInstance, false);
                                                                if (ColorMath.getPhotoFolders(activityInstance, false).size() > 0) {
                                                                    photoList = new ArrayList<>(ColorMath.getPhotoFolders(activityInstance, true));
                                                                }
                                                                // Guards the index and the photos access. With an
                                                                // empty photoList, or an album whose photos are null
                                                                // or empty, selectedPhotos stays the empty list.
                                                                if (photoList != null && photoList.size() > 0
                                                                        && ((PhotoAlbum) photoList.get(selectedIndex)).photos != null
                                                                        && ((PhotoAlbum) photoList.get(selectedIndex)).photos.size() > 0) {
                                                                    selectedPhotos = new ArrayList<>(((PhotoAlbum) photoList.get(selectedIndex)).photos);
                                                                }

                                                                // Spacing is 4dp converted to pixels by dpToPx.
                                                                // topList is a 4-column grid, and bottomList uses a
                                                                // span of 1, making it a single column.
                                                                binding.topList.addItemDecoration(new GridSpacingDecoration(BaseThemedActivity.dpToPx(activityInstance, 4)));
                                                                binding.topList.setLayoutManager(new GridLayoutManager(this, 4));

                                                                binding.bottomList.addItemDecoration(new GridSpacingDecoration(BaseThemedActivity.dpToPx(activityInstance, 4)));
                                                                binding.bottomList.setLayoutManager(new GridLayoutManager(this, 1));

                                                                // Runs after both layout managers are set, so the
                                                                // adapter attached inside refreshPhotoGrid goes onto
                                                                // a list that already has one.
                                                                refreshPhotoGrid();

                                                                binding.closeButton.setOnClickListener(new GalleryBackListener(this));
                                                                binding.titleLayout.setOnClickListener(new GalleryMoveClickListener(this));
                                                                binding.selectAllButton.setOnClickListener(new SelectAllClickListener(this));
                                                                binding.footerLayout.setOnClickListener(new ViewModeClickListener(this));
                                                                // From API 26 on, registration goes through
                                                                // OreoCompat; older versions use plain
                                                                // registerReceiver. The action is the package name
                                                                // followed directly by HIDE_PHOTOS with no
                                                                // separator, so a package a.b listens for
                                                                // a.bHIDE_PHOTOS.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                    OreoCompat.registerReceiverCompat(this, hidePhotosReceiver, new IntentFilter(getPackageName() + "HIDE_PHOTOS"));
                                                                } else {
                                                                    registerReceiver(hidePhotosReceiver, new IntentFilter(getPackageName() + "HIDE_PHOTOS"));
                                                                }

                                                                // A native ad is used only when adConfig exists and
                                                                // isPreloadNativeAds equals 1; a null config or any
                                                                // other value falls back to a banner. Both look up
                                                                // adContainer and shimmerContainer from the
                                                                // installed content view.
                                                                if(AdHelper.adConfig!=null && AdHelper.adConfig.isPreloadNativeAds == 1){
                                                                    AdHelper.loadNativeAd(this,"MEDIUM",
                                                                            (LinearLayout) findViewById(R.id.adContainer),
                                                                            (ShimmerFrameLayout)findViewById(R.id.shimmerContainer),
                                                                            false,AdHelper.getBannerBackgroundColor(getApplicationContext())
                                                                    );
                                                                }else{
                                                                    AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()),this, (LinearLayout) findViewById(R.id.adContainer),
                                                                            (ShimmerFrameLayout) findViewById(R.id.shimmerContainer),"MEDIUM");
                                                                }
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
        // Reached only when a lookup failed. getResourceName turns missingId into the resource's
        // name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // Passes activityInstance, which equals this once onCreate has succeeded.
        AppUtils.handleBackPress(activityInstance);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the receiver registration done at the end of onCreate.
        unregisterReceiver(hidePhotosReceiver);
    }
}
