/*
 * Lists the vault's hidden notes in a one-column grid under a header that switches between normal
 * and selection states. onCreate checks the required views, builds the static binding, loads an
 * ad, copies the notes from VaultFolder.loadHiddenNotes and sets up the RecyclerView before
 * calling refreshNotes. It then wires the header clicks and registers a receiver for the package
 * name plus "REFRESH_HIDE_NOTES", which stays registered until onDestroy. refreshNotes picks
 * between the empty layout and the list, builds a fresh adapter and sorts the notes by the order
 * saved in shared preferences.
 */
package com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity;

import com.example.myfilemanagers.R;

import app.player.gesture.VaultBroadcastReceiver;
import app.player.gesture.VaultItemClickListener;

import app.quarato.VaultFolder;

import app.adapter.FileAdapter2;

import binding.VaultNotesMainBinding;

import app.ui.listeners.ItemComparator;

import R.AppUtils;

import app.vault.notes.AndroidCompatUtils;
import app.vault.notes.BackPressClickListener;
import app.vault.notes.MoreMenuClickListener;
import app.vault.notes.NewNoteClickListener;
import app.vault.notes.SelectionModeToggleClickListener;
import listeners.SortClickListener;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.adapters.StringListAdapter;

import ads.AdHelper;

import adconfig.AdConfig;

import app.delegate.MediaCallbackAdapter;

import app.player.gesture.TaskRunnable2;

import listeners.GridSpacingDecoration;

import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.Collections;

public class VaultNotesMainActivity extends BaseThemedActivity {
    /**
     * Static, so every instance shares it and each onCreate replaces it; the instance code reaches
     * it through this.binding.
     */
    public static VaultNotesMainBinding binding;
    /**
     * Replaced by a new FileAdapter2 on each refreshNotes call that finds notes; it stays null if
     * the list was empty from the start.
     */
    public FileAdapter2 adapter;
    /**
     * Starts false and is reset to false whenever refreshNotes finds an empty selection.
     */
    public boolean hasNotes;
    /**
     * Copy of the hidden notes taken in onCreate, which refreshNotes sorts in place.
     */
    public ArrayList notes;
    public int pendingCount;
    /**
     * The last value read from the ISSORTASCDECNOTESSORTVAULT preference in refreshNotes.
     */
    public int sortOrder;
    public VaultNotesMainActivity activity;
    /**
     * Created in the constructor with this activity, so it exists before onCreate registers it and
     * onDestroy unregisters it.
     */
    public final VaultBroadcastReceiver receiver;

    public VaultNotesMainActivity() {
        this.notes = new ArrayList();
        this.hasNotes = false;
        this.receiver = new VaultBroadcastReceiver(this, 15);
    }

    public final void refreshNotes() {
        ArrayList arrayList = this.notes;
        // A null or empty list leaves only the title, the empty layout and the new-note button
        // visible, and returns before any adapter is built.
        if (arrayList == null || arrayList.size() <= 0) {
            ((TextView) this.binding.selectionCountText).setVisibility(8);
            ((TextView) this.binding.titleText).setVisibility(0);
            ((ImageView) this.binding.selectionToggle).setVisibility(8);
            ((LinearLayout) this.binding.emptyLayout).setVisibility(0);
            ((RecyclerView) this.binding.recyclerView).setVisibility(8);
            ((ImageView) this.binding.moreButton).setVisibility(0);
            ((ImageView) this.binding.moreButton).setVisibility(8);
            ((ImageView) this.binding.newNoteButton).setVisibility(0);
            ((LinearLayout) this.binding.sortLayout).setVisibility(8);
            ((ImageView) this.binding.sortButton).setVisibility(8);
            return;
        }
        ((RecyclerView) this.binding.recyclerView).setVisibility(0);
        ((LinearLayout) this.binding.emptyLayout).setVisibility(8);
        ((ImageView) this.binding.moreButton).setVisibility(0);
        ((ImageView) this.binding.newNoteButton).setVisibility(0);
        ((LinearLayout) this.binding.sortLayout).setVisibility(8);
        ((ImageView) this.binding.sortButton).setVisibility(8);
        ((RecyclerView) this.binding.recyclerView).setHasFixedSize(false);
        VaultNotesMainActivity vaultNotesMainActivity = this.activity;
        // A new adapter is built on each refresh with empty items, an empty selection and
        // selection mode off, so any earlier selection is dropped.
        FileAdapter2 notesAdapter = new FileAdapter2(5);
        notesAdapter.items = new ArrayList();
        notesAdapter.selectedItems = new ArrayList();
        notesAdapter.selectionMode = false;
        notesAdapter.activity = vaultNotesMainActivity;
        this.adapter = notesAdapter;
        ((RecyclerView) this.binding.recyclerView).setAdapter(notesAdapter);
        // The adapter's selectionListener is a MediaCallbackAdapter holding this activity with
        // code 16.
        this.adapter.selectionListener = new MediaCallbackAdapter((Object) this, 16);
        ArrayList arrayList2 = this.adapter.selectedItems;
        // selectedItems was just set to an empty list, so this branch resets the header: title and
        // more button shown, selection count and toggle hidden, and the toggle icon reset from a
        // theme attribute.
        if (arrayList2 == null || arrayList2.size() <= 0) {
            this.hasNotes = false;
            this.adapter.selectionMode = false;
            ((TextView) this.binding.selectionCountText).setVisibility(8);
            ((TextView) this.binding.titleText).setVisibility(0);
            ((ImageView) this.binding.selectionToggle).setVisibility(8);
            ((ImageView) this.binding.moreButton).setVisibility(0);
            ((ImageView) this.binding.selectionToggle).setImageDrawable(ThemeResources.resolveThemeDrawable(this, 2130969323));
            ((ImageView) this.binding.newNoteButton).setVisibility(0);
            ((LinearLayout) this.binding.sortLayout).setVisibility(8);
            ((ImageView) this.binding.sortButton).setVisibility(8);
        } else {
            ((LinearLayout) this.binding.sortLayout).setVisibility(0);
            ((ImageView) this.binding.sortButton).setVisibility(0);
            ((ImageView) this.binding.newNoteButton).setVisibility(8);
        }
        // Read from the my_pref_av preference file with a default of 1; each sort below reorders
        // notes in place and then hands that same list to the adapter.
        int i = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECNOTESSORTVAULT", 1);
        this.sortOrder = i;
        // Example mapping: 1 uses comparator 20 through sortByDefault, 2 to 4 use comparators 21
        // to 23, and any other stored value, such as 0 or 9, falls through to 24.
        if (i == 1) {
            sortByDefault();
        } else if (i == 2) {
            Collections.sort(this.notes, new ItemComparator(21));
            this.adapter.setItems(this.notes);
        } else if (i == 3) {
            Collections.sort(this.notes, new ItemComparator(22));
            this.adapter.setItems(this.notes);
        } else if (i == 4) {
            Collections.sort(this.notes, new ItemComparator(23));
            this.adapter.setItems(this.notes);
        } else {
            Collections.sort(this.notes, new ItemComparator(24));
            this.adapter.setItems(this.notes);
        }
    }

    /**
     * Needs adapter to be set already, as refreshNotes does before calling it.
     */
    public final void sortByDefault() {
        Collections.sort(this.notes, new ItemComparator(20));
        this.adapter.setItems(this.notes);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558466, (ViewGroup) null, false);
        // i holds the id being checked, so the final exception names the first missing view.
        int i = 2131361885;
        if (((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131361885)) != null) {
            i = 2131362235;
            ImageView imageView = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362235);
            if (imageView != null) {
                i = 2131362236;
                ImageView imageView2 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362236);
                if (imageView2 != null) {
                    i = 2131362239;
                    ImageView imageView3 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362239);
                    if (imageView3 != null) {
                        i = 2131362240;
                        ImageView imageView4 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362240);
                        if (imageView4 != null) {
                            i = 2131362347;
                            if (((ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362347)) != null) {
                                i = 2131362437;
                                LinearLayout linearLayout = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362437);
                                if (linearLayout != null) {
                                    i = 2131362438;
                                    ImageView imageView5 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362438);
                                    if (imageView5 != null) {
                                        i = 2131362446;
                                        LinearLayout linearLayout2 = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362446);
                                        if (linearLayout2 != null) {
                                            i = 2131362498;
                                            LinearLayout linearLayout3 = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362498);
                                            if (linearLayout3 != null) {
                                                i = 2131362540;
                                                if (((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362540)) != null) {
                                                    i = 2131362794;
                                                    RecyclerView recyclerView = (RecyclerView) AdHelper.findViewByIdRecursive(inflate, 2131362794);
                                                    if (recyclerView != null) {
                                                        i = 2131362916;
                                                        if (((ShimmerFrameLayout) AdHelper.findViewByIdRecursive(inflate, 2131362916)) != null) {
                                                            i = 2131363043;
                                                            TextView textView = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363043);
                                                            if (textView != null) {
                                                                i = 2131363044;
                                                                TextView textView2 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363044);
                                                                if (textView2 != null) {
                                                                    LinearLayout linearLayout4 = (LinearLayout) inflate;
                                                                    // Twelve views go into the binding; the ad
                                                                    // container, the shimmer and two other views are
                                                                    // only checked for presence.
                                                                    this.binding = new VaultNotesMainBinding(linearLayout4, imageView, imageView2, imageView3, imageView4, linearLayout, imageView5, linearLayout2, linearLayout3, recyclerView, textView, textView2);
                                                                    setContentView(linearLayout4);
                                                                    this.activity = this;
                                                                    BaseThemedActivity.pendingItems.add(this);
                                                                    AdConfig adConfig = AdHelper.adConfig;
                                                                    // A native ad loads only when a config exists and
                                                                    // isPreloadNativeAds is 1; a banner loads otherwise,
                                                                    // a null config included.
                                                                    if (adConfig == null || adConfig.isPreloadNativeAds != 1) {
                                                                        AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, (LinearLayout) findViewById(2131361885), (ShimmerFrameLayout) findViewById(2131362916), "MEDIUM");
                                                                    } else {
                                                                        AdHelper.loadNativeAd(this, "MEDIUM", (LinearLayout) findViewById(2131361885), (ShimmerFrameLayout) findViewById(2131362916), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                                                    }
                                                                    VaultFolder.getNoteFolder().getClass();
                                                                    ArrayList loadHiddenNotes = VaultFolder.loadHiddenNotes();
                                                                    // A shallow copy, so sorting in refreshNotes does
                                                                    // not reorder the list object that VaultFolder
                                                                    // returned.
                                                                    this.notes = new ArrayList(loadHiddenNotes);
                                                                    ((RecyclerView) this.binding.recyclerView).addItemDecoration(new GridSpacingDecoration(BaseThemedActivity.dpToPx(this.activity, 1)));
                                                                    ((RecyclerView) this.binding.recyclerView).setLayoutManager(new GridLayoutManager(this, 1));
                                                                    // Must run after notes and the layout manager are
                                                                    // set, because it attaches the adapter and sorts
                                                                    // notes.
                                                                    refreshNotes();
                                                                    ((ImageView) this.binding.backButton).setOnClickListener(new BackPressClickListener(this));
                                                                    ((ImageView) this.binding.selectionToggle).setOnClickListener(new SelectionModeToggleClickListener(this));
                                                                    ((ImageView) this.binding.moreButton).setOnClickListener(new MoreMenuClickListener(this));
                                                                    ((ImageView) this.binding.newNoteButton).setOnClickListener(new NewNoteClickListener(this));
                                                                    ((ImageView) this.binding.sortButton).setOnClickListener(new SortClickListener(this));
                                                                    ((LinearLayout) this.binding.selectAllLayout).setOnClickListener(new SelectionModeToggleClickListener(this));
                                                                    // From API 26 the receiver is registered through
                                                                    // AndroidCompatUtils.registerVaultNotesReceiver, and
                                                                    // earlier versions call registerReceiver directly;
                                                                    // both use the package name joined directly to
                                                                    // "REFRESH_HIDE_NOTES" as the action.
                                                                    if (Build.VERSION.SDK_INT >= 26) {
                                                                        AndroidCompatUtils.registerVaultNotesReceiver(this, this.receiver, new IntentFilter(getPackageName() + "REFRESH_HIDE_NOTES"));
                                                                    } else {
                                                                        registerReceiver(this.receiver, new IntentFilter(getPackageName() + "REFRESH_HIDE_NOTES"));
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdConfig adConfig = AdHelper.adConfig;
        // The task is posted only when a config is loaded and appOpenOnSettings is 0; a null
        // config skips it.
        if (adConfig != null && adConfig.appOpenOnSettings == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(14), 100);
        }
    }

    public void setMoreMenu(View view) {
        try {
            ArrayList arrayList = new ArrayList();
            // The first entry's text depends on whether selectionToggle is visible when the menu
            // opens; the other two entries are fixed.
            arrayList.add(((ImageView) this.binding.selectionToggle).getVisibility() == 0 ? getResources().getString(2131952505) : getResources().getString(2131952235));
            arrayList.add(getResources().getString(2131952249));
            arrayList.add(getResources().getString(2131952352));
            ListPopupWindow actionPopup = new ListPopupWindow(this);
            // The popup is anchored to the view passed in, with small negative offsets and a width
            // taken from a dimension resource.
            actionPopup.setAnchorView(view);
            actionPopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
            StringListAdapter stringListAdapter = new StringListAdapter(arrayList);
            actionPopup.setAdapter(stringListAdapter);
            actionPopup.setModal(true);
            actionPopup.setDropDownGravity(8388613);
            actionPopup.setHorizontalOffset(-20);
            actionPopup.setVerticalOffset(-5);
            actionPopup.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_margin));
            // Item clicks go to a VaultItemClickListener built with code 4, this activity and the
            // popup itself.
            actionPopup.setOnItemClickListener(new VaultItemClickListener(4, this, actionPopup));
            actionPopup.show();
        } catch (Exception e) {
            // A failure while building or showing the popup is only logged, and no menu appears.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Delegates to the shared back handler with the reference set in onCreate.
        AppUtils.handleBackPress(this.activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of onCreate.
        unregisterReceiver(this.receiver);
    }
}
