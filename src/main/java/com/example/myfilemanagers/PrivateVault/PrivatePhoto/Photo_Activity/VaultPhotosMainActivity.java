/*
 * Lists the vault's hidden photos in a 4-column grid. onCreate binds every required view through a
 * nested null-check chain and loads photoList from VaultFolder.getPhotoFolder().listHiddenPhotos.
 * refreshPhotoGrid then switches between the grid with its toolbar state and an empty layout.
 * binding and instance are static, so they always refer to the activity that most recently ran
 * onCreate, and other classes can reach them without a reference. A receiver for the package's
 * REFRESH_HIDE_PHOTOS action is registered in onCreate and unregistered in onDestroy. setMoreMenu
 * shows a popup whose item clicks are handled by VaultItemClickListener.
 */
package com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity;

import app.quarato.VaultFolder;

import app.adapter.FileAdapter;

import R.AppUtils;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.recyclebin.DispatchReceiver;

import app.adapters.StringListAdapter;

import ads.AdHelper;

import java.util.ArrayList;

import androidx.appcompat.widget.ListPopupWindow;

import androidx.core.content.ContextCompat;

import app.callbacks.ActionCallback;

import compat.OreoCompat;

import app.vault.listeners.BackPressListener;
import app.vault.listeners.SelectionToggleListener;
import app.vault.listeners.MoreMenuListener;
import app.vault.listeners.OpenGalleryListener;
import app.vault.listeners.ProcessSelectionListener;
import app.vault.listeners.ShareSelectedListener;
import app.vault.listeners.ShowInfoDialogListener;

import app.player.gesture.VaultItemClickListener;

import listeners.GridSpacingDecoration;

import views.VaultPhotosMainBinding;

public class VaultPhotosMainActivity extends BaseThemedActivity {

    /**
     * Static: each new instance overwrites it in onCreate, so code that reads it statically sees
     * the views of the latest activity.
     */
    public static VaultPhotosMainBinding binding;
    /**
     * Static self-reference assigned in onCreate. refreshPhotoGrid passes it to the adapter and
     * onBackPressed passes it to the back handler.
     */
    public static VaultPhotosMainActivity instance;
    public int pendingCount;
    public int scrollState;
    public FileAdapter photoAdapter;
    /**
     * Hidden photos shown in the grid. onCreate replaces it with a fresh list, so its size alone
     * decides grid versus empty state.
     */
    public ArrayList photoList = new ArrayList<>();
    public boolean isEmpty = false;

    /**
     * Builds a new FileAdapter on every call, with empty items and selection, selectMode off and
     * searchText cleared. The adapter is attached first and given photoList through setItems last,
     * after the toolbar views have been set.
     */
    public final void refreshPhotoGrid() {
        // The grid is shown only when photoList is non-null and has at least one element;
        // otherwise the empty layout is shown.
        if (photoList != null && photoList.size() > 0) {
            binding.photoRecyclerView.setVisibility(View.VISIBLE);
            binding.moreButton.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.openGalleryButton.setVisibility(View.VISIBLE);
            binding.selectionActionsLayout.setVisibility(View.GONE);
            binding.shareButton.setVisibility(View.GONE);

            binding.photoRecyclerView.setHasFixedSize(false);
            photoAdapter = new FileAdapter(3);
            photoAdapter.items = new ArrayList<>();
            photoAdapter.selected = new ArrayList<>();
            photoAdapter.selectMode = false;
            photoAdapter.searchText = "";
            photoAdapter.activity = instance;
            binding.photoRecyclerView.setAdapter(this.photoAdapter);
            // Selection events from the adapter are delivered to an ActionCallback bound to this
            // activity.
            photoAdapter.selectionListener = new ActionCallback(this, 16);

            // With no selection, the toolbar shows the title and hides the selection count, select
            // and delete buttons. The select icon is reset to the drawable named by the theme's
            // select_menu_drawable attribute.
            if (photoAdapter.selected == null || photoAdapter.selected.size() <= 0) {
                this.isEmpty = false;
                this.photoAdapter.selectMode = false;
                binding.selectionCountText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.selectButton.setVisibility(View.GONE);
                binding.deleteButton.setVisibility(View.GONE);
                binding.moreButton.setVisibility(View.VISIBLE);
                binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(this, R.attr.select_menu_drawable));
                binding.openGalleryButton.setVisibility(View.VISIBLE);
                binding.selectionActionsLayout.setVisibility(View.GONE);
                binding.shareButton.setVisibility(View.GONE);
            } else {
                // With a selection, the share button and selection action bar appear and the
                // open-gallery button is hidden.
                binding.selectionActionsLayout.setVisibility(View.VISIBLE);
                binding.shareButton.setVisibility(View.VISIBLE);
                binding.openGalleryButton.setVisibility(View.GONE);
            }
            this.photoAdapter.setItems(photoList);
        } else {
            binding.selectionCountText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.selectButton.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.VISIBLE);
            binding.deleteButton.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.moreButton.setVisibility(View.GONE);
            binding.photoRecyclerView.setVisibility(View.GONE);
            binding.openGalleryButton.setVisibility(View.VISIBLE);
            binding.selectionActionsLayout.setVisibility(View.GONE);
            binding.shareButton.setVisibility(View.GONE);
        }
    }
    /**
     * Created at field initialization. onCreate registers it for REFRESH_HIDE_PHOTOS and onDestroy
     * unregisters it.
     */
    public final DispatchReceiver refreshReceiver = new DispatchReceiver(this, 9);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is later cast to LinearLayout, so the layout's top
        // element must be one.
        View root = getLayoutInflater().inflate(2131558470, null, false);
        // Bind the layout's views by id; a missing view aborts with its resource name
        int missingId = 2131361885;
        if ((LinearLayout) AdHelper.findChildViewById(root, 2131361885) != null) {
            missingId = 2131362242;
            ImageView openGalleryButton = (ImageView) AdHelper.findChildViewById(root, 2131362242);
            if (openGalleryButton != null) {
                missingId = 2131362245;
                ImageView moreButton = (ImageView) AdHelper.findChildViewById(root, 2131362245);
                if (moreButton != null) {
                    missingId = 2131362246;
                    ImageView selectButton = (ImageView) AdHelper.findChildViewById(root, 2131362246);
                    if (selectButton != null) {
                        missingId = 2131362255;
                        ImageView shareButton = (ImageView) AdHelper.findChildViewById(root, 2131362255);
                        if (shareButton != null) {
                            missingId = 2131362347;
                            if ((ImageView) AdHelper.findChildViewById(root, 2131362347) != null) {
                                missingId = 2131362366;
                                if ((ImageView) AdHelper.findChildViewById(root, 2131362366) != null) {
                                    missingId = 2131362368;
                                    ImageView backButton = (ImageView) AdHelper.findChildViewById(root, 2131362368);
                                    if (backButton != null) {
                                        missingId = 2131362440;
                                        ImageView infoButton = (ImageView) AdHelper.findChildViewById(root, 2131362440);
                                        if (infoButton != null) {
                                            missingId = 2131362444;
                                            LinearLayout selectionActionsLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362444);
                                            if (selectionActionsLayout != null) {
                                                missingId = 2131362498;
                                                LinearLayout emptyLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362498);
                                                if (emptyLayout != null) {
                                                    missingId = 2131362540;
                                                    if ((LinearLayout) AdHelper.findChildViewById(root, 2131362540) != null) {
                                                        missingId = 2131362563;
                                                        LinearLayout processLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362563);
                                                        if (processLayout != null) {
                                                            missingId = 2131362846;
                                                            RecyclerView photoRecyclerView = (RecyclerView) AdHelper.findChildViewById(root, 2131362846);
                                                            if (photoRecyclerView != null) {
                                                                missingId = 2131362916;
                                                                if ((ShimmerFrameLayout) AdHelper.findChildViewById(root, 2131362916) != null) {
                                                                    missingId = 2131363129;
                                                                    TextView selectionCountText = (TextView) AdHelper.findChildViewById(root, 2131363129);
                                                                    if (selectionCountText != null) {
                                                                        missingId = 2131363130;
                                                                        TextView titleText = (TextView) AdHelper.findChildViewById(root, 2131363130);
                                                                        if (titleText != null) {
                                                                            // Reached only when every lookup above found its
                                                                            // view. The kept views are bundled into the static
                                                                            // binding before setContentView installs the root.
                                                                            LinearLayout rootLayout = (LinearLayout) root;
                                                                            binding = new VaultPhotosMainBinding(rootLayout, openGalleryButton, moreButton,
                                                                                    selectButton, shareButton, backButton, infoButton,
                                                                                    selectionActionsLayout, emptyLayout, processLayout,
                                                                                    photoRecyclerView, selectionCountText, titleText);
                                                                            setContentView(rootLayout);
                                                                            // instance must be set before refreshPhotoGrid,
                                                                            // which stores it as the adapter's activity, and
                                                                            // before listHiddenPhotos, which receives it.
                                                                            instance = this;
                                                                            pendingItems.add(this);
                                                                            // Copies the listed hidden photos into a new list,
                                                                            // so photoList is non-null from here on.
                                                                            photoList = new ArrayList<>(VaultFolder.getPhotoFolder().listHiddenPhotos(instance));

                                                                            // Spacing is 4dp converted to pixels by dpToPx; the
                                                                            // layout manager gives 4 columns.
                                                                            binding.photoRecyclerView.addItemDecoration(new GridSpacingDecoration(BaseThemedActivity.dpToPx(instance, 4)));
                                                                            binding.photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

                                                                            // Runs after the layout manager is set, so the
                                                                            // adapter attached inside goes onto a list that
                                                                            // already has one.
                                                                            refreshPhotoGrid();

                                                                            // Each listener except the open-gallery one is
                                                                            // constructed with this activity.
                                                                            // OpenGalleryListener takes no arguments.
                                                                            binding.backButton.setOnClickListener(new BackPressListener(this));
                                                                            binding.selectButton.setOnClickListener(new SelectionToggleListener(this));
                                                                            binding.moreButton.setOnClickListener(new MoreMenuListener(this));
                                                                            binding.openGalleryButton.setOnClickListener(new OpenGalleryListener());
                                                                            binding.processLayout.setOnClickListener(new ProcessSelectionListener(this));
                                                                            binding.shareButton.setOnClickListener(new ShareSelectedListener(this));
                                                                            binding.deleteButton.setOnClickListener(new ShowInfoDialogListener(this));
                                                                            // From API 26 on, registration goes through
                                                                            // OreoCompat; older versions use plain
                                                                            // registerReceiver. The action is the package name
                                                                            // followed directly by REFRESH_HIDE_PHOTOS, for
                                                                            // example a.bREFRESH_HIDE_PHOTOS for package a.b.
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                OreoCompat.registerReceiverCompat(this, refreshReceiver, new IntentFilter(getPackageName() + "REFRESH_HIDE_PHOTOS"));
                                                                            } else {
                                                                                registerReceiver(refreshReceiver, new IntentFilter(getPackageName() + "REFRESH_HIDE_PHOTOS"));
                                                                            }
                                                                            // A native ad is used only when adConfig exists and
                                                                            // isPreloadNativeAds equals 1; a null config or any
                                                                            // other value falls back to a banner. Both use the
                                                                            // adContainer and shimmerContainer views from the
                                                                            // content view.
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
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into the resource's
        // name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Shows a three-entry popup anchored at the given view. The first entry reads deselect when
     * selectButton is visible and select otherwise, followed by delete and settings. The entry
     * order matters to the click listener, which receives this activity and the popup. Any
     * exception while building or showing it is printed, and no menu appears.
     */
    public void setMoreMenu(View view) {
        try {
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(binding.selectButton.getVisibility() == View.VISIBLE ? getResources().getString(R.string.txt_action_bar_deselect) : getResources().getString(R.string.txt_action_bar_select));
            arrayList.add(getResources().getString(R.string.txt_action_bar_delete));
            arrayList.add(getResources().getString(R.string.txt_action_bar_settings));
            // The popup is modal and aligned to the anchor's end. It is shifted 20 pixels left and
            // 5 pixels up, with its width taken from the action_menu_item_width dimension.
            ListPopupWindow ActionPopup = new ListPopupWindow(this);
            ActionPopup.setAnchorView((view));
            ActionPopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.menu_action_title_bg));
            ActionPopup.setAdapter(new StringListAdapter(arrayList));
            ActionPopup.setModal(true);
            ActionPopup.setDropDownGravity((Gravity.END));
            ActionPopup.setHorizontalOffset((-20));
            ActionPopup.setVerticalOffset(-5);
            ActionPopup.setWidth(getResources().getDimensionPixelSize(R.dimen.action_menu_item_width));
            ActionPopup.setOnItemClickListener(new VaultItemClickListener(10,this,ActionPopup));
            ActionPopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // this.instance reads the static field, which holds whichever activity last ran onCreate.
        AppUtils.handleBackPress(this.instance);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the receiver registration done at the end of onCreate.
        unregisterReceiver(refreshReceiver);
    }
}
