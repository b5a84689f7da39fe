/*
 * Runs the main audio screen: onCreate binds the layout's views into the static vaultBinding,
 * fills audioList from VaultFolder's listHiddenAudios, and calls refreshList, which shows either
 * the list through a new FileAdapter2 or an empty state. The static instance and vaultBinding are
 * read from outside; the player screen copies audioList through instance, so this screen must
 * exist first. A broadcast receiver registered in onCreate for the package's REFRESH_HIDE_AUDIO
 * action is unregistered in onDestroy. setMoreMenu opens a three-entry popup whose first entry
 * changes text with the select-all button's visibility.
 */
package com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity;

import compat.OreoCompat;

import app.player.gesture.VaultBroadcastReceiver;
import app.player.gesture.VaultItemClickListener;

import app.zip.ZipEngine;

import app.quarato.VaultFolder;

import app.adapter.FileAdapter2;

import app.media.tasks.BackPressListener;
import app.media.tasks.SelectAllToggleListener2;
import app.media.tasks.OpenAudioListListener;
import app.media.tasks.ExportAudiosClickListener;
import app.media.tasks.ShowInfoDialogListener;
import app.media.tasks.ShareAudiosClickListener;
import app.media.tasks.MoreMenuClickListener;

import R.AppUtils;

import ads.AdHelper;

import views.AudioMainVaultBinding;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.adapters.StringListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

import listeners.GridSpacingDecoration;

import androidx.core.content.ContextCompat;

public class AudioMainVaultActivity extends BaseThemedActivity {

    /**
     * Static, so it holds the views of the most recently created screen; refreshList and
     * setMoreMenu read it rather than a per-instance field.
     */
    public static AudioMainVaultBinding vaultBinding;
    /**
     * Set in onCreate and read by other classes; AudioPlayerVaultActivity copies audioList through
     * it, so it is null until this screen has been created.
     */
    public static AudioMainVaultActivity instance;
    /**
     * Replaced by a brand-new adapter on each non-empty refreshList call.
     */
    public FileAdapter2 audioAdapter;
    /**
     * Holds a copy of the VaultFolder list made in onCreate; refreshList chooses the empty or list
     * state from it.
     */
    public ArrayList audioList = new ArrayList();
    /**
     * Built with this activity and the code 6; registered in onCreate and unregistered in
     * onDestroy.
     */
    public final VaultBroadcastReceiver refreshReceiver = new VaultBroadcastReceiver(this, 6);
    public int selectedCount;
    public int totalCount;
    /**
     * Cleared by refreshList when the new adapter has no selected items.
     */
    public boolean isFiltered = false;


    /**
     * Rebuilds the list state from audioList. A null or empty list shows emptyLayout and hides
     * moreButton and the list. Otherwise the list is shown through a freshly built adapter.
     */
    public final void refreshList() {
        ArrayList audioItems = this.audioList;
        ArrayList selectedItems;
        // A null list is treated like an empty one, so a null audioList never reaches the adapter.
        if (audioItems != null && audioItems.size() > 0) {
            // The raw 0 and 8 passed to setVisibility in this method are View.VISIBLE and
            // View.GONE.
            vaultBinding.recyclerView.setVisibility(0);

            vaultBinding.moreButton.setVisibility(View.VISIBLE);
            vaultBinding.emptyLayout.setVisibility(View.GONE);
            vaultBinding.openListButton.setVisibility(0);
            vaultBinding.selectionBar.setVisibility(8);
            vaultBinding.shareButton.setVisibility(8);
            RecyclerView recyclerView = vaultBinding.recyclerView;
            // setHasFixedSize(false) lets changes to the items resize the RecyclerView.
            recyclerView.setHasFixedSize(false);
            AudioMainVaultActivity activity = instance;
            // Each call builds a fresh adapter with empty item and selection lists and selection
            // mode off, so no selection is carried over from an earlier adapter. The activity
            // given to it is the static instance.
            FileAdapter2 adapter = new FileAdapter2(2);
            adapter.items = new ArrayList<>();
            adapter.selectedItems = new ArrayList<>();
            adapter.selectionMode = false;
            adapter.activity = activity;

            this.audioAdapter = adapter;
            // The adapter is attached before its selection listener is set and before replaceItems
            // fills it.
            vaultBinding.recyclerView.setAdapter(this.audioAdapter);
            // A ZipEngine built with this activity and code 16 becomes the adapter's selection
            // callback.
            audioAdapter.selectionListener = new ZipEngine(this, 16);


            selectedItems = this.audioAdapter.selectedItems;
            // With selected items, the selection bar and share button show and the open-list
            // button hides. Otherwise the screen leaves selection mode: the title shows, the
            // count, select-all and delete views hide, and the select-all icon is reset.
            if (selectedItems != null && selectedItems.size() > 0) {
                vaultBinding.selectionBar.setVisibility(View.VISIBLE);
                vaultBinding.shareButton.setVisibility(View.VISIBLE);
                vaultBinding.openListButton.setVisibility(View.GONE);

            } else {
                this.isFiltered = false;
                this.audioAdapter.selectionMode = false;
                vaultBinding.selectionCountText.setVisibility(View.GONE);
                vaultBinding.titleText.setVisibility(View.VISIBLE);
                vaultBinding.selectAllButton.setVisibility(View.GONE);
                vaultBinding.moreButton.setVisibility(View.VISIBLE);
                vaultBinding.deleteButton.setVisibility(View.GONE);

                // The icon is looked up from the theme attribute ic_media_edit rather than a fixed
                // drawable id.
                vaultBinding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(this, R.attr.ic_media_edit));

                vaultBinding.openListButton.setVisibility(View.VISIBLE);
                vaultBinding.selectionBar.setVisibility(View.GONE);
                vaultBinding.shareButton.setVisibility(View.GONE);
            }
            // Items are handed over last, after visibility and the listener are set; the adapter
            // is given audioList itself, not a copy made here.
            this.audioAdapter.replaceItems(this.audioList);
            return;
        }

        // In the null or empty branch, moreButton is set VISIBLE and then GONE below. The later
        // GONE is what remains.
        vaultBinding.selectionCountText.setVisibility(View.GONE);
        vaultBinding.titleText.setVisibility(View.VISIBLE);
        vaultBinding.selectAllButton.setVisibility(View.GONE);
        vaultBinding.moreButton.setVisibility(View.VISIBLE);
        vaultBinding.deleteButton.setVisibility(View.GONE);
        // The empty layout takes the RecyclerView's place; any adapter set by an earlier call
        // stays attached while hidden.
        vaultBinding.emptyLayout.setVisibility(View.VISIBLE);
        vaultBinding.moreButton.setVisibility(View.GONE);
        vaultBinding.recyclerView.setVisibility(View.GONE);
        vaultBinding.openListButton.setVisibility(View.VISIBLE);
        vaultBinding.selectionBar.setVisibility(View.GONE);
        vaultBinding.shareButton.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent so the detached root can be cast and set as content below.
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // Bind each required child view; the first one missing is reported below
        int missingId = R.id.adLayout;
        // missingId is set before each lookup so the throw after this chain names the view whose
        // lookup failed. Of the seventeen lookups, twelve views go into the binding; this ad
        // container, the shimmer container and three others are only checked for presence.
        if ((LinearLayout) AdHelper.findChildViewById(view, R.id.adLayout) != null) {
            missingId = 2131362255;
            ImageView shareButton = (ImageView) AdHelper.findChildViewById(view, 2131362255);
            if (shareButton != null) {
                missingId = R.id.backButton;
                ImageView backButton = (ImageView) AdHelper.findChildViewById(view, R.id.backButton);
                if (backButton != null) {
                    missingId = 2131362333;
                    ImageView openListButton = (ImageView) AdHelper.findChildViewById(view, 2131362333);
                    if (openListButton != null) {
                        missingId = 2131362335;
                        ImageView contentLayout = (ImageView) AdHelper.findChildViewById(view, 2131362335);
                        if (contentLayout != null) {
                            missingId = 2131362339;
                            ImageView selectAllButton = (ImageView) AdHelper.findChildViewById(view, 2131362339);
                            if (selectAllButton != null) {
                                missingId = 2131362347;
                                if ((ImageView) AdHelper.findChildViewById(view, 2131362347) != null) {
                                    missingId = 2131362366;
                                    if ((ImageView) AdHelper.findChildViewById(view, 2131362366) != null) {
                                        missingId = 2131362444;
                                        LinearLayout infoButton = (LinearLayout) AdHelper.findChildViewById(view, 2131362444);
                                        if (infoButton != null) {
                                            missingId = 2131362498;
                                            LinearLayout selectionBar = (LinearLayout) AdHelper.findChildViewById(view, 2131362498);
                                            if (selectionBar != null) {
                                                missingId = 2131362537;
                                                ImageView emptyLayout = (ImageView) AdHelper.findChildViewById(view, 2131362537);
                                                if (emptyLayout != null) {
                                                    missingId = 2131362538;
                                                    LinearLayout exportButton = (LinearLayout) AdHelper.findChildViewById(view, 2131362538);
                                                    if (exportButton != null) {
                                                        missingId = 2131362540;
                                                        if ((LinearLayout) AdHelper.findChildViewById(view, 2131362540) != null) {
                                                            missingId = 2131362865;
                                                            RecyclerView recyclerView = (RecyclerView) AdHelper.findChildViewById(view, 2131362865);
                                                            if (recyclerView != null) {
                                                                missingId = R.id.shimmer_view_container;
                                                                if ((ShimmerFrameLayout) AdHelper.findChildViewById(view, R.id.shimmer_view_container) != null) {
                                                                    missingId = 2131363023;
                                                                    TextView headerLayout = (TextView) AdHelper.findChildViewById(view, 2131363023);
                                                                    if (headerLayout != null) {
                                                                        missingId = 2131363024;
                                                                        TextView emptyIcon = (TextView) AdHelper.findChildViewById(view, 2131363024);
                                                                        if (emptyIcon != null) {
                                                                            // The cast requires the layout's root to be a
                                                                            // LinearLayout; any other root throws
                                                                            // ClassCastException here.
                                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                                            vaultBinding = new AudioMainVaultBinding(rootLayout, shareButton, backButton,
                                                                                    openListButton, contentLayout, selectAllButton, infoButton,
                                                                                    selectionBar, emptyLayout, exportButton, recyclerView,
                                                                                    headerLayout, emptyIcon);
                                                                            this.setContentView(rootLayout);
                                                                            // instance is set here, before the item decoration
                                                                            // and refreshList below read it.
                                                                            AudioMainVaultActivity.instance = this;
                                                                            this.pendingItems.add(this);
                                                                            // The result is copied into a new ArrayList, so
                                                                            // later changes to audioList leave the returned list
                                                                            // untouched; the copy is shallow, so the items
                                                                            // themselves are shared.
                                                                            ArrayList listHiddenAudios = VaultFolder.getAudioFolder().listHiddenAudios(this);
                                                                            this.audioList = new ArrayList(listHiddenAudios);
                                                                            // dpToPx turns 4 dp into pixels for the item
                                                                            // spacing; instance is already this activity at this
                                                                            // point.
                                                                            vaultBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(BaseThemedActivity.dpToPx(instance, 4)));
                                                                            // Orientation 1 is LinearLayoutManager.VERTICAL,
                                                                            // with reverse layout off.
                                                                            vaultBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                                            // Runs after audioList and the static binding are
                                                                            // set, since refreshList reads both.
                                                                            this.refreshList();
                                                                            vaultBinding.backButton.setOnClickListener(new BackPressListener(this));
                                                                            vaultBinding.selectAllButton.setOnClickListener(new SelectAllToggleListener2(this));
                                                                            vaultBinding.moreButton.setOnClickListener(new MoreMenuClickListener(this));

                                                                            // The only listener here built without the activity.
                                                                            vaultBinding.openListButton.setOnClickListener(new OpenAudioListListener());
                                                                            vaultBinding.exportButton.setOnClickListener(new ExportAudiosClickListener(this));
                                                                            vaultBinding.deleteButton.setOnClickListener(new ShowInfoDialogListener(this));
                                                                            vaultBinding.shareButton.setOnClickListener(new ShareAudiosClickListener(this));
                                                                            // API 26 and up registers through
                                                                            // OreoCompat.registerReceiverCompat; older versions
                                                                            // call registerReceiver directly. Both listen for
                                                                            // the package name joined directly to
                                                                            // REFRESH_HIDE_AUDIO with no separator, so a sender
                                                                            // must build the same string.
                                                                            if (Build.VERSION.SDK_INT >= 26) {
                                                                                AudioMainVaultActivity activity = this;
                                                                                OreoCompat.registerReceiverCompat(activity, this.refreshReceiver, new IntentFilter(getPackageName() + "REFRESH_HIDE_AUDIO"));
                                                                            } else {
                                                                                registerReceiver(this.refreshReceiver, new IntentFilter(getPackageName() + "REFRESH_HIDE_AUDIO"));
                                                                            }
                                                                            // A null adConfig falls through to the banner; only
                                                                            // isPreloadNativeAds equal to 1 picks the native ad.
                                                                            // findViewById works because the content view was
                                                                            // set above.
                                                                            if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
                                                                                AdHelper.loadNativeAd(this, "MEDIUM", findViewById(R.id.adLayout), findViewById(R.id.shimmer_view_container), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                                                            } else {
                                                                                AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, findViewById(R.id.adLayout), findViewById(R.id.shimmer_view_container), "MEDIUM");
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Opens a modal popup anchored at anchorView. Entry order matters: ListPopupWindow passes the
     * clicked position to VaultItemClickListener, so position 0 is the select-all or exit entry, 1
     * the open audio list text and 2 the export text.
     */
    public void setMoreMenu(View anchorView) {
        try {
            ArrayList<String> menuItems = new ArrayList<>();
            // While selectAllButton is VISIBLE the first entry reads as exit select mode,
            // otherwise as select all; its position stays 0 either way.
            menuItems.add(vaultBinding.selectAllButton.getVisibility() == View.VISIBLE ? getResources().getString(R.string.exit_select_mode) : getResources().getString(R.string.select_all));
            menuItems.add(getResources().getString(R.string.open_audio_list));
            menuItems.add(getResources().getString(R.string.export_audio));
            ListPopupWindow popup = new ListPopupWindow(this);
            popup.setAnchorView(anchorView);

            popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_three_points_menu));
            popup.setAdapter(new StringListAdapter(menuItems));
            popup.setModal(true);
            // Align to the end of the anchor view


            popup.setDropDownGravity(Gravity.END);
            // These offsets are raw pixels, not dp, so their visual size changes with screen
            // density.
            popup.setHorizontalOffset(-20);
            popup.setVerticalOffset(-5);
            // The width comes from a dimension resource converted to whole pixels.
            popup.setWidth(getResources().getDimensionPixelSize(R.dimen._125sdp));

            // Set item click listener
            popup.setOnItemClickListener(new VaultItemClickListener(1, this, popup));

            // Show the popup
            popup.show();

        } catch (Exception e) {
            // Any exception while building or showing the popup is printed and swallowed, so no
            // popup appears and the caller is not told.
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        // Passes the static instance rather than this; the two differ only if another screen of
        // this class was created later.
        AppUtils.handleBackPress(instance);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the receiver registration in onCreate.
        unregisterReceiver(refreshReceiver);
    }
}
