/*
 * Shows a browsable list of files and folders. It starts at a configured root or at external
 * storage, inside a themed screen with ads and search. onCreate binds the layout views, installs
 * the toolbar and picks a theme from a stored preference. It then calls loadFiles, which builds
 * the breadcrumb and file adapters and hands a root FileItem to showDirectory. showDirectory
 * refills the fileList that the file adapter reads and pushes the folder onto pathStack, which
 * backs the breadcrumb row. onBackPressed pops that stack to move up a level, and filtering
 * follows the BrowseSettings read when the screen is created.
 */
package com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity;

import helpers.ResourceHelper;

import app.player.gesture.VaultBroadcastReceiver;
import app.player.gesture.TaskRunnable2;

import filters.FileListHolder;

import app.adapter.SectionAdapter;

import app.ui.listeners.ItemComparator;

import app.ui.clicklisteners.ActivityHolderListener;
import app.ui.clicklisteners.SearchToggleMenuClick;
import app.ui.clicklisteners.ClearSearchFlagClick;
import app.ui.clicklisteners.DeleteSelectedFilesClick;

import model.SettingsHolder;
import model.FileItem;
import model.BrowseSettings;

import app.brarara.ListDividerDecoration;

import app.fileviewer.FileListAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.VaultListBinding;
import com.google.android.material.appbar.AppBarLayout;

/* import appcompat.AppCompatDelegateImpl; (AppCompat internals, left-out block) */
/* import appcompat.ToolbarActionBar; (AppCompat internals, left-out block) */
/* import appcompat.WindowDecorActionBar; (AppCompat internals, left-out block) */

import app.ui.listeners2.NotificationChannelUtils;
import app.delegate.MediaCallbackAdapter;
import ads.AdHelper;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import R.AppUtils;
import prefs.PrefsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class AllFilesActivity extends BaseThemedActivity {

    /**
     * Entries of the folder on screen. The list is created once in loadFiles and afterwards only
     * cleared and refilled in place. The file adapter holds this same list object as both its full
     * and visible items, so it sees each refill.
     */
    public ArrayList<FileItem> fileList;
    public static final int DEFAULT_MODE = 0;


    /**
     * Created empty in loadFiles and cleared by showDirectory; onBackPressed checks it for null or
     * emptiness.
     */
    public ArrayList<FileItem> visibleFiles;
    /**
     * Folders from the root down to the one shown, with the current folder as the last element. It
     * is also the breadcrumb adapter's item list, so pushes and pops appear there after
     * notifyDataSetChanged.
     */
    public ArrayList<FileItem> pathStack;
    /**
     * Name of the folder last listed successfully, set together with the toolbar title.
     */
    public String currentTitle;


    public boolean isLoading = false;
    public VaultListBinding binding;

    public SectionAdapter breadcrumbAdapter;
    public FileListAdapter fileAdapter;
    /**
     * Taken from SettingsHolder.current at the start of onCreate. loadFiles and showDirectory read
     * rootPath, showHidden, foldersOnly and showDivider from it, so it must be set before
     * loadFiles runs.
     */
    public BrowseSettings settings;
    /**
     * Set to this in onCreate and used as the context for adapters, prefs and back handling; it is
     * null until onCreate assigns it.
     */
    public AllFilesActivity activity;

    /**
     * Registered at the end of onCreate for an action built from the package name.
     */
    public final VaultBroadcastReceiver hideFilesReceiver = new VaultBroadcastReceiver(this, 11);


    /**
     * Walks the view tree depth-first. A TextView gets the theme's icon_category_color, a
     * ViewGroup passes each child back into this method, and null or any other view is left alone.
     * onCreateOptionsMenu uses it to tint the texts inside the search view.
     */
    public final void applyTextColorRecursive(View view) {
        if (view == null) return;
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ThemeResources.resolveThemeColor(this, R.attr.icon_category_color));
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                applyTextColorRecursive(vg.getChildAt(i));
            }
        }
    }

    /**
     * Lists one folder into fileList and makes it current by pushing it onto pathStack, so callers
     * must not push it themselves. If the folder can't be listed, fileList is still emptied and
     * the empty view shows, but the stack and title stay as they were.
     */
    public final void showDirectory(FileItem fileItem) {
        ((RelativeLayout) binding.e).setVisibility(View.VISIBLE);

        // Cleared in place rather than replaced, because the file adapter keeps a reference to
        // fileList itself.
        visibleFiles.clear();
        fileList.clear();
        {
            File file = new File(fileItem.path);
            // listFiles returns null when the path is not a readable folder; the whole listing
            // block is then skipped.
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    FileItem fileItem2 = new FileItem();
                    fileItem2.isDirectory = file2.isDirectory();
                    fileItem2.name = file2.getName();
                    fileItem2.path = file2.getAbsolutePath();
                    fileItem2.dateModified = file2.lastModified();
                    fileItem2.size = file2.length();

                    // An entry is kept when hidden files are shown or when it is not hidden; with
                    // showHidden off, a hidden file is dropped.
                    if (settings.showHidden || (!settings.showHidden && !file2.isHidden())) {

                        if (fileItem2.isDirectory) {
                            // The child count is only filled for folders that can be listed; an
                            // unreadable folder keeps FileItem's default count.
                            if (file2.listFiles() != null) {
                                fileItem2.childCount = file2.listFiles().length;
                            }
                        } else {
                            // With foldersOnly on, plain files are skipped so only folders reach
                            // the list.
                            if (settings.foldersOnly) {
                                continue;
                            }
                        }

                        fileList.add(fileItem2);
                    }
                }
                // Sorted before the adapter is notified, so the list appears in its final order.
                Collections.sort(fileList, new ItemComparator(3));
                // Pushed only after a successful listing; onBackPressed relies on the current
                // folder being the last stack element.
                pathStack.add(fileItem);
                ((RecyclerView) binding.c).scrollToPosition(pathStack.size() - 1);
                ((Toolbar) binding.g).setTitle(fileItem.name);
                currentTitle = fileItem.name;
            }
        }
        // An empty folder, or one that could not be listed, shows the empty view in place of the
        // list.
        if (fileList.size() == 0) {
            ((LinearLayout) binding.b).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.b).setVisibility(View.GONE);
        }
        ((RelativeLayout) binding.e).setVisibility(View.GONE);
        // The breadcrumb adapter reads pathStack directly, so this refresh shows the push made
        // above.
        breadcrumbAdapter.notifyDataSetChanged();

        fileAdapter.visibleItems = fileList;
        fileAdapter.activity.getPackageManager();
        // Full refresh, since the whole content of the list was replaced.
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Builds both adapters and then shows the starting folder, which is settings.rootPath when
     * set, else the external storage directory. The three lists are created fresh here and handed
     * to the adapters. This must therefore run before showDirectory or onBackPressed touch them.
     */
    public final void loadFiles() {
        File file;

        if (settings.rootPath != null) {
            file = new File(settings.rootPath);
        } else {
            file = Environment.getExternalStorageDirectory();
        }

        visibleFiles = new ArrayList<>();
        pathStack = new ArrayList<>();
        fileList = new ArrayList<>();

        // Called after pathStack exists, because the breadcrumb adapter takes that list object as
        // its items.
        setupBreadcrumbs();
        // Orientation 1 is vertical, for the main file list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        ((RecyclerView) binding.d).setLayoutManager(linearLayoutManager);


        AllFilesActivity allFilesActivity = this.activity;
        final ArrayList<FileItem> arrayList = fileList;
        // The adapter shares fileList as both allItems and visibleItems and starts with an empty
        // selection. Its filter is built around the adapter, and its action handler is tied back
        // to this activity.
        FileListAdapter fileListAdapter = new FileListAdapter();
        fileListAdapter.itemFilter = new FileListHolder(fileListAdapter);
        fileListAdapter.activity = allFilesActivity;
        fileListAdapter.allItems = arrayList;
        fileListAdapter.visibleItems = arrayList;
        fileListAdapter.actionHandler = new ActivityHolderListener(this);
        fileListAdapter.selectedItems = new ArrayList<>();
        fileListAdapter.selectionMode = SettingsHolder.current;
        allFilesActivity.getPackageManager();
        fileAdapter = fileListAdapter;
        ((RecyclerView) binding.d).setAdapter(fileListAdapter);
        fileAdapter.notifyDataSetChanged();

        // The list_divider drawable is added as a decoration only when showDivider is on.
        if (settings.showDivider) {
            ListDividerDecoration dividerDecoration = new ListDividerDecoration();
            dividerDecoration.divider = ContextCompat.getDrawable(this.activity, R.drawable.list_divider);
            ((RecyclerView) binding.d).addItemDecoration(dividerDecoration);
        }


        // getMediaId gets the root's absolute path; its result is passed into the root FileItem.
        int fetchSVGAsBitMap = getMediaId(this, file.getAbsolutePath());

        // Look up the media duration stored for the root folder
        Cursor cursor = null;
        long duration = 0;
        // Asks MediaStore for the row whose _data column equals the root path and reads its
        // duration. If no row matches or the query throws, duration stays 0.
        try {
            try {
                cursor = getContentResolver().query(
                        MediaStore.Files.getContentUri("external"),
                        new String[]{"duration"},
                        "_data=? ",
                        new String[]{file.getAbsolutePath()},
                        null);

                if (cursor != null && cursor.moveToFirst()) {
                    // getInt reads the column as an int, which is then widened into the long.
                    duration = cursor.getInt(cursor.getColumnIndex("duration"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // Closed in finally so the cursor is released even when the query or the read throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        FileItem fileItem = null;

        // On API 30 and later, the root is built only when the app holds all-files access; without
        // it the activity finishes and nothing is listed. Below 30, the same FileItem is built
        // with no check.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                // The child count falls back to 0 when the root can't be listed.
                fileItem = new FileItem(file.getAbsolutePath(), file.getName(), file.lastModified(), file.listFiles() == null ? 0 : file.listFiles().length, file.length(), fetchSVGAsBitMap, duration);

            } else {
                finish();
                // Returning here skips showDirectory, but onCreate carries on with its remaining
                // steps after loadFiles returns.
                return;
            }
        } else {
            fileItem = new FileItem(file.getAbsolutePath(), file.getName(), file.lastModified(), file.listFiles() == null ? 0 : file.listFiles().length, file.length(), fetchSVGAsBitMap, duration);
        }


        // pathStack is empty at this point, so the root becomes its only element.
        showDirectory(fileItem);
    }

    /**
     * Orientation 0 makes the breadcrumb row horizontal. The adapter takes pathStack itself as its
     * items, so later pushes and pops only need a notifyDataSetChanged.
     */
    public final void setupBreadcrumbs() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
        ((RecyclerView) binding.c).setLayoutManager(linearLayoutManager);
        AllFilesActivity allFilesActivity = this.activity;
        final ArrayList<FileItem> arrayList = pathStack;
        SectionAdapter sectionAdapter = new SectionAdapter(1);
        sectionAdapter.context = allFilesActivity;
        sectionAdapter.items = arrayList;
        sectionAdapter.clickListener = new ResourceHelper(this, 12);
        this.breadcrumbAdapter = sectionAdapter;
        ((RecyclerView) binding.c).setAdapter(sectionAdapter);
        breadcrumbAdapter.notifyDataSetChanged();
    }


    /**
     * Back first honours a one-shot preference flag, then climbs pathStack, and only leaves the
     * screen once the root is reached.
     */
    @Override
    public final void onBackPressed() {

        // When the flag is set, it is cleared and back is passed to AppUtils without touching the
        // folder stack, so the next back press takes the normal path.
        if (PrefsHelper.getBoolean(this.activity, "IS_BACK_CLICK_FILE_GALLERY_SCREEN")) {

            PrefsHelper.putBoolean("IS_BACK_CLICK_FILE_GALLERY_SCREEN", false, this.activity);
            AppUtils.handleBackPress(AllFilesActivity.this.activity);
            return;
        }


        // Example: with a stack of [root, A, B], the first remove drops B and the second pops A,
        // leaving [root]. showDirectory then lists A and pushes it again, giving [root, A]. With a
        // single element, the branch is skipped and the screen is left instead.
        if (this.pathStack.size() > 1) {
            ArrayList<FileItem> arrayList = this.pathStack;
            arrayList.remove(arrayList.size() - 1);
            showDirectory(this.pathStack.remove(this.pathStack.size() - 1));
            ArrayList<FileItem> arrayList2 = this.visibleFiles;
            if (arrayList2 == null || arrayList2.size() <= 0) {

                ((TextView) binding.h).setVisibility(View.GONE);
            }
            return;
        }
        // At the root, a result is set on an empty Intent and the exit is handled by AppUtils.
        Intent intent = new Intent();
        setResult(this.settings.resultCode, intent);
        setResult(0, intent);
        AppUtils.handleBackPress(this.activity);

    }

    /**
     * Binds the views, themes the toolbar, starts the ad, lists the root and registers the
     * receiver, in that order.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        settings = SettingsHolder.current;

        // Inflated without a parent; it becomes the content view only after every required child
        // has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_all_files, null, false);
        // Before each lookup, i holds the id of the view being looked up, so if a lookup returns
        // null the exception at the end names that view.
        int i = R.id.bannerLayout;
        LinearLayout linearLayout = (LinearLayout) AdHelper.findChildViewById(inflate, R.id.bannerLayout);
        if (linearLayout != null) {
            i = R.id.custom_toolbar;
            AppBarLayout appBarLayout = (AppBarLayout) AdHelper.findChildViewById(inflate, R.id.custom_toolbar);
            if (appBarLayout != null) {
                i = R.id.delete_files;
                ImageView imageView = (ImageView) AdHelper.findChildViewById(inflate, R.id.delete_files);
                if (imageView != null) {
                    i = R.id.image_directory_layout;
                    LinearLayout linearLayout2 = (LinearLayout) AdHelper.findChildViewById(inflate, R.id.image_directory_layout);
                    if (linearLayout2 != null) {
                        i = R.id.layout_loading;
                        LinearLayout linearLayout3 = (LinearLayout) AdHelper.findChildViewById(inflate, R.id.layout_loading);
                        if (linearLayout3 != null) {
                            i = R.id.list_image;
                            RecyclerView recyclerView = (RecyclerView) AdHelper.findChildViewById(inflate, R.id.list_image);
                            if (recyclerView != null) {
                                i = R.id.list_image_Directory;
                                RecyclerView recyclerView2 = (RecyclerView) AdHelper.findChildViewById(inflate, R.id.list_image_Directory);
                                if (recyclerView2 != null) {
                                    i = R.id.mainLoading;
                                    RelativeLayout relativeLayout = (RelativeLayout) AdHelper.findChildViewById(inflate, R.id.mainLoading);
                                    if (relativeLayout != null) {
                                        i = R.id.search_action_custom;
                                        SearchView searchView = (SearchView) AdHelper.findChildViewById(inflate, R.id.search_action_custom);
                                        if (searchView != null) {
                                            i = R.id.shimmerViewOuter;
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) AdHelper.findChildViewById(inflate, R.id.shimmerViewOuter);
                                            if (shimmerFrameLayout != null) {
                                                i = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) AdHelper.findChildViewById(inflate, R.id.toolbar);
                                                if (toolbar != null) {
                                                    i = R.id.toolbar_txt;
                                                    TextView textView = (TextView) AdHelper.findChildViewById(inflate, R.id.toolbar_txt);
                                                    if (textView != null) {
                                                        // Reached only when every lookup succeeded; the rest
                                                        // of the class reads these views back from the
                                                        // binding by cast.
                                                        binding = new VaultListBinding((LinearLayout) inflate, linearLayout2, linearLayout3, recyclerView, recyclerView2, relativeLayout, searchView, toolbar, textView);
                                                        setContentView(inflate);

                                                        // Must be set before loadFiles, which hands it to
                                                        // the adapters as their context.
                                                        activity = this;
                                                        // Adds this instance to the static pendingItems list
                                                        // shared through BaseThemedActivity.
                                                        BaseThemedActivity.pendingItems.add(this);

                                                        ActionBar supportActionBar = getSupportActionBar();
                                                        if (supportActionBar != null) {

                                                            // The current action bar is hidden before the
                                                            // toolbar replaces it; the new bar is shown again
                                                            // further down.
                                                            supportActionBar.hide();
                                                        }
                                                        // Install the toolbar as the support action bar
                                                        Toolbar toolbar2 = (Toolbar) binding.g;
                                                        /* AppCompat internals (AppCompatDelegateImpl.setSupportActionBar inlined); the public call after this comment does it:
                                                        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) D();
                                                        if (appCompatDelegateImpl.w instanceof Activity) {
                                                            appCompatDelegateImpl.C();
                                                            ActionBar currentActionBar = appCompatDelegateImpl.Z;
                                                            if (currentActionBar instanceof WindowDecorActionBar) {
                                                                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                                                            }
                                                            appCompatDelegateImpl.p0 = null;
                                                            if (currentActionBar != null) {
                                                                currentActionBar.w();
                                                            }
                                                            appCompatDelegateImpl.Z = null;
                                                            if (toolbar2 != null) {
                                                                Object obj = appCompatDelegateImpl.w;
                                                                CharSequence title = obj instanceof Activity ? ((Activity) obj).getTitle() : appCompatDelegateImpl.u0;
                                                                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar2, title, appCompatDelegateImpl.X);
                                                                appCompatDelegateImpl.Z = toolbarActionBar;
                                                                appCompatDelegateImpl.X.b = toolbarActionBar.e;
                                                                toolbar2.setBackInvokedCallbackEnabled(true);
                                                            } else {
                                                                appCompatDelegateImpl.X.b = null;
                                                            }
                                                            appCompatDelegateImpl.b();
                                                        }
                                                        */
                                                        setSupportActionBar(toolbar2);
                                                        ActionBar actionBar = getSupportActionBar();
                                                        Context applicationContext = getApplicationContext();
                                                        // Theme mode: 0 light, 1 follow the system, 2 dark
                                                        int themeMode = PrefsHelper.getInt(applicationContext, "IS_DLBOTH_MODE_USE", 1);
                                                        // The preference defaults to 1 when unset. For 1,
                                                        // the night bits of uiMode (mask 48) are compared
                                                        // with 32, night mode on: outside night one theme id
                                                        // is applied, and in night the same id used for 2.
                                                        // Any value other than 0, 1 or 2 leaves the theme
                                                        // unchanged.
                                                        if (themeMode != 0) {
                                                            if (themeMode != 1) {
                                                                if (themeMode == 2) {
                                                                    setTheme(2132017947);
                                                                }
                                                            } else if ((getResources().getConfiguration().uiMode & 48) != 32) {
                                                                setTheme(2132017948);
                                                            } else {
                                                                setTheme(2132017947);
                                                            }
                                                        } else {
                                                            setTheme(2132017948);
                                                        }
                                                        // The up arrow drawable is resolved from the theme's
                                                        // arrow_back_color attribute.
                                                        if (actionBar != null) {
                                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                                            actionBar.setHomeAsUpIndicator(ThemeResources.resolveThemeDrawable(this, R.attr.arrow_back_color));
                                                        }
                                                        ((Toolbar) binding.g).setTitleTextColor(ThemeResources.resolveThemeColor(this, R.attr.icon_category_color));
                                                        // When isPreloadNativeAds is 1, a medium native ad
                                                        // goes into the banner slot with its shimmer
                                                        // placeholder. Any other value, or no ad config at
                                                        // all, loads a banner ad instead.
                                                        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
                                                            AdHelper.loadNativeAd(this, "MEDIUM", (LinearLayout) findViewById(R.id.bannerLayout), (ShimmerFrameLayout) findViewById(R.id.shimmerViewOuter), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                                        } else {
                                                            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, (LinearLayout) findViewById(R.id.bannerLayout), (ShimmerFrameLayout) findViewById(R.id.shimmerViewOuter), "MEDIUM");
                                                        }
                                                        ActionBar homeActionBar = getSupportActionBar();
                                                        // Throws at this point if setSupportActionBar left
                                                        // no action bar, rather than failing on the calls
                                                        // below.
                                                        Objects.requireNonNull(homeActionBar);
                                                        homeActionBar.setDisplayHomeAsUpEnabled(true);
                                                        getSupportActionBar().show();


                                                        // loadFiles needs binding, activity and settings,
                                                        // all of which are set above.
                                                        loadFiles();

                                                        ((LinearLayout) binding.a).setOnClickListener(new DeleteSelectedFilesClick(this));


                                                        // From API 26, registration goes through
                                                        // NotificationChannelUtils; older versions call
                                                        // registerReceiver directly. Both use the package
                                                        // name with HIDE_FILES appended directly, with no
                                                        // separator.
                                                        if (Build.VERSION.SDK_INT >= 26) {
                                                            NotificationChannelUtils.registerAllFilesReceiver(this, this.hideFilesReceiver, new IntentFilter(getPackageName() + "HIDE_FILES"));
                                                            return;
                                                        }
                                                        registerReceiver(this.hideFilesReceiver, new IntentFilter(getPackageName() + "HIDE_FILES"));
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
        // Reached only when a lookup returned null; i gives the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // With an ad config whose appOpenOnSettings is 0, each resume posts a task to the main
        // thread after 100 ms.
        if (AdHelper.adConfig != null && AdHelper.adConfig.appOpenOnSettings == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(9), 100L);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem findItem = menu.findItem(R.id.action_search);
        findItem.setIcon(ThemeResources.resolveThemeDrawable(this, R.attr.foldder_shen_color));
        // The search menu item toggles search through SearchToggleMenuClick. The search view gets
        // open, close and query listeners, and its inner texts are tinted below.
        findItem.setOnMenuItemClickListener(new SearchToggleMenuClick(this));
        ((SearchView) binding.f).setOnSearchClickListener(new ClearSearchFlagClick(this));
        ((SearchView) binding.f).setOnCloseListener(new MediaCallbackAdapter((Object) this, 7));
        ((SearchView) binding.f).setOnQueryTextListener(new ActivityHolderListener(this));
        applyTextColorRecursive((SearchView) binding.f);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes to onBackPressed, so it walks the folder stack the same way
        // the back key does. Every item, home or not, is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
