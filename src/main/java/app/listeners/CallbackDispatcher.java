package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

/* Imports of left-out library code (README):
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
*/
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import io.reactivex.functions.Consumer;

/* Imports of left-out library code (README):
import actionbar.ActionHolder;
*/
import ads.FileListResult;
import ads.FileRenameEvent;
import app.adapter.FileAdapter2;
import app.adapters.VideoPagerAdapter;
/* Imports of left-out library code (README):
import app.async.InstanceFactory;
*/
import app.recyclebin.CameraRecycleBinFragment;
import app.recyclebin.RecycleBinPhotosFragment;
import app.recyclebin.SelfiesRecycleBinFragment;
/* Imports of left-out library code (README):
import app.tasks.TaskRunner;
*/
import app.vault.listeners.ViewHelper;
import R.AppUtils;
/* Imports of left-out library code (README):
import bus.ActionCallback;
import compat.InsetsListener;
import compat.ViewCompatUtils;
import compat.WindowInsetsWrapper;
import coordinator.ChildLayoutParams;
import core.DataEncoder;
import core.EncodeOptions;
*/
import util.ListUtils;
/* Imports of left-out library code (README):
import engine.JobFactory;
import engine.JobListener;
import engine.ResourceListener;
import executors.TaskExecutor;
import menu.CascadingPopup;
import menu.MenuBuilder;
import menu.MenuEntry;
import menu.MenuPresenter;
import menu.MenuPresenter2;
import menu.NestedMenu;
import menu.PopupInfo;
import menuhost.MenuItemEntry;
import menuwidget.ActionMenu;
import menuwidget.HoverListener;
import menuwidget.PagerCallback;
import menuwidget.ValueBundle;
*/
import models.FileItem3;
import model.MediaItem;
/* Imports of left-out library code (README):
import modelload.AssetFetcherFactory;
import modelload.AssetLoader;
import modelload.CachedLoader;
import modelload.FactoryLoader;
import modelload.Loader;
import modelload.LoaderArgs;
import modelload.LoaderFactory;
import modelload.ModelCache;
import modelload.UriFetcherFactory;
import palette.ColorBuilder;
import palette.ColorProvider;
import palette.GradientSlots;
import pooling.PooledItem;
*/
import refresh.SelectionTracker;
import refresh.TrashRefreshListener;
import refresh.TrashUpdateListener;
import trash.ui.TrashActivityHolder;

/* Imports of left-out library code (README):
import com.bumptech.glide.load.data.DataFetcher;
*/
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.Tn;
*/

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One class serves many callback interfaces. The target field holds the object each role acts on,
 * and the methods cast it to the type their role expects. A dispatcher built for one role throws
 * ClassCastException if it is called through another role's method.
 */
public class CallbackDispatcher implements Palette.PaletteAsyncListener, Consumer, TrashUpdateListener, TrashRefreshListener, SelectionTracker /* InsetsListener, MenuPresenter, InstanceFactory, UriFetcherFactory, LoaderFactory, DataEncoder,
        AssetFetcherFactory, HoverListener, MenuPresenter2, PagerCallback: library interfaces whose methods are left out (README) */
{
    /**
     * Role selector. Only call, onMenuItemSelected, onMenuModeChange, build and the one-argument
     * constructor branch on it.
     */
    public final int kind;

    /**
     * Set once: either passed in, or created by the one-argument constructor from kind.
     */
    public final Object target;

    /**
     * Kinds 3 and 1 copy a rename event's value onto the matching list entry. Any other kind
     * handles a file-list result for the video player.
     */
    @Override
    public void accept(Object obj)
    {
        switch(kind){
            case 3: {
                FileItem3 recentItem;
                FileRenameEvent event = (FileRenameEvent) obj;
                // A null or empty path, or no recent files, means there is nothing to match.
                if (event.path == null || event.path.equalsIgnoreCase("") || RecentFileAllActivity.recentFiles == null || RecentFileAllActivity.recentFiles.size() == 0) {
                    return;
                }
                // Only the first path match, ignoring case, is updated. Later entries with the
                // same path keep their old value.
                for (int i = 0; i < RecentFileAllActivity.recentFiles.size(); i++) {
                    if ((RecentFileAllActivity.recentFiles.get(i) instanceof FileItem3) && (recentItem = (FileItem3) RecentFileAllActivity.recentFiles.get(i)) != null && recentItem.path != null) {
                        if (recentItem.path.equalsIgnoreCase(event.path)) {
                            recentItem.favourite = event.favourite;
                            RecentFileAllActivity act = (RecentFileAllActivity) target;
                            // With no adapter the entry is still updated; only the redraw is
                            // skipped.
                            if (act.adapter != null) {
                                act.adapter.notifyItemChanged(i);
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            }
            case 1: {
                MediaItem mediaItem;
                FileRenameEvent event = (FileRenameEvent) obj;
                if (event.path == null || event.path.equalsIgnoreCase("")) {
                    return;
                }
                ImageListActivity imageListActivity = (ImageListActivity) target;
                if (imageListActivity.items == null || imageListActivity.items.size() == 0) {
                    return;
                }
                // Same first-match rule as the recent-files case. Entries that are not MediaItem,
                // or have a null path, are skipped.
                for (int i = 0; i < imageListActivity.items.size(); i++) {
                    if ((imageListActivity.items.get(i) instanceof MediaItem) && (mediaItem = (MediaItem) imageListActivity.items.get(i)) != null && mediaItem.path != null) {
                        if (mediaItem.path.equalsIgnoreCase(event.path)) {
                            mediaItem.favourite = event.favourite;
                            if (imageListActivity.adapter != null) {
                                imageListActivity.adapter.notifyItemChanged(i);
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                FileListResult fileListResult = (FileListResult) obj;
                VideoPlayActivity activity = (VideoPlayActivity) target;
                // Only removals matter here; the files list is not used.
                if (fileListResult.removedPaths == null || fileListResult.removedPaths.size() == 0) {
                    return;
                }
                if (fileListResult.removedPaths.size() == 0) {
                    return;
                }
                int size = fileListResult.removedPaths.size();
                // Each removed path is compared with whatever item is current at that moment.
                // After one removal, the next path is checked against the new current item.
                for (int i2 = 0; i2 < size; i2++) {
                    try {
                        // Exceptions are caught per path, for example an index out of range once
                        // videoList is empty, so one bad entry does not stop the rest.
                        if (!((String) fileListResult.removedPaths.get(i2)).equalsIgnoreCase(activity.videoList.get(activity.viewPager.getCurrentItem()).path)) {
                            continue;
                        } else {
                            int currentItem = activity.viewPager.getCurrentItem();
                            activity.videoList.remove(activity.viewPager.getCurrentItem());
                            // The old adapter is released and a new one built over the shortened
                            // list. The existing adapter is not notified.
                            activity.adapter.release();
                            activity.adapter = new VideoPagerAdapter(activity, activity.videoList);
                            activity.viewPager.setAdapter(activity.adapter);
                            // Example: with 3 videos, removing item 2 leaves size 2; 2 >= 2, so it
                            // steps back to 1. Removing item 1 leaves size 2; 1 < 2, so it stays
                            // on 1, now the former third video. Removing the last video exits via
                            // back press.
                            if (currentItem >= activity.videoList.size()) {
                                if (activity.videoList.size() == 0) {
                                    AppUtils.handleBackPress(activity);
                                } else {
                                    try {
                                        activity.viewPager.setCurrentItem(currentItem - 1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // position is written only on this branch, not when stepping back.
                                activity.position = currentItem;
                                activity.viewPager.setCurrentItem(currentItem);
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    /* Left out (README): AppCompat (pager callback internals) internals; empty page-state callback of an internal pager interface, no app caller
    @Override
    public void onPageStateChanged(int state) {
    }
    */

    /**
     * Closing a submenu closes the whole tree from its root. The close is then forwarded to the
     * ActionMenu callback, if one is set.
     */
    /* Left out (README): AppCompat (menu presenter internals) internals; cascading popup close, no app caller
    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        if (menuBuilder instanceof NestedMenu) {
            ((NestedMenu) menuBuilder).parentMenu.getRootMenu().close(false);
        }
        MenuPresenter2 callback = ((ActionMenu) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }
    */

    /**
     * Removes only messages tagged with this menu as token, which is how onHoverEnter posts them.
     */
    /* Left out (README): AppCompat (menu presenter internals) internals; menu item hover exit, no app caller
    @Override
    public void onHoverExit(MenuBuilder menuBuilder, MenuEntry item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menuBuilder);
    }
    */

    /**
     * Syncs TrashActivity's static binding with this fragment's state: no items, items with no
     * selection, or some selected. setVisibility(0) shows a view and 8 hides it.
     */
    @Override
    public void onTrashUpdate(Activity activity, Boolean changed) {
        SelfiesRecycleBinFragment selfiesRecycleBinFragment = (SelfiesRecycleBinFragment) target;
        TrashActivityHolder trashActivityHolder = selfiesRecycleBinFragment.helper;
        ArrayList arrayList = selfiesRecycleBinFragment.items;
        FileAdapter2 fileAdapter = selfiesRecycleBinFragment.adapter;
        LinearLayout linearLayout = selfiesRecycleBinFragment.binding.restoreLayout;
        // A null or empty list shows only the default actions and leaves countText's visibility as
        // it was.
        if (arrayList == null || arrayList.size() <= 0) {
            ViewHelper.setResourceText(activity, R.string.all_files, TrashActivity.binding.selectionCountText);
            TrashActivity.binding.deleteForeverButton.setVisibility(8);
            TrashActivity.binding.titleText.setVisibility(0);
            TrashActivity.binding.selectionBar.setVisibility(8);
            linearLayout.setVisibility(8);
        } else {
            TrashActivity.binding.selectionCountText.setVisibility(8);
            TrashActivity.binding.deleteForeverButton.setVisibility(8);
            TrashActivity.binding.selectionBar.setVisibility(8);
            TrashActivity.binding.titleText.setVisibility(0);
            linearLayout.setVisibility(8);
            ArrayList arrayList2 = fileAdapter.selectedItems;
            TrashActivity trashActivity = trashActivityHolder.activity;
            // With no selection, selection mode ends and allSelected is cleared.
            if (arrayList2 == null || arrayList2.size() <= 0) {
                trashActivity.allSelected = false;
                fileAdapter.selectionMode = false;
                TrashActivity.binding.deleteForeverButton.setVisibility(8);
                TrashActivity.binding.titleText.setVisibility(0);
                TrashActivity.binding.selectionBar.setVisibility(8);
                linearLayout.setVisibility(8);
            } else {
                TrashActivity.binding.deleteForeverButton.setVisibility(0);
                TrashActivity.binding.selectionBar.setVisibility(0);
                TrashActivity.binding.titleText.setVisibility(8);
                TrashActivity.binding.selectionCountText.setVisibility(0);
                ViewHelper.setCountSuffixText(fileAdapter.selectedItems, new StringBuilder(), " Selected", TrashActivity.binding.selectionCountText);
                linearLayout.setVisibility(0);
                // When every item is selected, allSelected becomes true and a fixed select-all
                // drawable is set. The return skips the theme drawable below.
                if (fileAdapter.selectedItems.size() == arrayList.size()) {
                    trashActivity.allSelected = true;
                    TrashActivity.binding.selectAllIcon.setImageResource(R.drawable.ic_select_all_on);
                    return;
                } else {
                    trashActivity.allSelected = false;
                }
            }
            TrashActivity.binding.selectAllIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(trashActivity, R.attr.ic_select_all_off));
        }
    }

    /**
     * Copies the stream into file through a 65536-byte buffer from arrayPool. Returns true only if
     * the stream reaches end and the file closes without IOException. On failure it returns false
     * and logs only when debug logging is enabled for "StreamEncoder".
     */
    /* Left out (README): Glide (Encoder) internals; stream encoder of Glide's disk cache, no app caller
    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        Tn arrayPool = (Tn) target;
        // The buffer is passed to arrayPool.h in finally on every path, failure included.
        byte[] buffer = (byte[]) arrayPool.d(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    // Closed inside try so that a failed close counts as failure. The second close
                    // in finally ignores its own IOException.
                    outputStream.close();
                    success = true;
                    break;
                }
            }
        } catch (IOException e) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.h(buffer);
        }
        return success;
    }
    */

    /**
     * Finds the hovered menu among the open popups. It then schedules a TaskRunner 200 ms later
     * with the next popup's info, or null if this popup is last.
     */
    /* Left out (README): AppCompat (menu presenter internals) internals; menu item hover enter, no app caller
    @Override
    public void onHoverEnter(MenuBuilder menuBuilder, MenuEntry item) {
        PopupInfo nextInfo;
        CascadingPopup popup = (CascadingPopup) target;
        // Every pending message is cleared, so only the latest hover's task can run.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList menuInfos = popup.menuInfos;
        int size = menuInfos.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menuBuilder == ((PopupInfo) menuInfos.get(i)).menu) {
                break;
            }
            i++;
        }
        // If the menu is not among the open popups, nothing is scheduled.
        if (i == -1) {
            return;
        }
        int nextIndex = i + 1;
        if (nextIndex < popup.menuInfos.size()) {
            nextInfo = (PopupInfo) popup.menuInfos.get(nextIndex);
        } else {
            nextInfo = null;
        }
        TaskRunner runner = new TaskRunner(25, this, nextInfo, item, menuBuilder);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Using menuBuilder as the token lets onHoverExit cancel just this menu's task.
        popup.handler.postAtTime(runner, menuBuilder, uptimeMillis);
    }
    */

    /**
     * Builds a new JobFactory on every call from the bundle slots. Slots first to fourth must be
     * TaskExecutors, fifth a JobListener, sixth a ResourceListener. In the constructor call, both
     * listeners come after the four executors.
     */
    /* Left out (README): unidentified library (optimizer names only) internals; factory get() of an internal holder (y_2), no app caller
    @Override
    public Object get() {
        ValueBundle bundle = (ValueBundle) target;
        TaskExecutor firstExecutor = (TaskExecutor) bundle.first;
        JobListener jobListener = (JobListener) bundle.fifth;
        ResourceListener resourceListener = (ResourceListener) bundle.sixth;
        TaskExecutor secondExecutor = (TaskExecutor) bundle.second;
        TaskExecutor thirdExecutor = (TaskExecutor) bundle.third;
        TaskExecutor fourthExecutor = (TaskExecutor) bundle.fourth;
        android.support.v4.media.session.y_2 objectPool = (android.support.v4.media.session.y_2) bundle.seventh;
        return new JobFactory(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, jobListener, resourceListener, objectPool);
    }
    */

    /**
     * target must be a ContentResolver.
     */
    /* Left out (README): Glide (ModelLoaderFactory) internals; uri fetcher factory, no app caller
    @Override
    public DataFetcher buildUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }
    */

    /**
     * Same three-state sync as onTrashUpdate, for the photos fragment.
     */
    @Override
    public void onTrashRefresh(Activity activity, Boolean changed) {
        RecycleBinPhotosFragment recycleBinPhotosFragment = (RecycleBinPhotosFragment) target;
        TrashActivityHolder trashActivityHolder = recycleBinPhotosFragment.loader;
        ArrayList arrayList = recycleBinPhotosFragment.photos;
        FileAdapter2 fileAdapter = recycleBinPhotosFragment.adapter;
        View bottomLayout = recycleBinPhotosFragment.binding.restoreLayout;
        if (arrayList == null || arrayList.size() <= 0) {
            ViewHelper.setResourceText(activity, R.string.all_files, TrashActivity.binding.selectionCountText);
            TrashActivity.binding.deleteForeverButton.setVisibility(8);
            TrashActivity.binding.selectionBar.setVisibility(8);
            TrashActivity.binding.titleText.setVisibility(0);
            bottomLayout.setVisibility(8);
        } else {
            TrashActivity.binding.deleteForeverButton.setVisibility(8);
            TrashActivity.binding.selectionBar.setVisibility(8);
            TrashActivity.binding.selectionCountText.setVisibility(8);
            TrashActivity.binding.titleText.setVisibility(0);
            bottomLayout.setVisibility(8);
            ArrayList arrayList2 = fileAdapter.selectedItems;
            TrashActivity trashActivity = trashActivityHolder.activity;
            if (arrayList2 == null || arrayList2.size() <= 0) {
                trashActivity.allSelected = false;
                fileAdapter.selectionMode = false;
                TrashActivity.binding.titleText.setVisibility(0);
                TrashActivity.binding.deleteForeverButton.setVisibility(8);
                TrashActivity.binding.selectionBar.setVisibility(8);
                bottomLayout.setVisibility(8);
            } else {
                TrashActivity.binding.deleteForeverButton.setVisibility(0);
                TrashActivity.binding.selectionBar.setVisibility(0);
                TrashActivity.binding.selectionCountText.setVisibility(0);
                ViewHelper.setCountSuffixText(fileAdapter.selectedItems, new StringBuilder(), " Selected", TrashActivity.binding.selectionCountText);
                TrashActivity.binding.titleText.setVisibility(8);
                bottomLayout.setVisibility(0);
                // As in the other two trash callbacks, a partial selection clears allSelected.
                if (fileAdapter.selectedItems.size() == arrayList.size()) {
                    trashActivity.allSelected = true;
                    TrashActivity.binding.selectAllIcon.setImageResource(R.drawable.ic_select_all_on);
                    return;
                } else {
                    trashActivity.allSelected = false;
                }
            }
            TrashActivity.binding.selectAllIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(trashActivity, R.attr.ic_select_all_off));
        }
    }

    /**
     * Kind 12 never handles an item. Other kinds forward to the Toolbar's V0, returning false when
     * it is unset.
     */
    /* Left out (README): AppCompat (menu presenter internals) internals; menu item selection forwarding, no app caller
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch(kind){
            case 12: {
                return false;
            }
            default: {
                MenuPresenter callback = ((Toolbar) target).V0;
                return callback != null && callback.onMenuItemSelected(menuBuilder, menuItem);
            }
        }
    }
    */

    /**
     * Same sync as the other trash callbacks, but a null adapter is also treated as empty.
     */
    @Override
    public void onSelectionUpdate(Activity activity, Boolean changed) {
        CameraRecycleBinFragment cameraRecycleBinFragment = (CameraRecycleBinFragment) target;
        TrashActivityHolder trashActivityHolder = cameraRecycleBinFragment.helper;
        ArrayList arrayList = cameraRecycleBinFragment.items;
        FileAdapter2 fileAdapter = cameraRecycleBinFragment.adapter;
        View bottomLayout = cameraRecycleBinFragment.binding.restoreLayout;
        if (fileAdapter == null || arrayList == null || arrayList.size() <= 0) {
            ViewHelper.setResourceText(activity, R.string.all_files, TrashActivity.binding.selectionCountText);
            TrashActivity.binding.deleteForeverButton.setVisibility(8);
            TrashActivity.binding.selectionBar.setVisibility(8);
            TrashActivity.binding.titleText.setVisibility(0);
            bottomLayout.setVisibility(8);
        } else {
            TrashActivity.binding.deleteForeverButton.setVisibility(8);
            TrashActivity.binding.selectionBar.setVisibility(8);
            TrashActivity.binding.selectionCountText.setVisibility(8);
            TrashActivity.binding.titleText.setVisibility(0);
            bottomLayout.setVisibility(8);
            ArrayList arrayList2 = fileAdapter.selectedItems;
            TrashActivity trashActivity = trashActivityHolder.activity;
            if (arrayList2 == null || arrayList2.size() <= 0) {
                trashActivity.allSelected = false;
                fileAdapter.selectionMode = false;
                TrashActivity.binding.titleText.setVisibility(0);
                TrashActivity.binding.deleteForeverButton.setVisibility(8);
                TrashActivity.binding.selectionBar.setVisibility(8);
                bottomLayout.setVisibility(8);
            } else {
                TrashActivity.binding.deleteForeverButton.setVisibility(0);
                TrashActivity.binding.selectionBar.setVisibility(0);
                TrashActivity.binding.selectionCountText.setVisibility(0);
                ViewHelper.setCountSuffixText(arrayList2, new StringBuilder(), " Selected", TrashActivity.binding.selectionCountText);
                TrashActivity.binding.titleText.setVisibility(8);
                bottomLayout.setVisibility(0);
                if (arrayList2.size() == arrayList.size()) {
                    trashActivity.allSelected = true;
                    TrashActivity.binding.selectAllIcon.setImageResource(R.drawable.ic_select_all_on);
                    return;
                } else {
                    trashActivity.allSelected = false;
                }
            }
            TrashActivity.binding.selectAllIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(trashActivity, R.attr.ic_select_all_off));
        }
    }

    /**
     * Returns false for the top-level menu itself. Any other menu is cast to NestedMenu, and its
     * item id is stored in openSubMenuId before the callback is asked.
     */
    /* Left out (README): AppCompat (menu presenter internals) internals; sub-menu open, no app caller
    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        MenuBuilder ownMenu = ((ActionMenu) target).menu;
        if (menuBuilder == ownMenu) {
            return false;
        }
        ((ActionMenu) target).openSubMenuId = ((NestedMenu) menuBuilder).menuItem.itemId;
        MenuPresenter2 callback = ((ActionMenu) target).callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menuBuilder);
        }
        return false;
    }
    */

    /**
     * The primary colour tints the status bar. Both colours form a top-to-bottom gradient behind
     * bannerLayout.
     */
    @Override
    public void onGenerated(Palette colors) {
        int topColor = colors.getColorForTarget(Target.VIBRANT, 0);
        int bottomColor = colors.getColorForTarget(Target.DARK_VIBRANT, 0);
        ((AudioPlayerActivity) target).applyDarkStatusBar((AudioPlayerActivity) target, topColor);
        ((AudioPlayerActivity) target).bannerLayout.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{topColor, bottomColor}));
    }

    /* Left out (README): AppCompat (pager callback internals) internals; empty page callbacks of an internal pager interface, no app caller
    @Override
    public void onPageChosen(int position) {
    }

    @Override
    public void onPageScroll(int position, float offset) {
    }
    */

    /**
     * Polls under the deque's own lock, the same lock recycle uses. Never returns null: an empty
     * pool yields a new PooledItem.
     */
    /* Left out (README): Glide (Pools / ModelLoaderFactory) internals; pooled item acquire and asset fetcher factory, no app caller
    public PooledItem acquire() {
        PooledItem item;
        synchronized (((ArrayDeque) target)) {
            item = (PooledItem) ((ArrayDeque) target).poll();
        }
        return item == null ? new PooledItem() : item;
    }

    @Override
    public DataFetcher buildAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k(assetManager, str, 0);
    }
    */

    /**
     * Recycling null while the pool holds fewer than 10 throws NullPointerException from
     * ArrayDeque.offer.
     */
    /* Left out (README): Glide (Pools) internals; pooled item recycle, no app caller
    public void recycle(PooledItem item) {
        synchronized (((ArrayDeque) target)) {
            // keep at most 10 pooled instances
            if (((ArrayDeque) target).size() < 10) {
                ((ArrayDeque) target).offer(item);
            }
        }
    }
    */

    /**
     * target must match kind: 18 an AssetManager, 19 a ModelCache, 20 Resources. Kind 20 also
     * needs args to supply a Uri-to-InputStream loader.
     */
    /* Left out (README): Glide (ModelLoaderFactory) internals; loader factory build, no app caller
    @Override
    public Loader build(LoaderArgs args) {
        switch(kind){
            case 18: {
                return new AssetLoader(0, (AssetManager) target, this);
            }
            case 19: {
                return new CachedLoader((ModelCache) target, 1);
            }
            case 20: {
                Loader uriLoader = args.lookup(Uri.class, InputStream.class);
                return new AssetLoader((Resources) target, uriLoader);
            }
            default: {
                return new FactoryLoader(this);
            }
        }
    }
    */

    /**
     * With sdCardMounted a tap only sets sdCardCheckNeeded and toggles the popup overlay.
     * Otherwise pathStack is trimmed to index i and the list reloads. Example: with 4 entries and
     * i=1, entries 3 and 2 are removed.
     */
    public void onPathSelected(int i) {
        if (((StorageActivity) target).sdCardMounted) {
            ((StorageActivity) target).sdCardCheckNeeded = true;
            if (((StorageActivity) target).overlayContainer.getVisibility() == 0) {
                ((StorageActivity) target).hideOverlay();
                return;
            } else {
                ((StorageActivity) target).overlayContainer.setVisibility(0);
                return;
            }
        }
        for (int size = ((StorageActivity) target).pathList.size() - 1; size > i; size--) {
            ((StorageActivity) target).pathList.remove(size);
        }
        ((StorageActivity) target).fileItems.clear();
        ((StorageActivity) target).loadFiles((String) ListUtils.fromEnd(1, ((StorageActivity) target).pathList));
    }

    /* Left out (README): AppCompat (menu presenter internals) internals; menu mode change, no app caller
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        switch(kind){
            case 12: {
                ActionHolder actionHolder = (ActionHolder) target;
                // When the toolbar wrapper's p() is true, the panel is reported closed. Otherwise
                // it is reported opened only if onPreparePanel returns true.
                if (actionHolder.toolbarWrapper.toolbar.p()) {
                    actionHolder.windowCallback.onPanelClosed(108, menuBuilder);
                } else if (actionHolder.windowCallback.onPreparePanel(0, null, menuBuilder)) {
                    actionHolder.windowCallback.onMenuOpened(108, menuBuilder);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) target;
                ActionMenu actionMenu = toolbar.a.A0;
                // Providers are prepared only while no overflow is showing.
                if (actionMenu == null || !actionMenu.isOverflowShowing()) {
                    for (MenuItemEntry entry : (CopyOnWriteArrayList<MenuItemEntry>) toolbar.N0.d) {
                        entry.provider.onPrepare();
                    }
                }
                MenuPresenter callback = toolbar.V0;
                if (callback != null) {
                    callback.onMenuModeChange(menuBuilder);
                }
                return;
            }
        }
    }
    */

    /**
     * Insets equal to the stored ones change nothing. A positive top inset or a background keeps
     * drawing on. Example: topInset 24 with no background draws; topInset 0 with no background
     * does not.
     */
    /* Left out (README): CoordinatorLayout internals; window-insets listener through CoordinatorLayout's private fields, no app caller
    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        if (!Objects.equals(coordinatorLayout.u0, insets)) {
            int topInset = insets.getTopInset();
            coordinatorLayout.u0 = insets;
            boolean z = true;
            boolean hasTopInset = topInset > 0;
            coordinatorLayout.v0_3 = hasTopInset;
            if (hasTopInset || coordinatorLayout.getBackground() != null) {
                z = false;
            }
            coordinatorLayout.setWillNotDraw(z);
            if (!insets.impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap map = ViewCompatUtils.viewMap;
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insets.impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }
    */

    /**
     * Kind 19 gets a ModelCache(7), 29 a CopyOnWriteArrayList, and any other kind an empty
     * ArrayDeque, the pool acquire and recycle lock on.
     */
    /* Left out (README): Glide (ModelCache / Pools) internals; constructor for the cache and pool roles, no app caller
    public CallbackDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 19:
                this.target = new ModelCache(7);
                return;
            case 29:
                this.target = new CopyOnWriteArrayList();
                return;
            default:
                this.target = new ArrayDeque();
                return;
        }
    }
    */

    /**
     * The caller must pass an object of the type that role kind casts target to.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
