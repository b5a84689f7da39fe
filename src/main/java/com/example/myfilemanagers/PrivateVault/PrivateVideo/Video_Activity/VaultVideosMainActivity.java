/*
 * Shows the vault's hidden videos in a four-column grid and switches the toolbar between a browse
 * state and a selection state. onCreate checks and binds every required view into the static
 * binding, loads an ad into the layout's ad slot, and reads the video list from VaultFolder. It
 * then calls updateVideoList, which builds a fresh FileAdapter and chooses which toolbar buttons
 * show. activityInstance and binding are static, so they always point at the most recently created
 * instance. A receiver is registered for the package-scoped REFRESH_HIDE_VIDEOS action at the end
 * of onCreate and unregistered in onDestroy.
 */
package com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity;

import compat.OreoCompat;

import R.AppUtils;

import app.adapter.FileAdapter;

import app.quarato.VaultFolder;

import app.holder.SwitchHolder;

import app.adapters.StringListAdapter;

import app.player.gesture.BackPressClickListener;
import app.player.gesture.InfoDialogClickListener;
import app.player.gesture.MoreMenuClickListener;
import app.player.gesture.OpenGalleryClickListener;
import app.player.gesture.SelectedCountClickListener;
import app.player.gesture.SelectionToggleListener;
import app.player.gesture.ShareImagesClickListener;
import app.player.gesture.TaskRunnable2;
import app.player.gesture.VaultBroadcastReceiver;
import app.player.gesture.VaultItemClickListener;

import ads.AdHelper;

import adconfig.AdConfig;

import views.VaultVideosMainBinding;

import listeners.GridSpacingDecoration;

import androidx.appcompat.widget.ListPopupWindow;

import androidx.core.content.ContextCompat;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import java.util.ArrayList;
import java.util.Arrays;

public class VaultVideosMainActivity extends BaseThemedActivity {
    /**
     * Set in onCreate before updateVideoList runs. Being static, it is overwritten by each new
     * instance and outlives this one. updateVideoList and onBackPressed pass this field rather
     * than this.
     */
    public static VaultVideosMainActivity activityInstance;
    public FileAdapter adapter;
    /**
     * Static and replaced on each successful onCreate. Every method here reads it, so none of them
     * may run before onCreate has assigned it.
     */
    public static VaultVideosMainBinding binding;

    public int previousCount;
    public int selectedCount;
    /**
     * Raw list of whatever VaultFolder.listVideos returned. onCreate replaces it with a copy, and
     * updateVideoList hands it to the adapter and uses its emptiness to choose between grid and
     * empty layout.
     */
    public ArrayList videoList = new ArrayList<>();
    public boolean hasVideos = false;
    public boolean isVisible = true;

    /**
     * Constructed with this activity and 0. It is final, so onCreate registers the same object
     * that onDestroy later passes to unregisterReceiver, as Android requires for the two calls to
     * match.
     */
    public final VaultBroadcastReceiver refreshReceiver = new VaultBroadcastReceiver(this, 0);


    /**
     * Rebuilds the grid and toolbar from videoList. A non-empty list gets a new FileAdapter on
     * every call, so any earlier adapter and its selection are dropped. A null or empty list hides
     * the grid and shows emptyLayout instead. Call it after changing videoList, and only once
     * binding and activityInstance are set.
     */
    public final void updateVideoList() {
        if (videoList != null && !videoList.isEmpty()) {
            binding.videoRecycler.setVisibility(View.VISIBLE);
            binding.moreButton.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.galleryButton.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.GONE);
            binding.shareButton.setVisibility(View.GONE);
            // Lets the RecyclerView re-measure itself when the adapter's contents change, since
            // the list can grow or shrink between calls.
            binding.videoRecycler.setHasFixedSize(false);
            adapter = new FileAdapter(activityInstance, 0);
            binding.videoRecycler.setAdapter(adapter);


            FileAdapter fileAdapter = adapter;


            // The selection callback (SwitchHolder with this activity and 1) must be attached each
            // time, because the adapter it belongs to is recreated on every call.
            fileAdapter.selectionListener = new SwitchHolder(this, 1);

            // Browse state: a null or empty selection turns selection mode off, shows the title in
            // place of the count, and shows the gallery button in place of action and share. A
            // freshly built adapter with no selected items takes this branch.
            if (fileAdapter.selected == null || fileAdapter.selected.size() <= 0) {
                hasVideos = false;
                adapter.selectMode = false;
                binding.selectedCountText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.selectButton.setVisibility(View.GONE);
                binding.deleteLayout.setVisibility(View.GONE);
                binding.moreButton.setVisibility(View.VISIBLE);
                // Resets the select icon to the drawable resolved from the current theme for this
                // attribute, so the icon does not carry over a state from an earlier selection.
                binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(this, 2130969323));
                binding.galleryButton.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.GONE);
                binding.shareButton.setVisibility(View.GONE);

            } else {
                // Selection state: at least one item is selected, so the action and share buttons
                // replace the gallery button.
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.shareButton.setVisibility(View.VISIBLE);
                binding.galleryButton.setVisibility(View.GONE);
            }

            // Items are handed over last, after the toolbar state has been chosen from the
            // adapter's selection.
            adapter.setItems(videoList);
        } else {
            // Empty state: grid and delete area hidden, emptyLayout and title shown, and only the
            // gallery button remains among the bottom actions.
            binding.selectedCountText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.selectButton.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.VISIBLE);
            binding.deleteLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.moreButton.setVisibility(View.GONE);
            binding.videoRecycler.setVisibility(View.GONE);
            binding.galleryButton.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.GONE);
            binding.shareButton.setVisibility(View.GONE);
        }
    }


    /**
     * Inflates the layout and checks each required child in order. missingId always holds the id
     * currently being checked, so the exception at the end names the first absent view. Only when
     * all views are present does it build the binding, show the layout, record this instance, load
     * an ad and the videos, set up the grid and listeners, and register the receiver.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558455, null, false);
        // Binds the layout's views; a missing required view ends in the exception below
        int missingId = 2131361885;
        // Some views are only tested for presence here and are not passed to the binding.
        if ((LinearLayout) AdHelper.findChildViewById(view, 2131361885) != null) {
            missingId = 2131362255;
            ImageView shareButton = (ImageView) AdHelper.findChildViewById(view, 2131362255);
            if (shareButton != null) {
                missingId = 2131362258;
                ImageView backButton = (ImageView) AdHelper.findChildViewById(view, 2131362258);
                if (backButton != null) {
                    missingId = 2131362259;
                    ImageView galleryButton = (ImageView) AdHelper.findChildViewById(view, 2131362259);
                    if (galleryButton != null) {
                        missingId = 2131362260;
                        ImageView moreButton = (ImageView) AdHelper.findChildViewById(view, 2131362260);
                        if (moreButton != null) {
                            missingId = 2131362261;
                            ImageView selectButton = (ImageView) AdHelper.findChildViewById(view, 2131362261);
                            if (selectButton != null) {
                                missingId = 2131362347;
                                if ((ImageView) AdHelper.findChildViewById(view, 2131362347) != null) {
                                    missingId = 2131362366;
                                    if ((ImageView) AdHelper.findChildViewById(view, 2131362366) != null) {
                                        missingId = 2131362444;
                                        LinearLayout infoLayout = (LinearLayout) AdHelper.findChildViewById(view, 2131362444);
                                        if (infoLayout != null) {
                                            missingId = 2131362449;
                                            ImageView actionButton = (ImageView) AdHelper.findChildViewById(view, 2131362449);
                                            if (actionButton != null) {
                                                missingId = 2131362450;
                                                LinearLayout selectedCountLayout = (LinearLayout) AdHelper.findChildViewById(view, 2131362450);
                                                if (selectedCountLayout != null) {
                                                    missingId = 2131362498;
                                                    LinearLayout emptyLayout = (LinearLayout) AdHelper.findChildViewById(view, 2131362498);
                                                    if (emptyLayout != null) {
                                                        missingId = 2131362540;
                                                        if ((LinearLayout) AdHelper.findChildViewById(view, 2131362540) != null) {
                                                            missingId = 2131362795;
                                                            RecyclerView videoRecycler = (RecyclerView) AdHelper.findChildViewById(view, 2131362795);
                                                            if (videoRecycler != null) {
                                                                missingId = 2131362916;
                                                                if ((ShimmerFrameLayout) AdHelper.findChildViewById(view, 2131362916) != null) {
                                                                    missingId = 2131363072;
                                                                    TextView selectedCountText = (TextView) AdHelper.findChildViewById(view, 2131363072);
                                                                    if (selectedCountText != null) {
                                                                        missingId = 2131363073;
                                                                        TextView titleText = (TextView) AdHelper.findChildViewById(view, 2131363073);
                                                                        if (titleText != null) {
                                                                            // The inflated root is itself the LinearLayout that
                                                                            // becomes the binding's root and the content view.
                                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                                            binding = new VaultVideosMainBinding(rootLayout, shareButton, backButton, galleryButton,
                                                                                    moreButton, selectButton, infoLayout, actionButton, selectedCountLayout,
                                                                                    emptyLayout, videoRecycler, selectedCountText, titleText);
                                                                            setContentView(rootLayout);

                                                                            // Must be set before updateVideoList, which
                                                                            // constructs the FileAdapter with activityInstance.
                                                                            activityInstance = this;
                                                                            // Adds this activity to the static pendingItems list
                                                                            // shared through BaseThemedActivity.
                                                                            BaseThemedActivity.pendingItems.add(VaultVideosMainActivity.this);
                                                                            AdConfig adConfig = AdHelper.adConfig;
                                                                            // A native ad loads only when the config exists and
                                                                            // isPreloadNativeAds is exactly 1. A null config or
                                                                            // any other value falls back to a banner in the same
                                                                            // ad slot and shimmer placeholder, both labelled
                                                                            // MEDIUM.
                                                                            if (adConfig != null && adConfig.isPreloadNativeAds == 1) {
                                                                                AdHelper.loadNativeAd(this, "MEDIUM", findViewById(R.id.main_nativeads_layout), findViewById(R.id.shimmerlayout), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                                                            } else {
                                                                                AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), VaultVideosMainActivity.this, findViewById(R.id.main_nativeads_layout), findViewById(R.id.shimmerlayout), "MEDIUM");
                                                                            }

                                                                            ArrayList hiedVideo = VaultFolder.getVideoFolder().listVideos(VaultVideosMainActivity.this);
                                                                            // The new ArrayList copies the returned elements, so
                                                                            // later changes to videoList do not touch the list
                                                                            // listVideos returned.
                                                                            videoList = new ArrayList<>(hiedVideo);
                                                                            // Adds 4 dp spacing, converted to pixels for this
                                                                            // screen, between cells of a four-column grid.
                                                                            // Decoration and layout manager are set once here,
                                                                            // while updateVideoList may replace the adapter many
                                                                            // times.
                                                                            binding.videoRecycler.addItemDecoration(new GridSpacingDecoration(BaseThemedActivity.dpToPx(activityInstance, 4)));
                                                                            binding.videoRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                                                                            updateVideoList();

                                                                            // Listeners are attached after updateVideoList has
                                                                            // set visibilities. Each listener except the gallery
                                                                            // one receives this activity.
                                                                            binding.backButton.setOnClickListener(new BackPressClickListener(this));
                                                                            binding.moreButton.setOnClickListener(new MoreMenuClickListener(this));
                                                                            binding.galleryButton.setOnClickListener(new OpenGalleryClickListener());
                                                                            binding.selectedCountLayout.setOnClickListener(new SelectedCountClickListener(this));
                                                                            binding.shareButton.setOnClickListener(new ShareImagesClickListener(this));
                                                                            binding.selectButton.setOnClickListener(new SelectionToggleListener(this));
                                                                            binding.deleteLayout.setOnClickListener(new InfoDialogClickListener(this));


                                                                            // From API 26 the compat helper registers the
                                                                            // receiver; older versions use the plain
                                                                            // registerReceiver call. The action is the package
                                                                            // name with REFRESH_HIDE_VIDEOS appended directly,
                                                                            // with no separator, so senders must build the same
                                                                            // string.
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                OreoCompat.registerReceiverCompat(this, refreshReceiver, new IntentFilter(getPackageName() + "REFRESH_HIDE_VIDEOS"));
                                                                            } else {
                                                                                this.registerReceiver(refreshReceiver, new IntentFilter(getPackageName() + "REFRESH_HIDE_VIDEOS"));
                                                                            }
                                                                            // Returning here skips the throw, which is reached
                                                                            // only when some required view was null.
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
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * When the config exists and appOpenOnSettings is 0, posts a TaskRunnable2 built with 1 to the
     * main looper 100 ms later. With a null config or any other value, only the super call runs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdConfig adConfig = AdHelper.adConfig;
        if (adConfig != null && adConfig.appOpenOnSettings == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(1), 100L);
        }
    }

    /**
     * Shows a modal popup of three entries anchored to the tapped view. The first entry's text
     * depends on whether selectButton is currently visible, so the menu shows one of two labels in
     * that position. VaultItemClickListener gets this activity and the popup itself. Any exception
     * while building or showing the popup is printed, and the menu then does not appear.
     */
    public void setMoreMenu(View view) {
        try {
            ArrayList list = new ArrayList<>(Arrays.asList(binding.selectButton.getVisibility() == View.VISIBLE ? getResources().getString(2131952505) : getResources().getString(2131952235), getResources().getString(2131952249), getResources().getString(2131952352)));
            ListPopupWindow popup = new ListPopupWindow(this);
            popup.setAnchorView(view);
            popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
            popup.setAdapter(new StringListAdapter(list));
            popup.setModal(true);
            popup.setDropDownGravity(8388613);
            popup.setHorizontalOffset(-20);
            popup.setVerticalOffset(-5);
            // Popup width comes from a dimension resource; the offsets above nudge it left and up
            // from the anchor.
            popup.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_margin));
            popup.setOnItemClickListener(new VaultItemClickListener(0, this, popup));
            popup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back handling is delegated with the static activityInstance, which is the newest instance
     * rather than necessarily this one.
     */
    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(activityInstance);
    }

    /**
     * Unregisters the same receiver object that onCreate registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }
}
