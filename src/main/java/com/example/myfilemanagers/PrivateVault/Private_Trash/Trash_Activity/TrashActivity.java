/*
 * Runs a recycle-bin screen with seven tabs: photos, videos, audio, files, camera shots, intruder
 * selfies and notes. onCreate inflates and checks the layout, fills a static binding and loads a
 * banner ad. It then creates one holder/callbacks pair per tab, opens the tab named by the
 * POSITION extra, attaches click listeners and registers one receiver for seven refresh actions.
 * Each show…Tab method swaps a newly built fragment into the single container under a fixed tag,
 * recolors the tab strip, moves the pager, records currentTab and calls refreshSelectionViews. The
 * update…Selection methods find a fragment by that same tag and either select every adapter item
 * or clear the selection, toggling the shared count text, bar, title and icons to match.
 */
package com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity;

import com.example.myfilemanagers.R;

import app.player.gesture.VaultBroadcastReceiver;

import app.adapter.FileAdapter;
import app.adapter.FileAdapter2;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Utils.NonSwipeAbleViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.TabIndicator;

import trash.ui.ActionFiveClickListener;
import trash.ui.ActionFourClickListener;
import trash.ui.ActionOneClickListener;
import trash.ui.ActionSevenClickListener;
import trash.ui.ActionSixClickListener;
import trash.ui.ActionThreeClickListener;
import trash.ui.ActionTwoClickListener;
import trash.ui.BackButtonListener;
import trash.ui.RecycleBinDialogListener;
import trash.ui.TabSelectionListener;
import trash.ui.TrashActivityCallbacks;
import trash.ui.TrashActivityHolder;

import app.recyclebin.AudioRecycleBinFragment;
import app.recyclebin.CameraRecycleBinFragment;
import app.recyclebin.DispatchReceiver;
import app.recyclebin.FilesRecycleBinFragment;
import app.recyclebin.RecycleBinNotesFragment;
import app.recyclebin.RecycleBinPhotosFragment;
import app.recyclebin.SelfiesRecycleBinFragment;
import app.recyclebin.VideoRecycleBinFragment;

import selection.AudioSelectionTracker;
import selection.CameraSelectionTracker;
import selection.FileSelectionTracker;
import selection.NotesSelectionTracker;
import selection.SelectionTracker;
import selection.SelfieSelectionTracker;
import selection.VideoSelectionTracker;

import java.io.File;
import java.util.ArrayList;

import views.TrashBinding;

import ads.AdHelper;
import adconfig.AdConfig;
import R.AppUtils;
import app.vault.notes.AndroidCompatUtils;
import app.vault.listeners.ViewHelper;
import video.VideoItem;
import audio.AudioItem;
import model.FileItem;
import notes.NoteItem;
import photos.PhotoItem;

/**
 * The screen keeps little state of its own: which tab is shown, and one holder/callbacks pair per
 * tab. These pairs outlive individual fragments, because every tab switch builds a new fragment
 * and hands it the same pair.
 */
public class TrashActivity extends BaseThemedActivity {

    /**
     * Built when the instance is constructed, so it already exists when onCreate registers it;
     * this single object receives the broadcasts for all seven refresh actions.
     */
    public final VaultBroadcastReceiver refreshReceiver = new VaultBroadcastReceiver(this, 22);
    /**
     * Static, so every instance of this class shares it. Each onCreate overwrites it, and the tab
     * and selection methods always drive the views of the most recently created screen.
     */
    public static TrashBinding binding;

    /**
     * Created in onCreate before any tab is shown. showPhotosTab copies this pair into each new
     * photos fragment, so if the tab were shown earlier the fragment would receive null.
     */
    public TrashActivityHolder photosModel;
    public TrashActivityCallbacks photosController;

    public TrashActivityHolder videosModel;
    public TrashActivityCallbacks videosController;

    public TrashActivityHolder filesModel;
    public TrashActivityCallbacks filesController;

    public TrashActivityHolder notesModel;
    public TrashActivityCallbacks notesController;

    public TrashActivityHolder intruderSelfiesModel;
    public TrashActivityCallbacks intruderSelfiesController;

    public TrashActivityHolder audioModel;
    public TrashActivityCallbacks audioController;

    public TrashActivityHolder cameraModel;
    public TrashActivityCallbacks cameraController;

    /**
     * Set to this in onCreate before the first tab is shown. The tab methods pass it to the ad
     * helper and refreshSelectionViews passes it to each selection tracker, so calling them
     * earlier would hand over null.
     */
    public TrashActivity currentActivity;

    /**
     * Reset to false on every onCreate.
     */
    public boolean allSelected = false;

    /**
     * Shows pager page 0. A new fragment with an empty list is built on every call. The tag string
     * given to ft.replace (into the FrameLayout R.id.frameLayout_2, the screen's one fragment container) must stay identical to the one updatePhotosSelection looks up, or that method
     * finds nothing and silently skips.
     */
    public final void showPhotosTab() {
        // The fragment receives the objects held in the fields at call time; reassigning a field
        // later does not reach a fragment that was already built.
        TrashActivityHolder photosModel1 = photosModel;
        TrashActivityCallbacks photosController1 = photosController;
        // Create the fragment and pass its data to it
        RecycleBinPhotosFragment fragment1 = new RecycleBinPhotosFragment();
        // Each call discards the previous fragment and its list, so leaving this tab and coming
        // back starts from an empty list with no selection.
        fragment1.photos = new ArrayList<>();
        // The integer given with the fragment differs per tab (1 here, 2 for videos, 0 for notes
        // among the DispatchReceiver tabs); keep each value with its own tab when copying this
        // block.
        fragment1.receiver = new DispatchReceiver(fragment1, 1);
        fragment1.loader = photosModel1;
        // The callbacks object goes in as selectionTracker, and updatePhotosSelection reads it
        // back from that field as a SelectionTracker.
        fragment1.selectionTracker = photosController1;
        // getSupportFragmentManager() is called fresh each time instead of being cached, so the manager in use at call
        // time is the one that receives the fragment.
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager1.beginTransaction();
        ft.replace(R.id.frameLayout_2, fragment1, "PhotosRecycleBinFragment");
        // commit() only schedules the replace. The new fragment is attached, and can be found by
        // its tag, only once the fragment manager runs its pending transactions.
        ft.commit();

        // Exactly one of the seven icons gets the selected color and the other six get the
        // unselected one. Every show method repeats the full set, so no highlight is left over
        // from the previous tab.
        TabIndicator.setColor(this, R.color.selected_tab_color, binding.photosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.videosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.audioTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.filesTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.cameraTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.intruderTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.notesTabIcon);
        // Inactive labels take their color from a theme attribute resolved against this activity,
        // so they follow the current theme.
        binding.videosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.audioTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.filesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.cameraTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.intruderTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.notesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        ((NonSwipeAbleViewPager) binding.viewPager).setCurrentItem(0);
        // The pager page, the fragment in the container and currentTab are all set for index 0
        // here, so the three stay in step.
        currentTab = 0;
        // This runs right after the commit, so the tag lookups in the update methods still see the
        // fragment that was in the container before this call; any selection mode left on the
        // outgoing tab is ended. On the first call from onCreate no fragment is attached yet, so
        // every lookup returns null and nothing changes.
        refreshSelectionViews();
        // A new Intent carrying TAB_ACTION=true goes to the ad helper on every tab switch,
        // including the first one made from onCreate.
        Intent intent = new Intent();
        intent.putExtra("TAB_ACTION", true);
        AdHelper.showTabMenuAd(currentActivity, intent);
    }

    /**
     * Follows the same steps as showPhotosTab for pager page 1, using the videos holder and
     * callbacks and the tag that updateVideosSelection looks up.
     */
    public final void showVideosTab() {
        TrashActivityHolder videosModel1 = videosModel;
        TrashActivityCallbacks videosController1 = videosController;
        // Create the fragment and pass its data to it
        VideoRecycleBinFragment fragment1 = new VideoRecycleBinFragment(0);
        fragment1.items = new ArrayList<>();
        // Photos, videos and notes use DispatchReceiver, while audio, files, camera and selfies
        // use VaultBroadcastReceiver. Each receiver is given its own fragment.
        fragment1.refreshReceiver = new DispatchReceiver(fragment1, 2);
        fragment1.helper = videosModel1;
        // VideoRecycleBinFragment takes the callbacks as settings, and updateVideosSelection reads
        // them back as a VideoSelectionTracker.
        fragment1.settings = videosController1;
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager1.beginTransaction();
        ft.replace(R.id.frameLayout_2, fragment1, "VideosRecycleBinFragment");
        // Scheduled like every other tab; the lookup in updateVideosSelection finds this fragment
        // only after the transaction has run.
        ft.commit();

        TabIndicator.setColor(this, R.color.selected_tab_color, binding.videosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.photosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.audioTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.filesTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.cameraTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.intruderTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.notesTabIcon);
        // Unlike the inactive labels, the active label uses a fixed color resource rather than a
        // theme attribute, so its color does not change with the theme.
        binding.videosTabLabel.setTextColor(getResources().getColor(2131100573));
        binding.photosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.audioTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.filesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.cameraTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.intruderTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.notesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        ((NonSwipeAbleViewPager) binding.viewPager).setCurrentItem(1);
        // currentTab mirrors the pager page, which is 1 for videos.
        currentTab = 1;
        refreshSelectionViews();
        Intent intent = new Intent();
        intent.putExtra("TAB_ACTION", true);
        AdHelper.showTabMenuAd(currentActivity, intent);
    }

    /**
     * Pager page 2. The fragment is registered under AudioRecycleBinFragment, the tag that
     * updateAudioSelection searches for.
     */
    public final void showAudioTab() {
        TrashActivityHolder audioModel1 = audioModel;
        TrashActivityCallbacks audioController1 = audioController;
        // Create the fragment and pass its data to it
        AudioRecycleBinFragment fragment1 = new AudioRecycleBinFragment();
        fragment1.items = new ArrayList<>();
        // The receiver type here differs from the photos and videos tabs, and the integer is again
        // specific to this tab.
        fragment1.refreshReceiver = new VaultBroadcastReceiver(fragment1, 26);
        fragment1.helper = audioModel1;
        // Stored as settings and read back in updateAudioSelection as an AudioSelectionTracker.
        fragment1.settings = audioController1;
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager1.beginTransaction();
        ft.replace(R.id.frameLayout_2, fragment1, "AudioRecycleBinFragment");
        ft.commit();

        TabIndicator.setColor(this, R.color.selected_tab_color, binding.audioTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.photosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.videosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.filesTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.cameraTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.intruderTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.notesTabIcon);
        // The active audio label gets the fixed color; the six other labels are reset to the theme
        // color below.
        binding.audioTabLabel.setTextColor(getResources().getColor(2131100573));
        binding.videosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.photosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.filesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.cameraTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.intruderTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.notesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        ((NonSwipeAbleViewPager) binding.viewPager).setCurrentItem(2);
        // currentTab is 2 for audio, one less than the POSITION value "3" that opens this tab from
        // onCreate.
        currentTab = 2;
        refreshSelectionViews();
        Intent intent = new Intent();
        intent.putExtra("TAB_ACTION", true);
        AdHelper.showTabMenuAd(currentActivity, intent);
    }

    /**
     * Pager page 3. This fragment takes its callbacks in a field named selection rather than
     * settings.
     */
    public final void showFilesTab() {
        TrashActivityHolder filesModel1 = filesModel;
        TrashActivityCallbacks filesController1 = filesController;
        // Create the fragment and pass its data to it
        FilesRecycleBinFragment fragment1 = new FilesRecycleBinFragment(0);
        fragment1.items = new ArrayList<>();
        fragment1.refreshReceiver = new VaultBroadcastReceiver(fragment1, 28);
        fragment1.helper = filesModel1;
        // updateFilesSelection reads this field back as a FileSelectionTracker.
        fragment1.selection = filesController1;
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager1.beginTransaction();
        ft.replace(R.id.frameLayout_2, fragment1, "FilesRecycleBinFragment");
        // The tag FilesRecycleBinFragment must match the lookup in updateFilesSelection.
        ft.commit();

        TabIndicator.setColor(this, R.color.selected_tab_color, binding.filesTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.photosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.videosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.audioTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.cameraTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.intruderTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.notesTabIcon);
        binding.filesTabLabel.setTextColor(getResources().getColor(2131100573));
        binding.photosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.videosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.audioTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.cameraTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.intruderTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.notesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        ((NonSwipeAbleViewPager) binding.viewPager).setCurrentItem(3);
        // currentTab is 3 for files, matching POSITION "4".
        currentTab = 3;
        refreshSelectionViews();
        Intent intent = new Intent();
        intent.putExtra("TAB_ACTION", true);
        AdHelper.showTabMenuAd(currentActivity, intent);
    }

    /**
     * Pager page 4. Besides the shared setup, this fragment is given the folder it lists, built
     * below.
     */
    public final void showCameraTab() {
        TrashActivityHolder cameraModel1 = cameraModel;
        TrashActivityCallbacks cameraController1 = cameraController;
        // Create the fragment and pass its data to it
        CameraRecycleBinFragment fragment1 = new CameraRecycleBinFragment();
        fragment1.items = new ArrayList<>();
        // Resolves to the public Pictures directory followed by
        // /.MyFiles_Folder/.RecycleBin_NewCamera. The leading dots hide both folders under the
        // usual Unix naming rule. The path is rebuilt on each call from the current external
        // storage location.
        fragment1.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                File.separator + ".MyFiles_Folder" + File.separator + ".RecycleBin_NewCamera";
        fragment1.refreshReceiver = new VaultBroadcastReceiver(fragment1, 27);
        fragment1.helper = cameraModel1;
        fragment1.selection = cameraController1;
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager1.beginTransaction();
        // The tag CameraRecycleBinFragment must match the lookup in updateCameraSelection.
        ft.replace(R.id.frameLayout_2, fragment1, "CameraRecycleBinFragment");
        ft.commit();

        TabIndicator.setColor(this, R.color.selected_tab_color, binding.cameraTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.photosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.videosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.filesTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.audioTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.intruderTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.notesTabIcon);
        binding.cameraTabLabel.setTextColor(getResources().getColor(2131100573));
        binding.photosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.videosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.audioTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.filesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.intruderTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.notesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        ((NonSwipeAbleViewPager) binding.viewPager).setCurrentItem(4);
        // currentTab is 4 for camera, matching POSITION "5".
        currentTab = 4;
        refreshSelectionViews();
        Intent intent = new Intent();
        intent.putExtra("TAB_ACTION", true);
        AdHelper.showTabMenuAd(currentActivity, intent);
    }


    /**
     * Pager page 5. The tag IntruderSelfiesRecycleBinFragment differs from the class name
     * SelfiesRecycleBinFragment. updateIntruderSelfiesSelection looks up this exact tag, so
     * renaming only one side breaks the lookup.
     */
    public final void showIntruderSelfiesTab() {
        TrashActivityHolder intruderSelfiesModel1 = intruderSelfiesModel;
        TrashActivityCallbacks intruderSelfiesController1 = intruderSelfiesController;
        // Create the fragment and pass its data to it
        SelfiesRecycleBinFragment fragment1 = new SelfiesRecycleBinFragment(0);
        fragment1.items = new ArrayList<>();
        fragment1.refreshReceiver = new VaultBroadcastReceiver(fragment1, 29);
        fragment1.helper = intruderSelfiesModel1;
        // The callbacks go in as selection and are read back as a SelfieSelectionTracker.
        fragment1.selection = intruderSelfiesController1;
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager1.beginTransaction();
        ft.replace(R.id.frameLayout_2, fragment1, "IntruderSelfiesRecycleBinFragment");
        ft.commit();

        TabIndicator.setColor(this, R.color.selected_tab_color, binding.intruderTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.photosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.videosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.filesTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.audioTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.cameraTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.notesTabIcon);
        binding.intruderTabLabel.setTextColor(getResources().getColor(2131100573));
        binding.photosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.videosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.audioTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.filesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.cameraTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.notesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        ((NonSwipeAbleViewPager) binding.viewPager).setCurrentItem(5);
        // currentTab is 5 for intruder selfies, matching POSITION "6".
        currentTab = 5;
        refreshSelectionViews();
        Intent intent = new Intent();
        intent.putExtra("TAB_ACTION", true);
        AdHelper.showTabMenuAd(currentActivity, intent);
    }


    /**
     * Pager page 6, the last tab. The notes fragment takes its list as notes and its callbacks as
     * presenter, and updateNotesSelection reads presenter back.
     */
    public final void showNotesTab() {
        TrashActivityHolder notesModel1 = notesModel;
        TrashActivityCallbacks notesController1 = notesController;
        // Create the fragment and pass its data to it
        RecycleBinNotesFragment fragment1 = new RecycleBinNotesFragment(0);
        fragment1.notes = new ArrayList<>();
        // The notes tab uses DispatchReceiver with 0, unlike the four VaultBroadcastReceiver tabs.
        fragment1.refreshReceiver = new DispatchReceiver(fragment1, 0);
        fragment1.helper = notesModel1;
        fragment1.presenter = notesController1;
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager1.beginTransaction();
        ft.replace(R.id.frameLayout_2, fragment1, "NotesRecycleBinFragment");
        // The tag NotesRecycleBinFragment must match the lookup in updateNotesSelection.
        ft.commit();

        TabIndicator.setColor(this, R.color.selected_tab_color, binding.notesTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.photosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.videosTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.filesTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.audioTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.cameraTabIcon);
        TabIndicator.setColor(this, R.color.unselected_tab_color, binding.intruderTabIcon);
        binding.notesTabLabel.setTextColor(getResources().getColor(2131100573));
        binding.photosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.videosTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.audioTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.filesTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.cameraTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        binding.intruderTabLabel.setTextColor(ThemeResources.resolveThemeColor(this, 2130969230));
        ((NonSwipeAbleViewPager) binding.viewPager).setCurrentItem(6);
        // currentTab is 6 for notes, matching POSITION "7".
        currentTab = 6;
        refreshSelectionViews();
        Intent intent = new Intent();
        intent.putExtra("TAB_ACTION", true);
        AdHelper.showTabMenuAd(currentActivity, intent);
    }

    /**
     * Only the show methods write this. onCreate maps POSITION values that are one higher than
     * this index, so POSITION "7" gives 6.
     */
    public int currentTab = 0; // Index of the shown tab (0 = Photos, 1 = Videos, ... 6 = Notes)

    /**
     * Ends selection mode on every tab: each update method is called with submit=true and returns
     * without effect when no fragment is attached under its tag. Only fragments found by tag are
     * changed.
     */
    public final void refreshSelectionViews() {
        // The shared views are passed by role: selectionBar becomes actionTrashOptions,
        // selectAllIcon becomes menuIcon and deleteForeverButton becomes selectionContractIcon.
        // The parameter names therefore do not match the view names.
        updatePhotosSelection(currentActivity, true, binding.selectionCountText, binding.selectionBar, binding.selectAllIcon, binding.deleteForeverButton, binding.titleText);
        updateVideosSelection(currentActivity, true, binding.selectionCountText, binding.selectionBar, binding.selectAllIcon, binding.deleteForeverButton, binding.titleText);
        updateAudioSelection(currentActivity, true, binding.selectionCountText, binding.selectionBar, binding.selectAllIcon, binding.deleteForeverButton, binding.titleText);
        updateFilesSelection(currentActivity, true, binding.selectionCountText, binding.selectionBar, binding.selectAllIcon, binding.deleteForeverButton, binding.titleText);
        updateCameraSelection(currentActivity, true, binding.selectionCountText, binding.selectionBar, binding.selectAllIcon, binding.deleteForeverButton, binding.titleText);
        updateIntruderSelfiesSelection(currentActivity, true, binding.selectionCountText, binding.selectionBar, binding.selectAllIcon, binding.deleteForeverButton, binding.titleText);
        updateNotesSelection(currentActivity, true, binding.selectionCountText, binding.selectionBar, binding.selectAllIcon, binding.deleteForeverButton, binding.titleText);
    }

    /**
     * Toggles select-all for the photos tab. With submit=false it selects every adapter item and
     * shows the selection UI; with submit=true it leaves selection mode, deselects each item and
     * shows the title again. The views arrive as parameters, so callers choose which views it
     * drives.
     */
    public final void updatePhotosSelection(Activity activity, boolean submit, TextView selectedCount,
                                       LinearLayout actionTrashOptions, ImageView menuIcon, ImageView selectionContractIcon,
                                       TextView title) {

        // Retrieve the photos fragment by its tag
        RecycleBinPhotosFragment fragment = (RecycleBinPhotosFragment) getSupportFragmentManager().findFragmentByTag("PhotosRecycleBinFragment");

        // When no fragment is attached under PhotosRecycleBinFragment, the method changes nothing
        // at all, not even the shared views.
        if (fragment != null) {
            SelectionTracker tracker = fragment.selectionTracker;
            if (!submit) {
                // If not submitting, enable selection mode in the tracker
                tracker.setPhotosSelectMode(activity, true);

                // This branch reads the adapter without a null check, so it requires the
                // fragment's adapter to be set.
                FileAdapter2 adapter = fragment.adapter;
                ArrayList selectedItems = adapter.selectedItems;
                // Clearing first keeps the list free of duplicates: with 5 items the list ends
                // with exactly 5 entries, even if some were selected before.
                selectedItems.clear();

                // Select all items
                for (int i = 0; i < adapter.items.size(); i++) {
                    // The flag is set inside the loop, so with an empty item list it keeps
                    // whatever value it had.
                    adapter.selectionMode = true;
                    // Each element is cast to PhotoItem, so any other element type in the adapter
                    // throws ClassCastException here.
                    selectedItems.add((PhotoItem) adapter.items.get(i)); // Add each photo item
                    adapter.notifyItemChanged(i); // Update the UI for this item
                }

                // Show the selected count
                if (fragment.adapter.selectedItems != null) {
                    selectedCount.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    // The helper gets the selected list, an empty StringBuilder and the "
                    // Selected" suffix, and writes the count text into selectedCount.
                    ViewHelper.setCountSuffixText(fragment.adapter.selectedItems, builder, " Selected", selectedCount);
                }

            } else {
                // If submitting, disable selection mode in the tracker
                tracker.setPhotosSelectMode(activity, false);

                // Deselect all items
                FileAdapter2 adapter = fragment.adapter;
                // A null adapter is tolerated here: the selection flags stay as they were, but the
                // tracker call above and the view updates below still run.
                if (adapter != null) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectionMode = false;
                        // remove(Object) drops the first equal entry, so one pass removes each
                        // item once. After select-all has added 5 items, 5 removals leave the list
                        // empty; entries that are not among adapter.items stay.
                        adapter.selectedItems.remove(adapter.items.get(i));
                        adapter.notifyItemChanged(i); // Update the UI for this item
                    }
                }

                // Hide the selected count text
                selectedCount.setVisibility(View.GONE);
            }

            // Visibility and UI updates based on selection state
            boolean videosSelected = !submit;

            // Update the UI elements based on whether items are selected or not
            actionTrashOptions.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            // refreshSelectionViews passes deleteForeverButton here, so that button is shown only
            // while selection mode is on.
            selectionContractIcon.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            // The title and the selection bar swap places, so for either value of submit exactly
            // one of them is visible.
            title.setVisibility(videosSelected ? View.GONE : View.VISIBLE);

            // Hide or show the bottom bar based on selection state
            fragment.binding.restoreLayout.setVisibility(videosSelected ? View.VISIBLE : View.GONE);

            // Set the navigation icon based on the selection state
            if (videosSelected) {
                // In selection mode, the navigation icon is the fixed drawable 2131231422. Outside
                // it, the icon is resolved from theme attribute R.attr.ic_select_all_off using fragment.getActivity() as
                // the context, so the icon follows the theme.
                menuIcon.setImageResource(2131231422);
            } else {
                // Resolve the default drawable using the theme attribute when no items are selected
                Drawable menuDrawable = ThemeResources.resolveThemeDrawable(fragment.getActivity(), R.attr.ic_select_all_off);
                menuIcon.setImageDrawable(menuDrawable);
            }
        }

    }

    /**
     * Same flow as updatePhotosSelection for the videos tab. VideoRecycleBinFragment uses
     * FileAdapter, whose fields are named selected and selectMode instead of selectedItems and
     * selectionMode.
     */
    public final void updateVideosSelection(Activity activity, boolean submit, TextView selectedCount,
                                       LinearLayout actionTrashOptions, ImageView menuIcon, ImageView selectionContractIcon,
                                       TextView title) {
        // Retrieve the videos fragment by its tag
        VideoRecycleBinFragment fragment = (VideoRecycleBinFragment) getSupportFragmentManager().findFragmentByTag("VideosRecycleBinFragment");

        if (fragment != null) {
            // This is the callbacks object that showVideosTab handed to the fragment as settings.
            VideoSelectionTracker tracker = fragment.settings;
            if (!submit) {
                // If not submitting, enable selection mode in the tracker
                tracker.setVideosSelectMode(activity, true);

                // Get the adapter and select all items
                FileAdapter adapter = fragment.adapter;
                ArrayList selectedItems = adapter.selected;
                // Cleared before refilling, so the count shown afterwards equals the number of
                // items: 8 videos give 8 selected entries.
                selectedItems.clear();

                // Select all items
                for (int i = 0; i < adapter.items.size(); i++) {
                    adapter.selectMode = true;
                    // Items must be VideoItem instances or the cast throws.
                    selectedItems.add((VideoItem) adapter.items.get(i)); // Add each video item
                    adapter.notifyItemChanged(i); // Update the UI for this item
                }

                // Show the selected count
                if (fragment.adapter.selected != null) {
                    selectedCount.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    // Same count-text helper and suffix as the photos tab, here fed FileAdapter's
                    // selected list.
                    ViewHelper.setCountSuffixText(fragment.adapter.selected, builder, " Selected", selectedCount);
                }

            } else {
                // If submitting, disable selection mode in the tracker
                tracker.setVideosSelectMode(activity, false);

                // Deselect all items
                FileAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectMode = false;
                        // Removes each listed item by equality. Entries that are not among
                        // adapter.items stay in selected.
                        adapter.selected.remove(adapter.items.get(i));
                        adapter.notifyItemChanged(i); // Update the UI for this item
                    }
                }

                // Hide the selected count text
                selectedCount.setVisibility(View.GONE);
            }

            // Visibility and UI updates based on selection state
            boolean videosSelected = !submit;

            // Update the UI elements based on whether items are selected or not
            actionTrashOptions.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            // As in the photos tab, this is deleteForeverButton when called from
            // refreshSelectionViews.
            selectionContractIcon.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            title.setVisibility(videosSelected ? View.GONE : View.VISIBLE);

            // Hide or show the bottom bar based on selection state
            fragment.binding.restoreLayout.setVisibility(videosSelected ? View.VISIBLE : View.GONE);

            // Set the navigation icon based on the selection state
            if (videosSelected) {
                // The same fixed drawable as the other tabs is used while selecting.
                menuIcon.setImageResource(2131231422);
            } else {
                // Resolve the default drawable using the theme attribute when no items are selected
                Drawable menuDrawable = ThemeResources.resolveThemeDrawable(fragment.getActivity(), R.attr.ic_select_all_off);
                menuIcon.setImageDrawable(menuDrawable);
            }
        }
    }

    /**
     * Audio version of the same toggle. The fragment uses FileAdapter2 like photos, and its
     * callbacks come from settings as an AudioSelectionTracker.
     */
    public final void updateAudioSelection(Activity activity, boolean submit, TextView selectedCount,
                                      LinearLayout actionTrashOptions, ImageView menuIcon, ImageView selectionContractIcon,
                                      TextView title) {
        // Retrieve the audio fragment by its tag
        AudioRecycleBinFragment fragment = (AudioRecycleBinFragment) getSupportFragmentManager().findFragmentByTag("AudioRecycleBinFragment");

        if (fragment != null) {
            AudioSelectionTracker tracker = fragment.settings;
            if (!submit) {
                // The tracker switches selection mode on before the adapter is touched, in the
                // same order as the other tabs.
                tracker.setAudioSelectMode(activity, true);
                // Get the adapter and select all items
                FileAdapter2 adapter = fragment.adapter;
                ArrayList selectedItems = adapter.selectedItems;
                selectedItems.clear();

                for (int i = 0; i < adapter.items.size(); i++) {
                    adapter.selectionMode = true;
                    // AudioItem cast: a different element type in the adapter throws here.
                    selectedItems.add((AudioItem) adapter.items.get(i)); // Add each audio item
                    adapter.notifyItemChanged(i);
                }

                if (fragment.adapter.selectedItems != null) {
                    selectedCount.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    ViewHelper.setCountSuffixText(fragment.adapter.selectedItems, builder, " Selected", selectedCount);
                }

            } else {
                tracker.setAudioSelectMode(activity, false);
                // The null check guards only the loop; the count text is hidden either way.
                FileAdapter2 adapter = fragment.adapter;  // Use the adapter for clearing selections
                if (adapter != null) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectionMode = false;
                        adapter.selectedItems.remove(adapter.items.get(i));
                        adapter.notifyItemChanged(i); // Notify adapter to update the view
                    }
                }
                // Hide the selected count once selection is submitted
                selectedCount.setVisibility(View.GONE);
            }

            // Visibility and selection state based on whether items are selected
            boolean videosSelected = !submit;

            // Update the UI elements based on whether items are selected or not
            actionTrashOptions.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            selectionContractIcon.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            title.setVisibility(videosSelected ? View.GONE : View.VISIBLE);

            // Hide or show the bottom bar based on selection state
            fragment.binding.restoreLayout.setVisibility(videosSelected ? View.VISIBLE : View.GONE);

            // Set the navigation icon based on the selection state
            if (videosSelected) {
                menuIcon.setImageResource(2131231422);
            } else {
                // Resolve the default drawable using the theme attribute when no items are selected
                Drawable menuDrawable = ThemeResources.resolveThemeDrawable(fragment.getActivity(), R.attr.ic_select_all_off);
                menuIcon.setImageDrawable(menuDrawable);
            }
        }
    }

    /**
     * Files version. Like videos it uses FileAdapter with selected and selectMode, and the
     * callbacks come from the fragment's selection field.
     */
    public final void updateFilesSelection(Activity activity, boolean submit, TextView selectedCount,
                                      LinearLayout actionTrashOptions, ImageView menuIcon, ImageView selectionContractIcon,
                                      TextView title) {
        // Retrieve the files fragment by its tag
        FilesRecycleBinFragment fragment = (FilesRecycleBinFragment) getSupportFragmentManager().findFragmentByTag("FilesRecycleBinFragment");

        if (fragment != null) {
            FileSelectionTracker tracker = fragment.selection;
            if (!submit) {
                // If not submitting, enable selection mode in the tracker
                tracker.setFilesSelectMode(activity, true);

                // Get the adapter and select all items
                FileAdapter adapter = fragment.adapter;
                ArrayList selectedItems = adapter.selected;
                // Cleared before refilling, so the selected count always equals
                // adapter.items.size() after this branch.
                selectedItems.clear();

                for (int i = 0; i < adapter.items.size(); i++) {
                    adapter.selectMode = true;
                    // FileItem cast: the files adapter must hold only FileItem objects.
                    selectedItems.add((FileItem) adapter.items.get(i)); // Add each file item
                    adapter.notifyItemChanged(i);
                }

                if (fragment.adapter.selected != null) {
                    selectedCount.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    ViewHelper.setCountSuffixText(fragment.adapter.selected, builder, " Selected", selectedCount);
                }

            } else {
                // If submitting, disable selection mode in the tracker
                tracker.setFilesSelectMode(activity, false);
                // A null adapter skips the loop, but the tracker has already been switched off
                // above.
                FileAdapter adapter = fragment.adapter;  // Use the adapter for clearing selections
                if (adapter != null) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectMode = false;
                        adapter.selected.remove(adapter.items.get(i));
                        adapter.notifyItemChanged(i); // Notify adapter to update the view
                    }
                }
                // Hide the selected count once selection is submitted
                selectedCount.setVisibility(View.GONE);
            }

            // Visibility and selection state based on whether items are selected
            boolean videosSelected = !submit;

            // Update the UI elements based on whether items are selected or not
            actionTrashOptions.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            selectionContractIcon.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            title.setVisibility(videosSelected ? View.GONE : View.VISIBLE);

            // Hide or show the bottom bar based on selection state
            fragment.binding.restoreLayout.setVisibility(videosSelected ? View.VISIBLE : View.GONE);

            // Set the navigation icon based on the selection state
            if (videosSelected) {
                menuIcon.setImageResource(2131231422);
            } else {
                // Resolve the default drawable using the theme attribute when no items are selected
                Drawable menuDrawable = ThemeResources.resolveThemeDrawable(fragment.getActivity(), R.attr.ic_select_all_off);
                menuIcon.setImageDrawable(menuDrawable);
            }
        }
    }

    /**
     * Camera version. Its adapter items are plain java.io.File objects rather than model items,
     * matching the folder path given in showCameraTab.
     */
    public final void updateCameraSelection(Activity activity, boolean submit, TextView selectedCount,
                                       LinearLayout actionTrashOptions, ImageView menuIcon, ImageView selectionContractIcon,
                                       TextView title) {
        // Retrieve the camera fragment by its tag
        CameraRecycleBinFragment fragment = (CameraRecycleBinFragment) getSupportFragmentManager().findFragmentByTag("CameraRecycleBinFragment");

        if (fragment != null) {
            CameraSelectionTracker tracker = fragment.selection;
            if (!submit) {
                // If not submitting, enable selection mode in the tracker
                tracker.setCameraSelectMode(activity, true);

                // Get the adapter and select all items
                FileAdapter2 adapter = fragment.adapter;
                ArrayList selectedItems = adapter.selectedItems;
                selectedItems.clear();

                for (int i = 0; i < adapter.items.size(); i++) {
                    adapter.selectionMode = true;
                    // Elements are cast to File; any other type throws ClassCastException.
                    selectedItems.add((File) adapter.items.get(i)); // Add each file
                    adapter.notifyItemChanged(i);
                }

                if (fragment.adapter.selectedItems != null) {
                    selectedCount.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    ViewHelper.setCountSuffixText(fragment.adapter.selectedItems, builder, " Selected", selectedCount);
                }

            } else {
                // If submitting, disable selection mode in the tracker
                tracker.setCameraSelectMode(activity, false);
                // Deselect removes each File by equality, which for File compares the abstract
                // pathnames.
                FileAdapter2 adapter = fragment.adapter;// Use the adapter for clearing selections
                if (adapter != null) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectionMode = false;
                        adapter.selectedItems.remove(adapter.items.get(i));
                        adapter.notifyItemChanged(i); // Notify adapter to update the view
                    }
                }
                // Hide the selected count once selection is submitted
                selectedCount.setVisibility(View.GONE);
            }

            // Visibility and selection state based on whether items are selected
            boolean videosSelected = !submit;

            // Update the UI elements based on whether items are selected or not
            actionTrashOptions.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            selectionContractIcon.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            title.setVisibility(videosSelected ? View.GONE : View.VISIBLE);

            // Hide or show the bottom bar based on selection state
            fragment.binding.restoreLayout.setVisibility(videosSelected ? View.VISIBLE : View.GONE);

            // Set the navigation icon based on the selection state
            if (videosSelected) {
                menuIcon.setImageResource(2131231422);
            } else {
                // Resolve the default drawable using the theme attribute when no items are selected
                Drawable menuDrawable = ThemeResources.resolveThemeDrawable(fragment.getActivity(), R.attr.ic_select_all_off);
                menuIcon.setImageDrawable(menuDrawable);
            }
        }
    }

    /**
     * Intruder selfies version. The fragment is found by the tag IntruderSelfiesRecycleBinFragment
     * rather than by its class name, and its items are File objects.
     */
    public final void updateIntruderSelfiesSelection(Activity activity, boolean submit, TextView selectedCount,
                                                LinearLayout actionTrashOptions, ImageView menuIcon, ImageView selectionContractIcon,
                                                TextView title) {
        // Retrieve the intruder selfies fragment by its tag
        SelfiesRecycleBinFragment fragment = (SelfiesRecycleBinFragment) getSupportFragmentManager().findFragmentByTag("IntruderSelfiesRecycleBinFragment");

        if (fragment != null) {
            SelfieSelectionTracker tracker = fragment.selection;
            if (!submit) {
                // If not submitting, enable selection mode in the tracker
                tracker.setSelfiesSelectMode(activity, true);

                // Get the adapter and select all items
                FileAdapter2 adapter = fragment.adapter;
                ArrayList selectedItems = adapter.selectedItems;
                selectedItems.clear();

                for (int i = 0; i < adapter.items.size(); i++) {
                    adapter.selectionMode = true;
                    // Each file is added once after the clear, so 3 selfies give 3 entries.
                    selectedItems.add((File) adapter.items.get(i)); // Add each file
                    adapter.notifyItemChanged(i);
                }

                if (fragment.adapter.selectedItems != null) {
                    selectedCount.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    ViewHelper.setCountSuffixText(fragment.adapter.selectedItems, builder, " Selected", selectedCount);
                }

            } else {
                // If submitting, disable selection mode in the tracker
                tracker.setSelfiesSelectMode(activity, false);
                FileAdapter2 adapter = fragment.adapter;  // Use the adapter for clearing selections
                if (adapter != null) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectionMode = false;
                        adapter.selectedItems.remove(adapter.items.get(i));
                        adapter.notifyItemChanged(i); // Notify adapter to update the view
                    }
                }
                // Hide the selected count once selection is submitted
                selectedCount.setVisibility(View.GONE);
            }

            // Visibility and selection state based on whether items are selected
            boolean videosSelected = !submit;

            // Update the UI elements based on whether items are selected or not
            actionTrashOptions.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            selectionContractIcon.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            title.setVisibility(videosSelected ? View.GONE : View.VISIBLE);

            // Hide or show the bottom bar based on selection state
            fragment.binding.restoreLayout.setVisibility(videosSelected ? View.VISIBLE : View.GONE);

            // Set the navigation icon based on the selection state
            if (videosSelected) {
                menuIcon.setImageResource(2131231422);
            } else {
                // Resolve the default drawable using the theme attribute when no items are selected
                Drawable menuDrawable = ThemeResources.resolveThemeDrawable(fragment.getActivity(), R.attr.ic_select_all_off);
                menuIcon.setImageDrawable(menuDrawable);
            }
        }
    }

    /**
     * Notes version, which stores selection in two places: the adapter's selectedItems list and
     * each NoteItem's own isSelected flag. Both are set or cleared together.
     */
    public final void updateNotesSelection(Activity activity, boolean submit, TextView selectedCount,
                                      LinearLayout actionTrashOptions, ImageView menuIcon, ImageView selectionContractIcon,
                                      TextView title) {
        // Retrieve the notes fragment by its tag
        RecycleBinNotesFragment fragment = (RecycleBinNotesFragment) getSupportFragmentManager().findFragmentByTag("NotesRecycleBinFragment");

        if (fragment != null) {
            NotesSelectionTracker tracker = fragment.presenter;
            if (!submit) {
                // If not submitting, enable selection mode in the tracker
                tracker.setNotesSelectMode(activity, true);

                // Get the adapter and select all items
                FileAdapter2 adapter = fragment.adapter;
                // Set once before the loop, so even an empty notes list enters selection mode,
                // unlike the other tabs, where the flag is set per item.
                adapter.selectionMode = true;

                ArrayList selectedItems = adapter.selectedItems;
                selectedItems.clear();

                for (int i = 0; i < adapter.items.size(); i++) {
                    NoteItem model = (NoteItem) adapter.items.get(i);
                    // The flag on each note is kept in step with the list, so a note's own state
                    // matches its presence in selectedItems.
                    model.isSelected = true ;
                    selectedItems.add(model); // Add each note
                    adapter.notifyItemChanged(i);
                }

                if (fragment.adapter.selectedItems != null) {
                    selectedCount.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    ViewHelper.setCountSuffixText(fragment.adapter.selectedItems, builder, " Selected", selectedCount);
                }

            } else {
                // If submitting, disable selection mode in the tracker
                tracker.setNotesSelectMode(activity, false);
                FileAdapter2 adapter = fragment.adapter;  // Use the adapter for clearing selections
                if (adapter != null) {
                    adapter.selectionMode = false;
                    // Deselect clears the whole list at once instead of removing item by item, so
                    // entries that are not among adapter.items are dropped as well.
                    adapter.selectedItems.clear();
                    for (int i = 0; i < adapter.items.size(); i++) {
                        NoteItem model = (NoteItem) adapter.items.get(i);
                        // Every note's flag is reset, including notes that were never selected;
                        // with an empty list only the cleared list and the mode flag change.
                        model.isSelected = false ;
                        adapter.notifyItemChanged(i); // Notify adapter to update the view
                    }
                }
                // Hide the selected count once selection is submitted
                selectedCount.setVisibility(View.GONE);
            }

            // Visibility and selection state based on whether items are selected
            boolean videosSelected = !submit;

            // Update the UI elements based on whether items are selected or not
            actionTrashOptions.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            selectionContractIcon.setVisibility(videosSelected ? View.VISIBLE : View.GONE);
            title.setVisibility(videosSelected ? View.GONE : View.VISIBLE);

            // Hide or show the bottom bar based on selection state
            ((LinearLayout) fragment.binding.e).setVisibility(videosSelected ? View.VISIBLE : View.GONE);

            // Set the navigation icon based on the selection state
            if (videosSelected) {
                // The same fixed drawable as the other tabs is used while selecting.
                menuIcon.setImageResource(2131231422);
            } else {
                // Resolve the default drawable using the theme attribute when no items are selected
                Drawable menuDrawable = ThemeResources.resolveThemeDrawable(fragment.getActivity(), R.attr.ic_select_all_off);
                menuIcon.setImageDrawable(menuDrawable);
            }
        }

    }

    // Error raised when a view the layout must contain is missing
    private static NullPointerException missingViewError(View root, int id) {
        // Builds the exception but does not throw it; each caller throws it. getResourceName turns
        // the id into its package:type/entry form for the message, and throws
        // Resources.NotFoundException for an unknown id.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Order matters: the layout and static binding come first, then currentActivity and the
     * per-tab holders, then the first tab, because the tab methods read all of these. Listeners
     * and receivers are attached last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflate the layout and look up every required view
        View root = getLayoutInflater().inflate(2131558479, null, false);
        // The ad container and its shimmer are checked here but not kept in the binding; the ad
        // code looks them up again by id after setContentView.
        if ((LinearLayout) AdHelper.findChildViewById(root, 2131361885) == null) {
            throw missingViewError(root, 2131361885);
        }
        // Each required view is looked up by id under root. The first missing one aborts onCreate
        // with the exception from missingViewError.
        FrameLayout frameLayout = (FrameLayout) AdHelper.findChildViewById(root, 2131362166);
        if (frameLayout == null) {
            throw missingViewError(root, 2131362166);
        }
        ImageView dialogButton = (ImageView) AdHelper.findChildViewById(root, 2131362243);
        if (dialogButton == null) {
            throw missingViewError(root, 2131362243);
        }
        ImageView navigationIcon = (ImageView) AdHelper.findChildViewById(root, 2131362257);
        if (navigationIcon == null) {
            throw missingViewError(root, 2131362257);
        }
        ImageView backButton = (ImageView) AdHelper.findChildViewById(root, 2131362373);
        if (backButton == null) {
            throw missingViewError(root, 2131362373);
        }
        LinearLayout selectionBar = (LinearLayout) AdHelper.findChildViewById(root, 2131362443);
        if (selectionBar == null) {
            throw missingViewError(root, 2131362443);
        }
        LinearLayout actionOneButton = (LinearLayout) AdHelper.findChildViewById(root, 2131362569);
        if (actionOneButton == null) {
            throw missingViewError(root, 2131362569);
        }
        LinearLayout actionTwoLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362570);
        if (actionTwoLayout == null) {
            throw missingViewError(root, 2131362570);
        }
        LinearLayout actionThreeLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362571);
        if (actionThreeLayout == null) {
            throw missingViewError(root, 2131362571);
        }
        LinearLayout actionFourLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362572);
        if (actionFourLayout == null) {
            throw missingViewError(root, 2131362572);
        }
        LinearLayout actionFiveLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362573);
        if (actionFiveLayout == null) {
            throw missingViewError(root, 2131362573);
        }
        LinearLayout actionSixLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362574);
        if (actionSixLayout == null) {
            throw missingViewError(root, 2131362574);
        }
        LinearLayout actionSevenLayout = (LinearLayout) AdHelper.findChildViewById(root, 2131362575);
        if (actionSevenLayout == null) {
            throw missingViewError(root, 2131362575);
        }
        View photosTabIcon = AdHelper.findChildViewById(root, 2131362833);
        if (photosTabIcon == null) {
            throw missingViewError(root, 2131362833);
        }
        View videosTabIcon = AdHelper.findChildViewById(root, 2131362834);
        if (videosTabIcon == null) {
            throw missingViewError(root, 2131362834);
        }
        View audioTabIcon = AdHelper.findChildViewById(root, 2131362835);
        if (audioTabIcon == null) {
            throw missingViewError(root, 2131362835);
        }
        View filesTabIcon = AdHelper.findChildViewById(root, 2131362836);
        if (filesTabIcon == null) {
            throw missingViewError(root, 2131362836);
        }
        View cameraTabIcon = AdHelper.findChildViewById(root, 2131362837);
        if (cameraTabIcon == null) {
            throw missingViewError(root, 2131362837);
        }
        View intruderTabIcon = AdHelper.findChildViewById(root, 2131362838);
        if (intruderTabIcon == null) {
            throw missingViewError(root, 2131362838);
        }
        View notesTabIcon = AdHelper.findChildViewById(root, 2131362839);
        if (notesTabIcon == null) {
            throw missingViewError(root, 2131362839);
        }
        // The shimmer is only checked for presence, like the ad container above.
        if ((ShimmerFrameLayout) AdHelper.findChildViewById(root, 2131362916) == null) {
            throw missingViewError(root, 2131362916);
        }
        TextView titleText = (TextView) AdHelper.findChildViewById(root, 2131363057);
        if (titleText == null) {
            throw missingViewError(root, 2131363057);
        }
        TextView photosTabLabel = (TextView) AdHelper.findChildViewById(root, 2131363133);
        if (photosTabLabel == null) {
            throw missingViewError(root, 2131363133);
        }
        TextView videosTabLabel = (TextView) AdHelper.findChildViewById(root, 2131363134);
        if (videosTabLabel == null) {
            throw missingViewError(root, 2131363134);
        }
        TextView audioTabLabel = (TextView) AdHelper.findChildViewById(root, 2131363135);
        if (audioTabLabel == null) {
            throw missingViewError(root, 2131363135);
        }
        TextView filesTabLabel = (TextView) AdHelper.findChildViewById(root, 2131363136);
        if (filesTabLabel == null) {
            throw missingViewError(root, 2131363136);
        }
        TextView cameraTabLabel = (TextView) AdHelper.findChildViewById(root, 2131363137);
        if (cameraTabLabel == null) {
            throw missingViewError(root, 2131363137);
        }
        TextView intruderTabLabel = (TextView) AdHelper.findChildViewById(root, 2131363138);
        if (intruderTabLabel == null) {
            throw missingViewError(root, 2131363138);
        }
        TextView notesTabLabel = (TextView) AdHelper.findChildViewById(root, 2131363139);
        if (notesTabLabel == null) {
            throw missingViewError(root, 2131363139);
        }
        TextView selectionCountText = (TextView) AdHelper.findChildViewById(root, 2131363141);
        if (selectionCountText == null) {
            throw missingViewError(root, 2131363141);
        }
        NonSwipeAbleViewPager viewPager = (NonSwipeAbleViewPager) AdHelper.findChildViewById(root, 2131363261);
        if (viewPager == null) {
            throw missingViewError(root, 2131363261);
        }

        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout rootLayout = (LinearLayout) root;
        // The binding's constructor takes the views by position. Several share a type, so
        // reordering these arguments would wire the wrong view to a field with no error.
        binding = new TrashBinding(rootLayout, frameLayout, dialogButton, navigationIcon,
                backButton, selectionBar, actionOneButton, actionTwoLayout,
                actionThreeLayout, actionFourLayout, actionFiveLayout, actionSixLayout,
                actionSevenLayout, photosTabIcon, videosTabIcon, audioTabIcon, filesTabIcon,
                cameraTabIcon, intruderTabIcon, notesTabIcon, titleText, photosTabLabel,
                videosTabLabel, audioTabLabel, filesTabLabel, cameraTabLabel, intruderTabLabel,
                notesTabLabel, selectionCountText, viewPager);
        // The root checked above becomes the content view, so the findViewById calls below search
        // this same tree.
        setContentView(rootLayout);
        // Must come before the first tab is shown, since those methods pass currentActivity on.
        currentActivity = this;

        // Each creation adds this activity to the shared static list in BaseThemedActivity.
        BaseThemedActivity.pendingItems.add(this);
        // Cleared on every creation of the screen.
        allSelected = false;

        AdConfig adConfig = AdHelper.adConfig;
        // "1".equals(...) is false for a null flag, so a missing value selects the banner path, as
        // does a null adConfig.
        if (adConfig != null && "1".equals(adConfig.isPreloadAds)) {
            // findViewById searches the content view, so these lookups work only after
            // setContentView above.
            AdHelper.testAd_onCreate(this, "MEDIUM",
                    (LinearLayout) findViewById(2131361885),
                    (ShimmerFrameLayout) findViewById(2131362916),
                    false,
                    AdHelper.getAdSource(getApplicationContext()));
        } else {
            // The same two views as in the other branch, found by the same ids.
            LinearLayout adContainer = (LinearLayout) findViewById(2131361885);
            ShimmerFrameLayout adShimmer = (ShimmerFrameLayout) findViewById(2131362916);
            AdHelper.bannerAdonCreat(AdHelper.getAdSource(getApplicationContext()),
                    this, adContainer, adShimmer, "MEDIUM");
        }

        // All seven pairs must exist before the switch below, because the show method it calls
        // copies its tab's pair into the new fragment.
        this.photosModel = new TrashActivityHolder(this);
        this.photosController = new TrashActivityCallbacks(this);

        this.videosModel = new TrashActivityHolder(this);
        this.videosController = new TrashActivityCallbacks(this);

        this.filesModel = new TrashActivityHolder(this);
        this.filesController = new TrashActivityCallbacks(this);

        this.notesModel = new TrashActivityHolder(this);
        this.notesController = new TrashActivityCallbacks(this);

        this.intruderSelfiesModel = new TrashActivityHolder(this);
        this.intruderSelfiesController = new TrashActivityCallbacks(this);

        this.audioModel = new TrashActivityHolder(this);
        this.audioController = new TrashActivityCallbacks(this);

        this.cameraModel = new TrashActivityHolder(this);
        this.cameraController = new TrashActivityCallbacks(this);

        // POSITION is a string from "1" to "7", one higher than currentTab.
        String trashData = getIntent().getStringExtra("POSITION");
        // Switching on a String dereferences it, so the launching intent must carry POSITION; a
        // null extra throws NullPointerException here.
        switch (trashData) {
            case "1":
                showPhotosTab();
                break;
            case "2":
                showVideosTab();
                break;
            case "3":
                showAudioTab();
                break;
            case "4":
                showFilesTab();
                break;

            // For example, POSITION "5" opens the camera tab, so the pager shows page 4 and
            // currentTab becomes 4.
            case "5":
                showCameraTab();
                break;

            case "6":
                showIntruderSelfiesTab();
                break;

            case "7":
                showNotesTab();
                break;

            // Any other non-null value, such as "0" or "8", falls back to the photos tab.
            default:
                showPhotosTab();
                break;
        }

        // The on-screen back button gets its own listener, while the system back key goes through
        // onBackPressed below.
        binding.backButton.setOnClickListener(new BackButtonListener(this));

        // Each of the seven tab areas gets a separate listener class, bound in tab order from
        // photos to notes.
        binding.photosTabLayout.setOnClickListener(new ActionOneClickListener(this));

        binding.videosTabLayout.setOnClickListener(new ActionTwoClickListener(this));

        binding.audioTabLayout.setOnClickListener(new ActionThreeClickListener(this));

        binding.filesTabLayout.setOnClickListener(new ActionFourClickListener(this));

        binding.cameraTabLayout.setOnClickListener(new ActionFiveClickListener(this));

        binding.intruderTabLayout.setOnClickListener(new ActionSixClickListener(this));

        binding.notesTabLayout.setOnClickListener(new ActionSevenClickListener(this));

        // The selection bar is clickable as a whole, with its own listener.
        binding.selectionBar.setOnClickListener(new TabSelectionListener(this));

        // The button refreshSelectionViews shows and hides through selectionContractIcon is the
        // one that gets this listener.
        binding.deleteForeverButton.setOnClickListener(new RecycleBinDialogListener(this));


        // From API 26 (O), registration goes through AndroidCompatUtils; older versions call
        // registerReceiver directly. Both branches register the same receiver for the same seven
        // actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The action is the package name followed directly by the suffix, with no separator: a
            // package p yields pREFRESH_RECYCLE_BIN_PHOTOS. Senders must build exactly this
            // string.
            String action = getPackageName() + "REFRESH_RECYCLE_BIN_PHOTOS";
            // One receiver, seven filters: the same object is registered once per action.
            AndroidCompatUtils.registerTrashReceiver(this, this.refreshReceiver, new IntentFilter(action));

            String action2 = getPackageName() + "REFRESH_RECYCLE_BIN_VIDEOS";
            AndroidCompatUtils.registerTrashReceiver(this, this.refreshReceiver, new IntentFilter(action2));

            String action3 = getPackageName() + "REFRESH_RECYCLE_BIN_FILES";
            AndroidCompatUtils.registerTrashReceiver(this, this.refreshReceiver, new IntentFilter(action3));

            String action4 = getPackageName() + "REFRESH_RECYCLE_BIN_NOTES";
            AndroidCompatUtils.registerTrashReceiver(this, this.refreshReceiver, new IntentFilter(action4));

            String action5 = getPackageName() + "REFRESH_RECYCLE_BIN_INTRUDER_SELFIES";
            AndroidCompatUtils.registerTrashReceiver(this, this.refreshReceiver, new IntentFilter(action5));

            String action6 = getPackageName() + "REFRESH_RECYCLE_BIN_AUDIO";
            AndroidCompatUtils.registerTrashReceiver(this, this.refreshReceiver, new IntentFilter(action6));

            String action7 = getPackageName() + "REFRESH_RECYCLE_BIN_CAMERA";
            AndroidCompatUtils.registerTrashReceiver(this, this.refreshReceiver, new IntentFilter(action7));
        } else {
            // The same seven action strings are built here as in the API 26 branch, so senders
            // need not depend on the platform version.
            String action = getPackageName() + "REFRESH_RECYCLE_BIN_PHOTOS";
            registerReceiver(this.refreshReceiver, new IntentFilter(action));

            String action2 = getPackageName() + "REFRESH_RECYCLE_BIN_VIDEOS";
            registerReceiver(this.refreshReceiver, new IntentFilter(action2));

            String action3 = getPackageName() + "REFRESH_RECYCLE_BIN_FILES";
            registerReceiver(this.refreshReceiver, new IntentFilter(action3));

            String action4 = getPackageName() + "REFRESH_RECYCLE_BIN_NOTES";
            registerReceiver(this.refreshReceiver, new IntentFilter(action4));

            String action5 = getPackageName() + "REFRESH_RECYCLE_BIN_INTRUDER_SELFIES";
            registerReceiver(this.refreshReceiver, new IntentFilter(action5));

            String action6 = getPackageName() + "REFRESH_RECYCLE_BIN_AUDIO";
            registerReceiver(this.refreshReceiver, new IntentFilter(action6));

            String action7 = getPackageName() + "REFRESH_RECYCLE_BIN_CAMERA";
            registerReceiver(this.refreshReceiver, new IntentFilter(action7));
        }


    }


    /**
     * super.onBackPressed() is not called, so the default finish does not run here; whether the
     * screen closes depends on AppUtils.handleBackPress.
     */
    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(currentActivity);
    }
}
