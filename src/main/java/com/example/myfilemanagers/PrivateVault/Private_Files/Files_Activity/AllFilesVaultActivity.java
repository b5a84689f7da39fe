/*
 * Lists the app's hidden files in a one-column grid and keeps the header toolbar in step with
 * whether the list is empty or in selection mode. onCreate inflates the layout and checks that
 * each required view is present. It then builds the binding, loads the hidden list from
 * HiddenFileManager into files, sets up the ad slot, and calls refreshViews, which rebuilds the
 * adapter from files. The activity and its binding sit in static fields so listeners and the photo
 * viewer (which copies files) can reach them; onCreate sets both, so those callers depend on it
 * having run. The package-prefixed "REFRESH_HIDE_FILES" action is registered with refreshReceiver,
 * and the photo viewer sends it from onTaskFinished.
 */
package com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity;

import app.player.gesture.TaskRunnable2;
import app.player.gesture.VaultBroadcastReceiver;
import app.player.gesture.VaultItemClickListener;

import app.adapter.FileAdapter2;

import app.ui.listeners2.NotificationChannelUtils;

import app.ui.clicklisteners.BackClickListener;
import app.ui.clicklisteners.HiddenToggleListener;
import app.ui.clicklisteners.SortClickListener;
import app.ui.clicklisteners.ShareClickListener;
import app.ui.clicklisteners.SearchClickListener;
import app.ui.clicklisteners.MoreClickListener;
import app.ui.clicklisteners.SelectClickListener;

import app.brarara.HiddenFileManager;

import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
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

import app.delegate.MediaCallbackAdapter;
import listeners.GridSpacingDecoration;
import app.adapters.StringListAdapter;
import views.AllFilesVaultBinding;
import ads.AdHelper;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import R.AppUtils;

import java.util.ArrayList;

public class AllFilesVaultActivity extends BaseThemedActivity {
    /**
     * Static handle to the most recently created instance, set in onCreate. The photo viewer
     * copies instance.files, and refreshViews hands instance to the adapter as its activity.
     */
    public static AllFilesVaultActivity instance;
    /**
     * Static binding, replaced on each onCreate. Every view access in this class goes through it,
     * so nothing here may touch it before onCreate has built it.
     */
    public static AllFilesVaultBinding viewBinding;
    /**
     * Hidden files as loaded in onCreate. refreshViews chooses the list or the empty layout by its
     * size and passes it to the adapter.
     */
    public ArrayList files = new ArrayList();
    public int selectionCount;
    public FileAdapter2 adapter;
    /**
     * Cleared by refreshViews whenever it finds no selection.
     */
    public boolean hasItems = false;
    public int scrollPosition;
    /**
     * Created once per activity with this activity and 12, and registered at the end of onCreate
     * for the package-prefixed "REFRESH_HIDE_FILES" action.
     */
    public final VaultBroadcastReceiver refreshReceiver = new VaultBroadcastReceiver(this, 12);

    @Override
    public final void onResume() {
        super.onResume();
        if (AdHelper.adConfig != null &&
                AdHelper.adConfig.appOpenOnSettings == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(10), 100L);
        }
    }

    /**
     * Each call with a non-empty list builds a new FileAdapter2 with fresh, empty item and
     * selection lists, so any selection held by the previous adapter is dropped. When files is
     * null or empty, the empty panel is shown and the recycler, sort and selection controls are
     * hidden.
     */
    public final void refreshViews() {
        if (files != null && files.size() > 0) {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            viewBinding.ivSort.setVisibility(View.VISIBLE);
            viewBinding.llEmpty.setVisibility(View.GONE);
            viewBinding.ivAddFiles.setVisibility(View.VISIBLE);
            viewBinding.llSelectionBar.setVisibility(View.GONE);
            viewBinding.ivDelete.setVisibility(View.GONE);
            viewBinding.ivUnhide.setVisibility(View.GONE);
            viewBinding.recyclerView.setHasFixedSize(false);
            adapter = new FileAdapter2(3);
            adapter.items = new ArrayList();
            adapter.selectedItems = new ArrayList();
            adapter.selectionMode = false;
            // The adapter is given the static instance, not this; the two are the same object once
            // onCreate has run.
            adapter.activity = instance;
            instance.getPackageManager();
            viewBinding.recyclerView.setAdapter(adapter);
            // The selection callback is attached after setAdapter. It wraps this activity with
            // code 8.
            adapter.selectionListener = new MediaCallbackAdapter((Object) this, 8);
            // selectedItems was just set to a new empty list, so the else branch runs here. It
            // puts the header back in title mode and hides the select-all, unhide, delete and
            // selection-bar controls.
            if ((adapter.selectedItems != null) &&
                    adapter.selectedItems.size() > 0) {
                viewBinding.llSelectionBar.setVisibility(View.VISIBLE);
                viewBinding.ivDelete.setVisibility(View.VISIBLE);
                viewBinding.ivUnhide.setVisibility(View.VISIBLE);
                viewBinding.ivAddFiles.setVisibility(View.GONE);
            } else {
                hasItems = false;
                adapter.selectionMode = false;
                viewBinding.txtSelectionCount.setVisibility(View.GONE);
                viewBinding.ivSelectAll.setVisibility(View.GONE);
                viewBinding.txtTitle.setVisibility(View.VISIBLE);
                viewBinding.ivUnhide.setVisibility(View.GONE);
                viewBinding.ivSort.setVisibility(View.VISIBLE);

                // The icon is resolved from the ic_select_all_off attribute of the current theme,
                // so it follows whichever theme is active.
                Drawable show = ThemeResources.resolveThemeDrawable(this, R.attr.ic_select_all_off);
                viewBinding.ivSelectAll.setImageDrawable(show);

                viewBinding.ivAddFiles.setVisibility(View.VISIBLE);
                viewBinding.llSelectionBar.setVisibility(View.GONE);
                viewBinding.ivDelete.setVisibility(View.GONE);
            }
            // Items are passed only after the adapter, its lists and its callback are in place.
            adapter.replaceItems(files);
        } else {
            // Empty or null list: the title replaces the selection count, and only the empty panel
            // and the add button stay visible.
            viewBinding.txtSelectionCount.setVisibility(View.GONE);
            viewBinding.txtTitle.setVisibility(View.VISIBLE);
            viewBinding.ivSelectAll.setVisibility(View.GONE);
            viewBinding.ivUnhide.setVisibility(View.GONE);
            viewBinding.llEmpty.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setVisibility(View.GONE);
            viewBinding.ivSort.setVisibility(View.VISIBLE);
            viewBinding.ivSort.setVisibility(View.GONE);
            viewBinding.ivAddFiles.setVisibility(View.VISIBLE);
            viewBinding.llSelectionBar.setVisibility(View.GONE);
            viewBinding.ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and becomes the content view directly. It is later
        // cast to LinearLayout, so the layout's root must be a LinearLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_all_files, null, false);
        // Every required view must be present; the first missing one is reported by name
        int i = R.id.banner_ad_container;
        // Some lookups in this chain only test that a view exists and keep no reference. The ad
        // code later finds banner_ad_container and rlbanner again with findViewById.
        if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.banner_ad_container) != null) {
            i = 2131362225;
            ImageView imageView = (ImageView)
                    AdHelper.findViewByIdRecursive(inflate, 2131362225);
            if (imageView != null) {
                i = 2131362226;
                ImageView imageView2 = (ImageView)
                        AdHelper.findViewByIdRecursive(inflate, 2131362226);
                if (imageView2 != null) {
                    i = 2131362227;
                    ImageView imageView3 = (ImageView)
                            AdHelper.findViewByIdRecursive(inflate, 2131362227);
                    if (imageView3 != null) {
                        i = 2131362255;
                        ImageView imageView4 = (ImageView)
                                AdHelper.findViewByIdRecursive(inflate, 2131362255);
                        if (imageView4 != null) {
                            i = 2131362347;
                            if ((ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362347) != null) {
                                i = 2131362348;
                                ImageView imageView5 = (ImageView)
                                        AdHelper.findViewByIdRecursive(inflate, 2131362348);
                                if (imageView5 != null) {
                                    i = 2131362366;
                                    if ((ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362366) != null) {
                                        i = 2131362429;
                                        ImageView imageView6 = (ImageView)
                                                AdHelper.findViewByIdRecursive(inflate, 2131362429);
                                        if (imageView6 != null) {
                                            i = 2131362444;
                                            LinearLayout linearLayout = (LinearLayout)
                                                    AdHelper.findViewByIdRecursive(inflate, 2131362444);
                                            if (linearLayout != null) {
                                                i = 2131362498;
                                                LinearLayout linearLayout2 = (LinearLayout)
                                                        AdHelper.findViewByIdRecursive(inflate, 2131362498);
                                                if (linearLayout2 != null) {
                                                    i = 2131362540;
                                                    if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362540) != null) {
                                                        i = 2131362545;
                                                        LinearLayout linearLayout3 = (LinearLayout)
                                                                AdHelper.findViewByIdRecursive(inflate, 2131362545);
                                                        if (linearLayout3 != null) {
                                                            i = 2131362792;
                                                            RecyclerView recyclerView = (RecyclerView)
                                                                    AdHelper.findViewByIdRecursive(inflate, 2131362792);
                                                            if (recyclerView != null) {
                                                                i = R.id.rlbanner;
                                                                if ((ShimmerFrameLayout) AdHelper.findViewByIdRecursive(inflate, R.id.rlbanner) != null) {
                                                                    i = 2131363107;
                                                                    TextView textView = (TextView)
                                                                            AdHelper.findViewByIdRecursive(inflate, 2131363107);
                                                                    if (textView != null) {
                                                                        i = 2131363108;
                                                                        TextView textView2 = (TextView)
                                                                                AdHelper.findViewByIdRecursive(inflate, 2131363108);
                                                                        if (textView2 != null) {
                                                                            LinearLayout linearLayout7 = (LinearLayout) inflate;
                                                                            // The root and twelve views are passed by position,
                                                                            // so this order must match the parameter order of
                                                                            // AllFilesVaultBinding.
                                                                            viewBinding = new AllFilesVaultBinding(linearLayout7,
                                                                                    imageView, imageView2, imageView3,
                                                                                    imageView4, imageView5, imageView6,
                                                                                    linearLayout, linearLayout2, linearLayout3,
                                                                                    recyclerView, textView, textView2);
                                                                            setContentView(linearLayout7);
                                                                            // instance is set before the list loads and before
                                                                            // refreshViews, which reads instance.
                                                                            instance = this;
                                                                            pendingItems.add(this);
                                                                            HiddenFileManager.getInstance().getClass();
                                                                            ArrayList hiddenList =
                                                                                    HiddenFileManager.listHiddenFiles(this);
                                                                            // The list is wrapped in a new ArrayList, so changes
                                                                            // made to files later do not alter the list
                                                                            // HiddenFileManager returned.
                                                                            files = new ArrayList(hiddenList);
                                                                            // The spacing is 1 dp converted to pixels for this
                                                                            // display. The grid has a span of 1, so it lays out
                                                                            // as a single column.
                                                                            viewBinding.recyclerView.addItemDecoration
                                                                                    (new GridSpacingDecoration(dpToPx(instance,
                                                                                            1)));
                                                                            viewBinding.recyclerView.setLayoutManager
                                                                                    (new GridLayoutManager(this, 1));
                                                                            // When the config exists and isPreloadNativeAds is
                                                                            // 1, a small native ad fills the banner container
                                                                            // with the shimmer as placeholder. Otherwise,
                                                                            // including when the config is null, a small banner
                                                                            // ad loads there.
                                                                            if (AdHelper.adConfig != null &&
                                                                                    AdHelper.adConfig.isPreloadNativeAds == 1) {
                                                                                AdHelper.loadNativeAd(this, "SMALL",
                                                                                        (LinearLayout) findViewById(R.id.banner_ad_container),
                                                                                        (ShimmerFrameLayout) findViewById(R.id.rlbanner),
                                                                                        false, AdHelper.getBannerBackgroundColor
                                                                                                (getApplicationContext()));
                                                                            } else {
                                                                                AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor
                                                                                                (getApplicationContext()), this,
                                                                                        (LinearLayout) findViewById(R.id.banner_ad_container),
                                                                                        (ShimmerFrameLayout) findViewById(R.id.rlbanner),
                                                                                        "SMALL");
                                                                            }
                                                                            // Runs only after files is loaded and the layout
                                                                            // manager is set, because it attaches the adapter
                                                                            // and fills it from files.
                                                                            refreshViews();
                                                                            viewBinding.ivBack.setOnClickListener
                                                                                    (new BackClickListener(this));
                                                                            viewBinding.ivSelectAll.setOnClickListener
                                                                                    (new HiddenToggleListener(this));
                                                                            viewBinding.ivSort.setOnClickListener
                                                                                    (new SortClickListener(this));
                                                                            viewBinding.ivAddFiles.setOnClickListener
                                                                                    (new ShareClickListener());
                                                                            viewBinding.llSearch.setOnClickListener
                                                                                    (new SearchClickListener(this));
                                                                            viewBinding.ivDelete.setOnClickListener
                                                                                    (new MoreClickListener(this));
                                                                            viewBinding.ivUnhide.setOnClickListener
                                                                                    (new SelectClickListener(this));
                                                                            // From Android 8.0 registration goes through the
                                                                            // NotificationChannelUtils helper; older versions
                                                                            // call registerReceiver directly. The action is the
                                                                            // package name followed by "REFRESH_HIDE_FILES" with
                                                                            // no separator: a package p gives
                                                                            // "pREFRESH_HIDE_FILES". Senders must build it the
                                                                            // same way.
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                NotificationChannelUtils.registerAllFilesVaultReceiver(this,
                                                                                        refreshReceiver,
                                                                                        new IntentFilter(getPackageName() +
                                                                                                "REFRESH_HIDE_FILES"));
                                                                            } else {
                                                                                registerReceiver(refreshReceiver, new IntentFilter
                                                                                        (getPackageName() +
                                                                                                "REFRESH_HIDE_FILES"));
                                                                            }
                                                                            // Reached only when every lookup succeeded, so the
                                                                            // exception below is skipped.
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
        // Reached only when a lookup returned null. getResourceName turns the id left in i into
        // its resource entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Builds a three-entry popup at the anchor. The order is fixed: the Show/Hide toggle, then
     * the sort, then the recycle bin. Any exception is printed and no menu appears.
     */
    public void setMoreMenu(View anchor) {
        try {
            // The labels are added in this order: Show or Hide, then Search, then menu_settings.
            ArrayList types = new ArrayList();
            // The first entry reads Show while ivSelectAll is visible, and Hide otherwise.
            if (viewBinding.ivSelectAll.getVisibility() == View.VISIBLE) {
                types.add(getResources().getString(R.string.Show));
            } else {
                types.add(getResources().getString(R.string.Hide));
            }
            types.add(getResources().getString(R.string.Search));
            types.add(getResources().getString(R.string.menu_settings));
            // A new popup is built on every call; nothing keeps a reference to it after show.
            ListPopupWindow options = new ListPopupWindow(this);
            options.setAnchorView(anchor);
            options.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.home_item_back));
            options.setAdapter(new StringListAdapter(types));
            // Modal, so a touch outside the popup dismisses it instead of reaching the views
            // below.
            options.setModal(true);
            options.setDropDownGravity(8388613);
            // The offsets are in pixels and shift the popup left and up from the anchor. Its width
            // comes from the _150sdp dimension.
            options.setHorizontalOffset(-20);
            options.setVerticalOffset(-5);
            options.setWidth(getResources().getDimensionPixelSize(R.dimen._150sdp));
            // The listener is given code 3, this activity and the popup window itself.
            options.setOnItemClickListener(new VaultItemClickListener(3, this, options));
            options.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is handled by AppUtils.handleBackPress with the static instance, not by the default
        // finish.
        AppUtils.handleBackPress(AllFilesVaultActivity.instance);
    }
}
