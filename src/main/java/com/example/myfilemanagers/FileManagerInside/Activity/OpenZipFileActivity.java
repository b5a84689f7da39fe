/*
 * Browses a directory tree for the zip screen. onCreate reads the zip name and path from the
 * intent, wires views and click listeners, and hands the initial load to OpenZipRunnable on the UI
 * thread. loadFiles fills fileItems with one directory's entries, hiding dot-names unless the
 * saved hidden-file preference is on, while pathStack records the directories visited so
 * onBackPressed can step back one level. Selection lives in each FileItem3's selected flag;
 * setAllSelected and updateSelectionCount derive the selection bar, counter text and select-all
 * icon from it. createUniqueDir makes a numbered folder, and loadAllFiles collects a whole tree
 * recursively into allItems.
 */
package com.example.myfilemanagers.FileManagerInside.Activity;

import tasks.DelayedPost;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import app.listeners.OpenZipRunnable;
import app.listeners.OpenZipBackClickListener;
import app.listeners.OpenZipUpClickListener;
import app.listeners.OpenZipCloseClickListener;
import app.listeners.ZipToggleClickListener;
import app.listeners.ZipExtractClickListener;

import app.adapters.DocumentAdapter;

import duplicate.ui.DuplicateAdapter;

import models.FileItem3;

import ads.AdHelper;

import R.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class OpenZipFileActivity extends BaseThemedActivity
{
    public RecyclerView pathList, fileList;

    public String zipName, zipPath, zipEntryPath, zipEntryName, storageRoot, currentDir;

    /**
     * Entries of the directory currently shown. loadFiles only appends to this list, so it must be
     * cleared before another directory is loaded.
     */
    public final ArrayList<FileItem3> fileItems = new ArrayList <>();
    /**
     * Directories visited, deepest last. onBackPressed treats a stack of one or zero entries as
     * being at the top.
     */
    public final ArrayList<String> pathStack = new ArrayList <>();

    /**
     * allSelected starts true, so the select-all icon is visible when onCreate runs. showHidden is
     * overwritten from preferences in onCreate.
     */
    public boolean allSelected = true, showHidden = false;

    /**
     * nameSuffix is the number createUniqueDir tries next. It is never reset, so a later call
     * starts from the last number used.
     */
    public int selectedCount = 0, nameSuffix = 0;

    public TextView titleText, copyButton, moveButton, selectedCountText;

    public ImageView backButton, closeButton, selectAllIcon;

    public File zipFile;

    public DocumentAdapter fileAdapter;

    public DuplicateAdapter secondaryAdapter;

    public RelativeLayout loadingLayout, deleteLayout;

    public ProgressBar loadingBar;

    public LinearLayout emptyView, selectionBar, bottomBar, counterLayout;

    /**
     * Filled recursively by loadAllFiles. Unlike fileItems, it includes dot-named entries.
     */
    public ArrayList<FileItem3> allItems = new ArrayList <>();

    public ProgressDialog progressDialog6;

    /**
     * Sets every item's selected flag at once. Selecting all goes through updateSelectionCount,
     * which recounts. Clearing all hides the selection bar and shows a zero counter directly,
     * without recounting.
     */
    public static void setAllSelected(OpenZipFileActivity activity, boolean selected) {
        ArrayList<FileItem3> items = activity.fileItems;
        if (selected) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = true;
            }
            activity.fileAdapter.notifyDataSetChanged();
            activity.updateSelectionCount();
        } else {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = false;
            }
            activity.fileAdapter.notifyDataSetChanged();
            activity.selectionBar.setVisibility(LinearLayout.GONE);
            activity.selectedCount = 0;
            activity.updateSelectionUi(0, false, true);
        }
    }
    
    /**
     * Only shows or hides the two bars and writes the counter text; for example, 3 gives "3
     * selected". It does not change selectedCount.
     */
    public final void updateSelectionUi(int selectedItem, boolean isBottomBarVisible, boolean isSelectedItemVisible) {
        if (isBottomBarVisible) {
            bottomBar.setVisibility(LinearLayout.VISIBLE);
        } else {
            bottomBar.setVisibility(LinearLayout.GONE);
        }

        if (isSelectedItemVisible) {
            counterLayout.setVisibility(LinearLayout.VISIBLE);
        } else {
            counterLayout.setVisibility(LinearLayout.GONE);
        }

        selectedCountText.setText(selectedItem + " selected");
    }

    /**
     * Builds targetDirPath/baseName(n) from nameSuffix and recurses with n+1 until the name is
     * free. Example: with docs(0) and docs(1) already under /sdcard and nameSuffix 0, it tries
     * docs(0), then docs(1), then creates and returns /sdcard/docs(2), leaving nameSuffix at 2.
     */
    public final File createUniqueDir(String baseName, String targetDirPath) {
        StringBuilder sb = new StringBuilder();
        String folderPaths = targetDirPath + "/" + baseName + "(";
        sb.append(folderPaths);
        sb.append(nameSuffix);
        sb.append(")");
        File targetDir = new File(sb.toString());
        if(!targetDir.exists())
        {
            targetDir.mkdir();
        }
        else
        {
            nameSuffix = nameSuffix + 1;
            return createUniqueDir(baseName, targetDirPath);
        }
        return targetDir;
    }
    
    /**
     * Appends the entries of path to fileItems, marks favourites from FileUtils' saved list, and
     * sets currentDir. A missing or unreadable directory gives a null listing and adds nothing, so
     * the empty view is shown.
     */
    public final void loadFiles(String path)
    {
        ArrayList<String> favoritesList = FileUtils.getFavouriteList(this);
        // A null favourites list is treated as empty so that contains() below can be called.
        if (favoritesList == null)
        {
            favoritesList = new ArrayList <>();
        }
        currentDir = path;
        File parentDir = new File(path);
        File[] files = parentDir.listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                // Both branches build the same item. The only difference is that dot-prefixed
                // names are skipped unless showHidden is on.
                if (this.showHidden)
                {
                    FileItem3 item = new FileItem3();
                    item.name = file.getName();
                    item.path = file.getPath();
                    if (file.isDirectory())
                    {
                        item.isDirectory = true;
                    }
                    else
                    {
                        item.isDirectory = false;
                    }
                    if (favoritesList.contains(file.getPath()))
                    {
                        item.favourite = true;
                    }
                    else
                    {
                        item.favourite = false;
                    }
                    item.recent = false;
                    item.selected = false;
                    item.mimeType = FileUtils.getMimeType(file.getPath());
                    this.fileItems.add(item);
                }
                else if (!file.getName().startsWith("."))
                {
                    FileItem3 item = new FileItem3();
                    item.name = file.getName();
                    item.path = file.getPath();
                    if (file.isDirectory())
                    {
                        item.isDirectory = true;
                    }
                    else
                    {
                        item.isDirectory = false;
                    }
                    if (favoritesList.contains(file.getPath()))
                    {
                        item.favourite = true;
                    }
                    else
                    {
                        item.favourite = false;
                    }
                    item.recent = false;
                    item.selected = false;
                    item.mimeType = FileUtils.getMimeType(file.getPath());
                    this.fileItems.add(item);
                }
            }
        }
        if (this.fileAdapter != null)
        {
            this.fileAdapter.notifyDataSetChanged();
        }
        if (this.secondaryAdapter != null)
        {
            // The path list is scrolled to its last entry so the deepest directory stays in view.
            this.secondaryAdapter.notifyDataSetChanged();
            this.pathList.smoothScrollToPosition(pathList.getAdapter().getItemCount() - 1);
        }
        if (fileItems != null && fileItems.size() != 0)
        {
            fileList.setVisibility(RecyclerView.VISIBLE);
            emptyView.setVisibility(LinearLayout.GONE);
        }
        else
        {
            fileList.setVisibility(RecyclerView.GONE);
            emptyView.setVisibility(LinearLayout.VISIBLE);
        }
    }


    /**
     * Walks rootDir depth first, adding every entry, hidden ones included, to allItems before
     * descending into it. Favourites are not set here. Entries are appended, so allItems keeps
     * earlier results unless it is cleared.
     */
    public final void loadAllFiles(String rootDir)
    {
        File root = new File(rootDir);
        File[] files = root.listFiles();

        if (files != null)
        {
            for (File file : files)
            {
                FileItem3 item = new FileItem3();
                item.name = file.getName();
                item.path = file.getPath();

                if (file.isDirectory())
                {
                    item.isDirectory = true;
                }
                else
                {
                    item.isDirectory = false;
                }
                item.recent = false;
                item.selected = false;
                item.mimeType = FileUtils.getMimeType(file.getPath());

                this.allItems.add(item);

                if (file.isDirectory())
                {
                    loadAllFiles(file.getPath());
                }
            }
        }
    }

    public final void loadZipInBackground() {
        // The delayed post is queued only when the dialog exists and is not already showing. The
        // reading itself runs off the UI thread in OpenZipRunnable mode 0.
        if (progressDialog6 != null && !progressDialog6.isShowing()) {
            runOnUiThread(new DelayedPost(this, 22));
        }

        new Thread(new OpenZipRunnable(this, 0)).start();
    }

    /**
     * Recounts the selected flags, then sets the counter, the selection bar (hidden at zero) and
     * allSelected. An empty list counts as all selected, since 0 equals 0, so the select-all icon
     * shows.
     */
    public final void updateSelectionCount() {
        int totalItem = fileItems.size();

        int selectedItem = 0;
        for (int i = 0; i < fileItems.size(); i++) {
            if (fileItems.get(i).selected) {
                selectedItem++;
            }
        }

        selectionBar.setVisibility(LinearLayout.VISIBLE);
        updateSelectionUi(selectedItem, false, true);
        selectedCount = selectedItem;
        if (selectedCount == 0) {
            selectionBar.setVisibility(LinearLayout.GONE);
        } else {
            selectionBar.setVisibility(LinearLayout.VISIBLE);
        }

        if (totalItem == selectedCount) {
            allSelected = true;
        } else {
            allSelected = false;
        }

        if (allSelected) {
            selectAllIcon.setVisibility(ImageView.VISIBLE);
        } else {
            selectAllIcon.setVisibility(ImageView.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zip);

        // Initialize UI
        titleText = findViewById(R.id.text_zip_title);
        backButton = findViewById(R.id.image_toolbar_button);
        fileList = findViewById(R.id.list_zip);
        pathList = findViewById(R.id.list_zip_toolbar);
        loadingBar = findViewById(R.id.progress_zip_loading);
        emptyView = findViewById(R.id.layout_zip_no_files);
        selectionBar = findViewById(R.id.layout_zip_bottom_toolbar);
        bottomBar = findViewById(R.id.layout_zip_bottom_bar);
        counterLayout = findViewById(R.id.layout_zip_count);
        closeButton = findViewById(R.id.image_zip_close);
        selectedCountText = findViewById(R.id.text_zip_selected_count);
        ImageView zipToggle = findViewById(R.id.image_zip_toggle);
        ImageView zipSecondIcon = findViewById(2131362394);
        ImageView zipThirdIcon = findViewById(2131362412);
        selectAllIcon = findViewById(R.id.image_zip_select_all);
        loadingLayout = findViewById(R.id.layout_zip_loading);
        deleteLayout = findViewById(R.id.layout_zip_delete);
        copyButton = findViewById(R.id.text_zip_copy);
        moveButton = findViewById(R.id.text_zip_move);

        Intent intent = getIntent();
        zipName = intent.getStringExtra("ZipName");
        zipPath = intent.getStringExtra("ZipPath");

        titleText.setText(zipName);

        // Only the hidden-file flag is read here; it decides whether loadFiles lists dot-named
        // entries.
        SharedPreferences sp = getSharedPreferences("my_file_manager", Context.MODE_PRIVATE);
        showHidden = sp.getBoolean("my_file_manager_hidden_file", false);

        loadingLayout.setVisibility(RelativeLayout.GONE);
        loadingBar.setVisibility(ProgressBar.VISIBLE);

        // Below Android N, storageRoot stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            storageRoot = FileUtils.getPrimaryStoragePath(this);
        }

        // The dialog is built but not shown here; loadZipInBackground checks its state before
        // posting.
        progressDialog6 = new ProgressDialog(this);
        progressDialog6.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog6.setCancelable(false);
        progressDialog6.setMessage(getString(R.string.loading));
        progressDialog6.setCanceledOnTouchOutside(false);

        selectionBar.setVisibility(LinearLayout.GONE);

        if (allSelected) {
            selectAllIcon.setVisibility(ImageView.VISIBLE);
        } else {
            selectAllIcon.setVisibility(ImageView.GONE);
        }

        // The initial load is handed to OpenZipRunnable in mode 1 on the UI thread, after the
        // views, preferences and dialog above are ready.
        runOnUiThread(new OpenZipRunnable(this, 1));

        // A preloaded banner is used when the ad config asks for it. Otherwise a normal banner is
        // shown, which includes the case of a missing config.
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadBannerAds == 1) {
            AdHelper.loadPreloadBanner(this, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            AdHelper.showNormalBanner(this, false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        }

        closeButton.setOnClickListener(new OpenZipBackClickListener(this));
        backButton.setOnClickListener(new OpenZipUpClickListener(this));
        copyButton.setOnClickListener(new OpenZipCloseClickListener(this));
        deleteLayout.setOnClickListener(new ZipToggleClickListener(this));
        moveButton.setOnClickListener(new ZipExtractClickListener(this));
    }
    @Override
    public final void onBackPressed()
    {
        // With zero or one entry in pathStack the screen closes through AppUtils. With more, the
        // last entry is dropped and the new last one is reloaded. Example: [root, root/a,
        // root/a/b] becomes [root, root/a], and root/a is listed. fileItems is cleared first
        // because loadFiles only appends.
        if (this.pathStack.size() == 1)
        {
            AppUtils.handleBackPress(this);
        }
        else
        {
            if ((this.pathStack.size() == 0) || (this.pathStack.size() == 1))
            {
                AppUtils.handleBackPress(this);
            }
            else
            {
                this.pathStack.remove(pathStack.size() - 1);
                this.fileItems.clear();
                loadFiles(this.pathStack.get(pathStack.size() - 1));
            }
        }
        return;
    }
}
