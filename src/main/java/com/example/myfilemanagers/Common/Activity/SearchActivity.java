/*
 * Lets the user filter a list of file entries by name and act on a multi-selection of them.
 * allItems holds every loaded entry and displayedItems holds the ones shown. filterItems and
 * reloadItems rebuild displayedItems from allItems, then either notify the SearchAdapter or create
 * it through setupAdapter. The selected flag on each item is the selection itself:
 * updateSelectionState counts it, records selectedIndex and containsRoot, and switches the
 * toolbars, action buttons and favourite icons to match. Actions then read those flags:
 * shareSelected and copyOrMoveSelected collect selected paths, renameFile updates the entry at
 * selectedIndex, and delete and zip run as background SearchUiTask jobs that onActivityResult can
 * resume after a storage tree grant.
 */
package com.example.myfilemanagers.Common.Activity;

import com.example.myfilemanagers.R;

import app.handler.DispatchHolder;

import app.player.gesture.SharedHelpers;

import adapter.SearchAdapter;

import storage.LogConsumer;
import storage.LogConsumer;

import listeners.MediaScanListener;
import listeners.SearchUiTask;
import listeners.SearchTextWatcher;
import listeners.ScanCompleteListener;
import listeners.PopupItemSelectListener;
import listeners.CreateFolderConfirmListener;
import listeners.CancelDialogListener;
import listeners.DialogCloseListener;
import listeners.DialogOptionListener;
import listeners.DialogItemListener;
import listeners.DialogDismissListener;
import listeners.SearchRunListener;
import listeners.SearchItemClickListener;
import listeners.SelectionToggleListener;
import listeners.MarkSelectedListener;
import listeners.SearchDialogListener;
import listeners.SearchEnableListener;
import listeners.SearchDisableListener;
import listeners.SearchOptionsDialogListener;
import listeners.MoreMenuClickListener;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import adconfig.AdConfig;

import dialogs.DialogUtils;

import R.AppUtils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

import app.adapters.StringListAdapter;

import util.ListUtils;

import ads.AdHelper;
import ads.FileListResult;
import ads.FileRenameEvent;
import ads.FileRenameEvent2;

import app.delegate.TaggedDelegate;

import app.adapter.FlagResetTask;

import bus.EventBus;

import models.FileItem3;

import androidx.appcompat.widget.ListPopupWindow;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseThemedActivity {
    /**
     * Zero, used as a loop start, as the visibility value VISIBLE, as Toast.LENGTH_SHORT and as
     * the empty-list size.
     */
    public static final int     DEFAULT_INT  = 0;
    /**
     * Set back to false by clearSelection, which also hides selectAllOnIcon.
     */
    public boolean              allSelected             = false;
    /**
     * True when any selected path contains rootPath. updateSelectionState recomputes it, and
     * copyOrMoveSelected copies it into ThemeResources.firstFlag.
     */
    public boolean              containsRoot            = false;
    /**
     * Index in displayedItems of the last selected item seen by updateSelectionState. With exactly
     * one item selected it is that item, which renameFile then updates.
     */
    public int                  selectedIndex           = 0;
    /**
     * The default 0 makes onActivityResult store the granted URI without resuming any task.
     */
    public int                  pendingAction           = 0;
    /**
     * Full list that filtering reads from. onResume replaces it with a new empty list on every
     * resume, so entries have to be loaded again after that.
     */
    public ArrayList<FileItem3> allItems                = new ArrayList();
    /**
     * Final, so the list handed to SearchAdapter in setupAdapter keeps its identity; the code
     * clears and refills it instead of replacing it.
     */
    public final ArrayList<FileItem3> displayedItems = new ArrayList();
    public String               folderPath;
    public RecyclerView         recyclerView;
    public SearchAdapter        adapter;
    public ImageView            backButton;
    public ImageView            clearButton;
    public EditText             searchEditText;
    public ImageView            favouriteOffIcon; // uses: view.setVisibility
    public ImageView            favouriteOnIcon;  // uses: view.setVisibility
    public ImageView            selectAllOnIcon;  // uses: view.setVisibility
    public ProgressBar          progressBar;
    public LinearLayout         emptyLayout;
    public LinearLayout         selectionLayout;  // uses: view.setVisibility
    public LinearLayout         compressLayout;
    public LinearLayout         extractLayout;  // uses: view.setClickable, view.setEnabled
    public LinearLayout         copyLayout;  // uses: view.setClickable, view.setEnabled
    public LinearLayout         moveLayout;  // uses: view.setClickable, view.setEnabled
    public LinearLayout         deleteLayout;  // uses: view.setClickable, view.setEnabled
    public LinearLayout         moreLayout;
    public LinearLayout         defaultToolbar;  // uses: view.setVisibility
    public LinearLayout         selectionToolbar;  // uses: view.setVisibility
    public ImageView            closeSelectionButton;
    public TextView             selectionCountText;  // uses: view.setText
    public RelativeLayout       favouriteLayout;  // uses: view.setVisibility
    public RelativeLayout       selectAllLayout;
    /**
     * Set from FileUtils.getRemovableVolumePath on API 24 and above. When null or empty, no path
     * counts as under it, so renames fall back to File.renameTo.
     */
    public String               rootPath;
    /**
     * Created anew in each onResume. It is null before the first resume, and then the delete and
     * zip tasks start without showing it.
     */
    public ProgressDialog       progressDialog2;
    public String               zipName;
    public String               lastQuery;
    public String               fileExtension;
    /**
     * Count from the last updateSelectionState, or 0 after setAllSelected(false). setMoreMenu
     * chooses its menu from this value.
     */
    public int                  selectedCount           = 0;

    /**
     * Copies every entry of allItems into displayedItems with no name filter, then refreshes the
     * list or builds the adapter. A null allItems leaves the list empty.
     */
    public static void reloadItems(SearchActivity searchActivity)
    {
        searchActivity.displayedItems.clear();
        if (searchActivity.allItems != null) {
            for (int i = 0; i < searchActivity.allItems.size(); i++) {
                searchActivity.displayedItems.add(searchActivity.allItems.get(i));
            }
        }
        if (searchActivity.adapter != null) {
            searchActivity.adapter.notifyDataSetChanged();
        } else {
            searchActivity.setupAdapter();
        }
        // 8 is View.GONE and DEFAULT_INT is View.VISIBLE, so an empty list shows emptyLayout in
        // place of the RecyclerView.
        if (searchActivity.displayedItems.size() == DEFAULT_INT) {
            searchActivity.recyclerView.setVisibility(8);
            searchActivity.emptyLayout.setVisibility(DEFAULT_INT);
            return;
        }
        searchActivity.recyclerView.setVisibility(DEFAULT_INT);
        searchActivity.emptyLayout.setVisibility(8);
    }

    /**
     * Sets the selected flag on every displayed item to z, and needs adapter to be non-null.
     * Selecting all goes through updateSelectionState, so counts, toolbars and buttons follow.
     * Clearing also resets highlighted, hides selectionLayout and zeroes selectedCount directly,
     * without touching the toolbars or action buttons.
     */
    public static void setAllSelected(SearchActivity searchActivity, boolean z) {
        if (z) {
            for (int i = DEFAULT_INT; i < searchActivity.displayedItems.size(); i++) {
                searchActivity.displayedItems.get(i).selected = true;
            }
            searchActivity.adapter.notifyDataSetChanged();
            searchActivity.updateSelectionState();
        } else {
            for (int i2 = 0; i2 < searchActivity.displayedItems.size(); i2++) {
                searchActivity.displayedItems.get(i2).selected = false;
                searchActivity.displayedItems.get(i2).highlighted = false;
            }
            searchActivity.adapter.notifyDataSetChanged();
            searchActivity.selectionLayout.setVisibility(8);
            searchActivity.selectedCount = DEFAULT_INT;
        }
    }

    /**
     * Formats a millisecond count as two parts, or as three parts starting with hours once it
     * reaches one hour. The seconds part comes from DialogUtils.remainingSeconds, and any part
     * under 10 goes through ListUtils.prefixed with "0". Example: 65,000 ms gives toHours 0, so
     * the two-part form is used. 3,725,000 ms gives toHours 1 and toMinutes 2, so the three-part
     * form starts "01:02:".
     */
    public static String formatDuration(int i) {
        long toHours = TimeUnit.MILLISECONDS.toHours((long) i);
        // Minutes within the hour: 3,725,000 ms gives 2 here.
        long toMinutes = TimeUnit.MILLISECONDS.toMinutes((long) i) - TimeUnit.HOURS.toMinutes(toHours);
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds((long) i);
        long remainderInUnit = DialogUtils.remainingSeconds(TimeUnit.MILLISECONDS, (long) i, TimeUnit.MINUTES, toSeconds);
        String padStart = toMinutes < 10 ? ListUtils.prefixed(toMinutes, "0") : String.valueOf(toMinutes);
        String padStart2 = remainderInUnit < 10 ? ListUtils.prefixed(remainderInUnit, "0") : String.valueOf(remainderInUnit);
        String padStart3 = toHours < 10 ? ListUtils.prefixed(toHours, "0") : String.valueOf(toHours);
        return toHours == 0 ? SharedHelpers.concatThree(padStart, ":", padStart2) : ListUtils.concat(padStart3, ":", padStart, ":", padStart2);
    }

    /**
     * Turns off both clickability and the enabled state, so the action layout ignores taps while
     * nothing is selected.
     */
    public static void disableLayout(LinearLayout linearLayout) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
    }

    public static void enableLayout(LinearLayout linearLayout) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
    }

    /**
     * Shows or hides each toolbar independently by its flag and always rewrites the count label;
     * for example, 3 gives "3 selected". updateSelectionState passes opposite flags, so exactly
     * one toolbar is shown.
     */
    public final void updateSelectionUi(int selectedCount, boolean defaultVisible, boolean selectionVisible) {
        if (defaultVisible) {
            defaultToolbar.setVisibility(DEFAULT_INT);
        } else { defaultToolbar.setVisibility(8); }
        if (selectionVisible) {
            selectionToolbar.setVisibility(DEFAULT_INT);
        } else { selectionToolbar.setVisibility(8); }
        selectionCountText.setText(selectedCount + " selected");
    }

    /**
     * Opens a modal popup anchored at view whose entries depend on selectedCount. Exactly one
     * selected item gets three entries, and any other count gets one. Both menus send clicks to
     * SearchItemClickListener, with mode 0 for the three-entry menu and mode 1 for the
     * single-entry one. The single entry uses the same string resource as the third entry of the
     * longer menu.
     */
    public void setMoreMenu(View view) {
        int i = selectedCount;
        try {
            if (i == 1) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(getResources().getString(2131952308));
                arrayList.add(getResources().getString(2131952263));
                arrayList.add(getResources().getString(2131952274));
                ListPopupWindow listPopupWindow = new ListPopupWindow(this);
                listPopupWindow.setAnchorView(view);
                listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
                listPopupWindow.setAdapter(new StringListAdapter(arrayList));
                listPopupWindow.setModal(true);
                // 8388613 is Gravity.END, so the drop-down lines up with the end edge of the
                // anchor.
                listPopupWindow.setDropDownGravity(8388613);
                listPopupWindow.setHorizontalOffset(-20);
                listPopupWindow.setVerticalOffset(-5);
                listPopupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_width));
                listPopupWindow.setOnItemClickListener(new SearchItemClickListener(this, listPopupWindow, 0));
                listPopupWindow.show();
                return;
            }
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(getResources().getString(2131952274));
            ListPopupWindow listPopupWindow2 = new ListPopupWindow(this);
            listPopupWindow2.setAnchorView(view);
            listPopupWindow2.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
            listPopupWindow2.setAdapter(new StringListAdapter(arrayList2));
            listPopupWindow2.setModal(true);
            listPopupWindow2.setDropDownGravity(8388613);
            listPopupWindow2.setHorizontalOffset(-20);
            listPopupWindow2.setVerticalOffset(-5);
            listPopupWindow2.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_width));
            listPopupWindow2.setOnItemClickListener(new SearchItemClickListener(this, listPopupWindow2, 1));
            listPopupWindow2.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showActionDialog() {
        Dialog dialog  = new Dialog(this);
        DialogUtils.setupWindow(DEFAULT_INT, dialog.getWindow(), dialog, -1, -2);
        LinearLayout contentView = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_select_storage_2, R.id.phoneOption);
        LinearLayout linearLayout3 = dialog.findViewById(2131362513);
        ImageView imageView = dialog.findViewById(2131362271);
        // The second option shows only when FileUtils.hasExtraExternalStorage returns true. Each
        // option listener receives the dialog so it can act on it.
        if (FileUtils.hasExtraExternalStorage(this)) {
            linearLayout3.setVisibility(DEFAULT_INT);
        } else {
            linearLayout3.setVisibility(8);
        }
        contentView.setOnClickListener(new DialogOptionListener(this, dialog));
        linearLayout3.setOnClickListener(new DialogItemListener(this, dialog));
        imageView.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300) {
            String sdCardTreeUri = FileUtils.getSdCardTreeUri(this);
            // The tree URI stored before this result, read before the new one can overwrite it.
            Uri parse = sdCardTreeUri != null ? Uri.parse(sdCardTreeUri) : null;
            if (resultCode == -1 && (uri = data.getData()) != null) {
                FileUtils.saveSdCardTreeUri(this, uri.toString());
                // Resumes the action that asked for access: 1 runs a delete, 3 a zip. Other values
                // only store the URI.
                int i = pendingAction;
                if (i == 1) {
                    runDeleteTask();
                } else if (i == 3) {
                    runZipTask();
                }
            }
            if (resultCode == -1) {
                try {
                    getContentResolver().takePersistableUriPermission(uri, data.getFlags() & 3);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            if (uri != null) {
                FileUtils.saveSdCardTreeUri(this, parse.toString());
                int i2 = pendingAction;
                if (i2 == 1) {
                    runDeleteTask();
                } else if (i2 == 3) {
                    runZipTask();
                }
            }
        }
    }

    /**
     * Renames file to str inside the same parent folder. If the target already exists, it shows a
     * notice dialog and stops. On success it rescans the new path, updates the entry at
     * selectedIndex, posts FileRenameEvent2 with the old and new files, and updates the first
     * allItems entry whose path matches the old path, ignoring case.
     */
    public final void renameFile(File file, String str) {
       File  file2 = new File(file.getParent() + "/" + str);
        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + file2.getPath());
        if (file2.exists()) {
            Log.e("rename", "File already exists!");
            Dialog dialog  = new Dialog(this);
            DialogUtils.setupWindow(DEFAULT_INT, dialog.getWindow(), dialog, -1, -2);
            ((TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_file_exists, R.id.okButton)).setOnClickListener(new DialogCloseListener(dialog));
            dialog.show();
            return;
        }
        // Paths containing a non-empty rootPath go through FileUtils.renameFile, and all others
        // through File.renameTo. Example: with rootPath "/storage/card", "/storage/card/a.txt"
        // takes the FileUtils route; with rootPath null, every file uses renameTo.
        boolean renameFile = (this.rootPath == null || this.rootPath.equalsIgnoreCase("") || !file.getPath().contains(this.rootPath)) ? file.renameTo(file2) : FileUtils.renameFile(this, file, str);
        if (renameFile) {
            Log.e("LOG", "File renamed...");
            MediaScannerConnection.scanFile(this, new String[]{file2.getPath()}, (String[]) null, new MediaScanListener(4));
            // Relies on selectedIndex pointing at the renamed entry in displayedItems;
            // updateSelectionState sets it to the last selected position.
            this.displayedItems.get(this.selectedIndex).path =file2.getPath();
            this.displayedItems.get(this.selectedIndex).name = file2.getName();
            this.adapter.notifyItemChanged(this.selectedIndex);
            EventBus.getInstance().post(new FileRenameEvent2(file, file2));
            Toast.makeText(this, getString(2131952209), DEFAULT_INT).show();
            
            // The loop stops at the first match, and each return here simply ends the method.
            if (this.allItems != null && this.allItems.size() != 0) {
                for (int i = DEFAULT_INT; i < this.allItems.size(); i++) {
                    if (this.allItems.get(i).path.equalsIgnoreCase(file.getPath())) {
                        this.allItems.get(i).path =file2.getPath();
                        this.allItems.get(i).name = file2.getName();
                        return;
                    }
                }
                return;
            }
            return;
        }
        Log.e("LOG", "File not renamed...");
    }

    /**
     * Builds one SEND_MULTIPLE chooser for every selected entry that is not a folder. Each path
     * becomes a FileProvider content URI under the authority of the package name plus ".provider".
     * Flag 1, FLAG_GRANT_READ_URI_PERMISSION, lets the receiving app read them. With only folders
     * selected, the chooser still opens, with an empty stream list.
     */
    public final void shareSelected() {
       ArrayList parcelableArrayListExtra = new ArrayList();
       Intent intent =new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i = DEFAULT_INT; i < this.displayedItems.size(); i++) {
            if (this.displayedItems.get(i).selected && !this.displayedItems.get(i).isDirectory) {
                parcelableArrayListExtra.add(FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(this.displayedItems.get(i).path)));
            }
        }
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", parcelableArrayListExtra);
        intent.addFlags(1);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Creates a new SearchAdapter over displayedItems and attaches it with a vertical,
     * non-reversed LinearLayoutManager (orientation 1). It also hides the progress bar and the
     * empty view. onResume calls it, and so do the refresh methods when no adapter exists yet.
     */
    public final void setupAdapter() {
        progressBar.setVisibility(8);
        recyclerView.setVisibility(DEFAULT_INT);
        emptyLayout.setVisibility(8);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        SearchAdapter searchAdapter = new SearchAdapter(this, this.displayedItems, false);
        this.adapter = searchAdapter;
        recyclerView.setAdapter(searchAdapter);
        // the adapter keeps its listeners in static fields
        SearchAdapter.itemClickListener = new DispatchHolder(this, 3);
        SearchAdapter.itemSelectListener = new PopupItemSelectListener(this);
    }

    /**
     * Hands the selection to StorageActivity through static fields of ThemeResources. firstFlag
     * takes containsRoot, and hiddenItems takes a File for each selected path that still exists.
     * str travels as the storageType extra with type "CopyMove", and the launch goes through
     * AdHelper.showInterstitialAd.
     */
    public final void copyOrMoveSelected(String str) {
        ThemeResources.firstFlag = this.containsRoot;
        ThemeResources.hiddenItems = new ArrayList();
        for (int i = DEFAULT_INT; i < this.displayedItems.size(); i++) {
            if (this.displayedItems.get(i).selected) {
               File  file = new File(this.displayedItems.get(i).path);
                if (file.exists()) {
                    ThemeResources.hiddenItems.add(file);
                }
            }
        }
        // Has to run after the loop, because clearing resets the selected flags the loop reads;
        // after this, the static list is the only record of the selection.
        clearSelection();
        Intent intent = new Intent(this, StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        intent.putExtra("storageType", str);
        AdHelper.showInterstitialAd(this, intent);
    }

    /**
     * Shows the progress dialog only when it exists and is not already visible, so a second call
     * leaves an open dialog untouched.
     */
    public final void runDeleteTask() {
        Dialog dialog = this.progressDialog2;
        if (dialog != null && !dialog.isShowing()) {
            this.progressDialog2.setMessage(getString(2131951748));
            this.progressDialog2.show();
        }
        // The delete runs off the main thread as task 5.
        new Thread(new SearchUiTask(this, 5)).start();
    }

    /**
     * Rebuilds displayedItems from allItems, keeping entries whose name contains str, ignoring
     * case; entries with a null name are always dropped. Example: "doc" keeps "MyDocs.pdf" and
     * drops "notes.txt". An empty str keeps every named entry.
     */
    public final void filterItems(String str) {
        this.displayedItems.clear();
        for (int i = DEFAULT_INT; i <this.allItems.size(); i++) {
            if (this.allItems.get(i).name != null && this.allItems.get(i).name.toLowerCase().contains(str.toLowerCase())) {
                this.displayedItems.add( this.allItems.get(i));
            }
        }
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        } else {
            setupAdapter();
        }
        // Same empty-list switch as in reloadItems.
        if (this.displayedItems.size() == 0) {
            this.recyclerView.setVisibility(8);
            this.emptyLayout.setVisibility(DEFAULT_INT);
            return;
        }
        this.recyclerView.setVisibility(DEFAULT_INT);
        this.emptyLayout.setVisibility(8);
    }

    /**
     * Recounts the selected items in displayedItems, skipping null entries, and derives the
     * toolbar, button and favourite state from them.
     */
    public final void updateSelectionState() {
       ArrayList arrayList = new ArrayList();
       ArrayList arrayList2 = new ArrayList();
        // Becomes true once any selected path contains rootPath, and stays false while rootPath is
        // null or empty.
        boolean productId = false;
        int selectedCount2 = DEFAULT_INT;
        for (int i = DEFAULT_INT; i < this.displayedItems.size(); i++) {
            if (this.displayedItems.get(i) != null && this.displayedItems.get(i).selected) {
                selectedCount2++;
                this.selectedIndex = i;
                if (!productId && this.rootPath != null && !this.rootPath.equalsIgnoreCase("") && this.displayedItems.get(i).path.contains(this.rootPath)) {
                    productId = true;
                }
                // Only the sizes of these two lists are used later, as counts of favourites and
                // non-favourites in the selection.
                if (this.displayedItems.get(i).favourite) {
                    arrayList.add(1);
                } else {
                    arrayList2.add(0);
                }
            }
        }
        // True only when the selection is all favourites or all non-favourites. Example: 2
        // favourites and 0 others gives true; 1 of each gives false.
        boolean productId2 = (arrayList2.size() != 0 || arrayList.size() == 0) ? arrayList2.size() != 0 && arrayList.size() == 0 : true;
        // True only when every selected item is a favourite. It picks favouriteOnIcon over
        // favouriteOffIcon.
        boolean productId3 = (arrayList2.size() != 0 || arrayList.size() == 0) ? false : true;
        this.containsRoot = productId;
        // With nothing selected it also calls clearSelection, which resets the flags and posts
        // task 4 to the UI thread.
        if (selectedCount2 == 0) {
            this.selectionLayout.setVisibility(8);
            updateSelectionUi(selectedCount2, true, false);
            clearSelection();
        } else {
            this.selectionLayout.setVisibility(DEFAULT_INT);
            updateSelectionUi(selectedCount2, false, true);
        }
        this.selectedCount = selectedCount2;
        if (selectedCount2 == 0) {
            disableLayout(this.moveLayout);
            disableLayout(this.deleteLayout);
            disableLayout(this.copyLayout);
            disableLayout(this.moreLayout);
            disableLayout(this.compressLayout);
            disableLayout(this.extractLayout);
            this.favouriteOnIcon.setVisibility(8);
            this.favouriteOffIcon.setVisibility(8);
            this.favouriteLayout.setVisibility(8);
        } else {
            enableLayout(this.moveLayout);
            enableLayout(this.deleteLayout);
            enableLayout(this.copyLayout);
            enableLayout(this.moreLayout);
            enableLayout(this.compressLayout);
            enableLayout(this.extractLayout);
            // The favourite toggle appears only for a uniform selection, and a mixed one hides
            // favouriteLayout. Example: 3 favourites show the on icon, 2 non-favourites show the
            // off icon, and 1 of each shows no toggle.
            if (productId2) {
                this.favouriteLayout.setVisibility(DEFAULT_INT);
                if (productId3) {
                    this.favouriteOnIcon.setVisibility(DEFAULT_INT);
                    this.favouriteOffIcon.setVisibility(8);
                } else {
                    this.favouriteOnIcon.setVisibility(8);
                    this.favouriteOffIcon.setVisibility(DEFAULT_INT);
                }
            } else {
                this.favouriteLayout.setVisibility(8);
            }
        }
    }

    /**
     * Clears the selected and highlighted flags on every displayed item, hides the select-all
     * icon, then posts task 4 to the UI thread. It leaves selectedCount and containsRoot
     * unchanged.
     */
    public final void clearSelection() {
        this.allSelected = false;
        this.selectAllOnIcon.setVisibility(8);
        for (int i = DEFAULT_INT; i < this.displayedItems.size(); i++) {
            this.displayedItems.get(i).selected = false;
            this.displayedItems.get(i).highlighted = false;
        }
        runOnUiThread(new SearchUiTask(this, 4));
    }

    /**
     * Same pattern as runDeleteTask, with R.string.extracting as the message and task 7, which zips.
     */
    public final void runZipTask() {
        Dialog dialog = this.progressDialog2;
        if (dialog != null && !dialog.isShowing()) {
            this.progressDialog2.setMessage(getString(2131951715));
            this.progressDialog2.show();
        }
        new Thread(new SearchUiTask(this, 7)).start();
    }

    /**
     * Back first leaves selection mode: while the selection toolbar is visible, it only clears the
     * selection. Otherwise it hides the soft keyboard if one is accepting text, then passes the
     * press to AppUtils.handleBackPress.
     */
    @Override
    public final void onBackPressed() {
        if (this.selectionToolbar.getVisibility() ==DEFAULT_INT) {
            clearSelection();
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager.isAcceptingText()) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), DEFAULT_INT);
            }
        }
        AppUtils.handleBackPress(this);
    }

    /**
     * Binds the views, starts in the default toolbar, wires each button to its listener, and
     * registers two EventBus subscriptions against this activity. Both subscribe on the io
     * scheduler and are observed on the main thread.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558480);
        this.recyclerView = (RecyclerView) findViewById(2131362879);
        this.backButton = (ImageView) findViewById(2131362264);
        this.clearButton = (ImageView) findViewById(2131362269);
        this.searchEditText = (EditText) findViewById(2131362084);
        this.progressBar = (ProgressBar) findViewById(2131362779);
        this.emptyLayout = (LinearLayout) findViewById(2131362592);
        this.selectionLayout = (LinearLayout) findViewById(2131362587);
        this.compressLayout = (LinearLayout) findViewById(2131362603);
        this.extractLayout = (LinearLayout) findViewById(2131362607);
        this.copyLayout = (LinearLayout) findViewById(2131362604);
        this.moveLayout = (LinearLayout) findViewById(2131362610);
        this.deleteLayout = (LinearLayout) findViewById(2131362605);
        this.moreLayout = (LinearLayout) findViewById(2131362609);
        this.defaultToolbar = (LinearLayout) findViewById(2131362495);
        this.selectionToolbar = (LinearLayout) findViewById(2131362515);
        this.closeSelectionButton = (ImageView) findViewById(2131362270);
        this.selectionCountText = (TextView) findViewById(2131363217);
        this.favouriteOffIcon = (ImageView) findViewById(2131362398);
        this.favouriteOnIcon = (ImageView) findViewById(2131362394);
        ImageView imageView = (ImageView) findViewById(2131362412);
        this.selectAllOnIcon = (ImageView) findViewById(2131362390);
        this.favouriteLayout = (RelativeLayout) findViewById(2131362593);
        this.selectAllLayout = (RelativeLayout) findViewById(2131362589);
        // The selection toolbar starts hidden; onBackPressed reads its visibility to decide
        // whether back only clears the selection.
        this.defaultToolbar.setVisibility(DEFAULT_INT);
        this.selectionToolbar.setVisibility(8);
        this.backButton.setOnClickListener(new CreateFolderConfirmListener(this));
        this.clearButton.setOnClickListener(new CancelDialogListener(this));
        this.closeSelectionButton.setOnClickListener(new SearchRunListener(this));
        this.selectAllLayout.setOnClickListener(new SelectionToggleListener(this));
        this.favouriteLayout.setOnClickListener(new MarkSelectedListener(this));
        this.compressLayout.setOnClickListener(new SearchDialogListener(this));
        this.copyLayout.setOnClickListener(new SearchEnableListener(this));
        this.moveLayout.setOnClickListener(new SearchDisableListener(this));
        this.deleteLayout.setOnClickListener(new SearchOptionsDialogListener(this));
        this.moreLayout.setOnClickListener(new MoreMenuClickListener(this));
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
        // AdHelper events go only to LogConsumer handlers, and FileRenameEvent events go to
        // TaggedDelegate with tag 12. Errors from both subscriptions go to LogConsumer(8).
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(AdHelper.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new LogConsumer(7), new LogConsumer(8)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileRenameEvent.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new TaggedDelegate(this, 12), new LogConsumer(8)));
    }

    /**
     * Runs on every resume, so each time it resets allItems, recreates the adapter and progress
     * dialog, and adds another FileListResult subscription.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.allItems = new ArrayList();
       this.searchEditText.setOnEditorActionListener(new ScanCompleteListener(this, 0));
        setupAdapter();
        // Makes sure a two-level folder under the external storage root exists, with both names
        // taken from string resources, and keeps the inner path as folderPath.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(2131951663));
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file.getPath() + "/" + getString(2131951713));
        if (!file2.exists()) {
            file2.mkdirs();
        }
        this.folderPath = file2.getPath();
        // Shown after setupAdapter has hidden it, so it stays visible until something hides it
        // again; task 0 is then posted to the UI thread.
        this.progressBar.setVisibility(DEFAULT_INT);
        runOnUiThread(new SearchUiTask(this, 0));
        // Below API 24, rootPath keeps its earlier value, null on a fresh activity, so renames
        // there use File.renameTo.
        if (Build.VERSION.SDK_INT >= 24) {
            this.rootPath = FileUtils.getRemovableVolumePath(this);
        }
        // The progress dialog has no title (feature 1) and cannot be dismissed by back or outside
        // touches, so the delete and zip tasks must close it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog2 = progressDialog;
        progressDialog.requestWindowFeature(1);
        this.progressDialog2.setCancelable(false);
        this.progressDialog2.setMessage(getString(2131951748));
        this.progressDialog2.setCanceledOnTouchOutside(false);
        // FileListResult events reach PopupItemSelectListener on the main thread, and their errors
        // go to LogConsumer(9).
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileListResult.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new PopupItemSelectListener(this), new LogConsumer(9)));
       AdConfig adConfig = AdHelper.adConfig;
        // Only when an ad config is loaded and its nativeRequest is 0 does it post
        // FlagResetTask(8) to the main looper after 100 ms.
        if (adConfig != null && adConfig.nativeRequest == DEFAULT_INT) {
            new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(8), 100);
        }
    }
}
