package app.dispatch;

import app.adapter.FileAdapter;
import app.adapter.FileAdapter2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/* Imports of left-out library code (README):
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
*/
import androidx.palette.graphics.Palette;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import androidx.palette.graphics.Target;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.functions.Consumer;
import androidx.core.content.FileProvider;
/* Imports of left-out library code (README):
import androidx.profileinstaller.ProfileInstallReceiver;
*/
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.EditActivity;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;
import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

import app.recyclebin.AudioRecycleBinFragment;
import app.recyclebin.FilesRecycleBinFragment;
import app.recyclebin.RecycleBinNotesFragment;
import app.recyclebin.VideoRecycleBinFragment;
import trash.ui.TrashActivityHolder;

/* Imports of left-out library code (README):
import appbar.DrawerToggleDelegate;
import appbar.MenuCallbackHolder;
*/

import app.imageactions.MediaScanListener;

import ads.FileDeleteEvent;
import ads.FileListResult;

import app.listeners.FileSortComparator;

import app.vault.listeners.ViewHelper;

/* Imports of left-out library code (README):
import engine.ProviderWrapper;
*/

import model.DateHeaderItem;
import model.MediaItem;

/* Imports of left-out library code (README):
import menuhost.MenuItemEntry;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Loader;
import loader.LoaderArgs;
import loader.Throttle;
import loader.ZipTaskHost;

import menu.MenuBuilder;
import menu.MenuPresenter;

import httploader.MigrationHelper;

import roomdb.Migration;

import toolbar.ToolbarMenuHolder;
import toolbar.ToolbarMenuView;
*/

import prefs.PrefsHelper;

/* Imports of left-out library code (README):
import tags.AppSetIdHolder;
import tags.ContextHolder;

import providers.ProviderHolder;

import source.ProviderSource;

import api.AppSetIdException;

import palette.ColorBuilder;
import palette.ColorProvider;
import palette.GradientSlots;

import appset.AppSetIdClient;

import tasks.Continuation;
import tasks.TaskResult;

import taskutil.TaskUtils;

import checks.ArgumentChecks;

import profile.DiagnosticsCallback;
import actions.ActionCallback;
*/
/* Imports of left-out library code (README):
import events.EventListener;
*/
import selection.DeleteAllListener;
import selection.SelectAllIconListener;
import selection.SelectionViewsListener;
import selection.TrashSelectionListener;
/* Imports of left-out library code (README):
import subtitle.SubtitleSource;
import factory.InstanceFactory;
*/

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared callback implementation; {@link #kind} selects which role an instance plays
 * and {@link #target} holds the object that role works on.
 */
public final class Dispatcher implements /* DiagnosticsCallback: library interface, left out (README) */
        Consumer, /* EventListener: unidentified library interface, no member used (README) */

        TrashSelectionListener, SelectAllIconListener, SelectionViewsListener, DeleteAllListener,

        /* SubtitleSource,

        Continuation, DrawerToggleDelegate,

        InstanceFactory,

        ZipTaskHost, AssetFetcherFactory, MenuPresenter,

        ToolbarMenuView: library interfaces whose methods are left out (README) */ Palette.PaletteAsyncListener, ViewPager.OnPageChangeListener

{
    public final int kind;
    public Object target;

    /**
     * The kind decides the initial target. 19 and 21 leave it null, 23 holds a Throttle(500L, 0),
     * and 26 wraps a nested kind-23 Dispatcher. Every other kind gets an empty LinkedHashMap,
     * which addMigrations relies on.
     */
    /* Left out (README): Room / unidentified library internals; constructor for the migration-container and throttle roles (LinkedHashMap, Throttle), no app caller
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.target = null;
                return;
            case 21:
                return;
            case 23:
                this.target = new Throttle(500L, 0);
                return;
            case 26:
                this.target = new Dispatcher(23);
                return;
            default:
                this.target = new LinkedHashMap<>();
                return;
        }
    }
    */

    @Override
    public void updateTrashSelection(Activity activity, Boolean selectAllChecked) {
        // Every view is first reset to the title-only state, then switched according to the
        // selection.
        FilesRecycleBinFragment fragment = (FilesRecycleBinFragment) this.target;
        TrashActivityHolder activityHolder = fragment.helper;
        ArrayList items = fragment.items;
        FileAdapter adapter = fragment.adapter;
        View bottomBar = fragment.binding.restoreLayout;
        if (items != null && items.size() > 0) {
            TrashActivity.binding.selectionBar.setVisibility(View.GONE);
            TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
            TrashActivity.binding.selectionCountText.setVisibility(View.GONE);
            TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
            TrashActivity trashActivity = activityHolder.activity;
            if (adapter.selected != null && adapter.selected.size() > 0) {
                TrashActivity.binding.selectionBar.setVisibility(View.VISIBLE);
                TrashActivity.binding.deleteForeverButton.setVisibility(View.VISIBLE);
                TrashActivity.binding.titleText.setVisibility(View.GONE);
                TrashActivity.binding.selectionCountText.setVisibility(View.VISIBLE);
                TextView view = TrashActivity.binding.selectionCountText;
                StringBuilder sb = new StringBuilder();
                ArrayList selectionArraylist = adapter.selected;
                ViewHelper.setCountSuffixText(selectionArraylist, sb, " Selected", view);
                bottomBar.setVisibility(View.VISIBLE);
                // When every item is selected, the icon becomes uncheck_file and allSelected is
                // true. Otherwise it shows the themed filled tick.
                if (selectionArraylist.size() == items.size()) {
                    trashActivity.allSelected = true;
                    TrashActivity.binding.selectAllIcon.setImageResource(R.drawable.uncheck_file);
                } else {
                    trashActivity.allSelected = false;
                    TrashActivity.binding.selectAllIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(trashActivity,
                            R.attr.themeTickFilled));
                }
            } else {
                // An empty selection leaves select mode and shows the check_file icon.
                trashActivity.allSelected = false;
                adapter.selectMode = false;
                TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
                TrashActivity.binding.selectionBar.setVisibility(View.GONE);
                TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                TrashActivity.binding.selectAllIcon.setImageResource(R.drawable.check_file);
            }
        } else {
            // With no items, the no-item text is written into the count view and the bars are
            // hidden.
            ViewHelper.setResourceText(activity,
                    R.string.no_item_to_select, TrashActivity.binding.selectionCountText);
            TrashActivity.binding.selectionBar.setVisibility(View.GONE);
            TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
            TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
        }

    }

    /* Left out (README): AndroidX ProfileInstaller internals; install result diagnostics, not served, no app caller
    @Override
    public void onInstallResult(int resultCode, Serializable throwable) {
        String msg = "";
        switch (resultCode) {
            case 1:
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                msg = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                msg = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        // Codes 6, 7 and 8 are logged as errors with the throwable, and all others at debug level.
        // Code 9 and unknown codes log an empty message.
        if (resultCode == 7 ||
                resultCode == 8 ||
                resultCode == 6) {
            Log.e("ProfileInstaller", msg, (Throwable) throwable);
        } else {
            Log.d("ProfileInstaller", msg);
        }

        Object obj = this.target;
        final ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) obj;
        // The receiver gets the raw code whatever was logged.
        profileInstallReceiver.setResultCode(resultCode);
    }
    */

    /* Left out (README): ExoPlayer (Subtitle) internals; single-cue subtitle event index, no app caller
    @Override
    public int getOffset(long id) {
        // -1 is returned for every id.
        return -1;
    }
    */

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 5: {
                FileListResult fileListResult = (FileListResult) obj;
                ArrayList arrayList = fileListResult.files;
                VideoListActivity videoListActivity = (VideoListActivity) this.target;
                // Added files are processed only when the list is non-empty and eventType is not
                // 3. Deletions below are handled in either case.
                if (arrayList != null && arrayList.size() != 0 && fileListResult.eventType != 3) {
                    List arrayList1 = new ArrayList();
                    ArrayList arrayList2 = fileListResult.files;
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
                    ArrayList<MediaItem> mediaList = new ArrayList();
                    String date = "";
                    LinkedHashMap<String, ArrayList> ranges = new LinkedHashMap();
                    for (int i1 = 0; i1 < arrayList2.size(); i1++) {
                        File file = (File) arrayList2.get(i1);
                        // Directories and files that no longer exist are skipped. If every added
                        // file is skipped, mediaList stays empty and nothing below changes.
                        if (!file.isDirectory() && file.exists()) {
                            MediaItem mediaItem = new MediaItem();
                            date = sdf.format(Long.valueOf(file.lastModified()));
                            mediaItem.path = file.getPath();
                            mediaItem.name = file.getName();
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            String durationStr;
                            try {
                                mmr.setDataSource(file.getPath());
                                // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a millisecond
                                // count returned as a string.
                                durationStr = mmr.extractMetadata(9);
                            } finally {
                                try {
                                    mmr.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            int duration = durationStr != null ? (int) Long.parseLong(durationStr) : 0;
                            mediaItem.duration = VideoListActivity.formatDuration(duration);
                            mediaList.add(mediaItem);
                            ArrayList range = ranges.get(date);
                            if (range == null) {
                                range = new ArrayList();
                                ranges.put(date, range);
                            }
                            range.add(mediaItem);
                        }
                    }
                    // Each new item goes under the date of its own file.
                    if (mediaList.size() != 0) {
                        for (String rangeDate : ranges.keySet()) {
                        date = rangeDate;
                        mediaList = ranges.get(rangeDate);
                        if (videoListActivity.dateGroups.containsKey(date)) {
                            ArrayList list = (ArrayList) videoListActivity.dateGroups.get(date);
                            if (list == null) {
                                list = new ArrayList();
                            }
                            list.addAll(mediaList);
                            ArrayList sortedList = new ArrayList();
                            // Sort keys 1 to 6 pick an order, and the default is 1. Any other
                            // stored value replaces the whole group with an empty list, and an
                            // empty group gets no header below.
                            switch (PrefsHelper.getPrefs(videoListActivity).getInt("ISSORTASCDECVIDEOSORT", 1)) {
                                case 1:
                                    Collections.sort(list, new FileSortComparator(20));
                                    break;
                                case 2:
                                    Collections.sort(list, new FileSortComparator(21));
                                    break;
                                case 3:
                                    Collections.sort(list, new FileSortComparator(23));
                                    break;
                                case 4:
                                    Collections.sort(list, new FileSortComparator(22));
                                    break;
                                case 5:
                                    videoListActivity.sortList(list, true);
                                    break;
                                case 6:
                                    videoListActivity.sortList(list, false);
                                    break;
                                default:
                                    list = sortedList;
                                    break;
                            }
                            videoListActivity.dateGroups.put(date, list);
                        } else {
                            ArrayList masterVideoList = new ArrayList();
                            masterVideoList.addAll(mediaList);
                            ArrayList sortedMasterList = new ArrayList();
                            videoListActivity.sortType = PrefsHelper.getPrefs(videoListActivity).getInt("ISSORTASCDECVIDEOSORT", 1);
                            switch (videoListActivity.sortType) {
                                case 1:
                                    Collections.sort(masterVideoList, new FileSortComparator(20));
                                    break;
                                case 2:
                                    Collections.sort(masterVideoList, new FileSortComparator(21));
                                    break;
                                case 3:
                                    Collections.sort(masterVideoList, new FileSortComparator(23));
                                    break;
                                case 4:
                                    Collections.sort(masterVideoList, new FileSortComparator(22));
                                    break;
                                case 5:
                                    videoListActivity.sortList(masterVideoList, true);
                                    break;
                                case 6:
                                    videoListActivity.sortList(masterVideoList, false);
                                    break;
                                default:
                                    masterVideoList = sortedMasterList;
                                    break;
                            }
                            // The newest date group goes first, followed by the existing groups.
                            Map sortedGroups = new LinkedHashMap();
                            sortedGroups.put(date, masterVideoList);
                            sortedGroups.putAll(videoListActivity.dateGroups);
                            videoListActivity.dateGroups = new LinkedHashMap();
                            videoListActivity.dateGroups.putAll(sortedGroups);
                        }
                        }
                        ArrayList arrayList3 = videoListActivity.videoList;
                        arrayList3.clear();
                        Set set = videoListActivity.dateGroups.keySet();
                        ArrayList arrayList4 = new ArrayList();
                        arrayList4.addAll(set);
                        // The flat list is rebuilt as a DateHeaderItem followed by that date's
                        // items, in map order. Groups with no items get no header.
                        for (int i2 = 0; i2 < arrayList4.size(); i2++) {
                            ArrayList arrayList5 = (ArrayList) videoListActivity.dateGroups.get(arrayList4.get(i2));
                            if (arrayList5 != null && arrayList5.size() != 0) {
                                DateHeaderItem dateHeaderItem = new DateHeaderItem();
                                dateHeaderItem.date = (String) arrayList4.get(i2);
                                arrayList3.add(dateHeaderItem);
                                arrayList3.addAll(arrayList5);
                            }
                        }
                        RecyclerView.Adapter adapter2 = videoListActivity.adapter;
                        // With no adapter yet, the list is created through initAdapter instead of
                        // being notified.
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                        } else {
                            videoListActivity.initAdapter();
                        }
                        if (arrayList3 == null || arrayList3.size() == 0) {
                            videoListActivity.listView.setVisibility(View.GONE);
                            videoListActivity.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            videoListActivity.listView.setVisibility(View.VISIBLE);
                            videoListActivity.emptyView.setVisibility(View.GONE);
                        }
                    }
                }
                ArrayList deletedFile = fileListResult.removedPaths;
                // Drop deleted files from the loaded list, together with a date header left empty
                if (deletedFile != null && deletedFile.size() != 0) {
                    List arrayList1 = new ArrayList();
                    ArrayList fullMediaList = videoListActivity.videoList;
                    if (fullMediaList != null && fullMediaList.size() != 0) {
                        for (int i1 = 0; i1 < deletedFile.size(); i1++) {
                            for (int i2 = 0; i2 < fullMediaList.size(); i2++) {
                                Object obj1 = fullMediaList.get(i2);
                                boolean isMediaItem = obj1 instanceof MediaItem;
                                if (isMediaItem && ((MediaItem) fullMediaList.get(i2)).path.equalsIgnoreCase
                                        ((String) deletedFile.get(i1))) {
                                    boolean canHasHeaderUpLevel = false;
                                    if (i2 != 0) {
                                        if (fullMediaList.get(i2 - 1) instanceof DateHeaderItem) {
                                            canHasHeaderUpLevel = true;
                                        }
                                    }
                                    boolean hasHeaderAddLevel = false;
                                    // A following header only counts when at least two entries
                                    // come after the item. The header above is dropped when the
                                    // item sits between two headers, or when it is the last entry;
                                    // otherwise only the item goes.
                                    if (i2 < (fullMediaList.size() - 2)) {
                                        if (fullMediaList.get(i2 + 1) instanceof DateHeaderItem) {
                                            hasHeaderAddLevel = true;
                                        }
                                    }
                                    if (canHasHeaderUpLevel && hasHeaderAddLevel) {
                                        // The item is removed before its header so that index i2 -
                                        // 1 still points at the header. Removing the header first
                                        // would shift the item down one slot.
                                        fullMediaList.remove(i2);
                                        fullMediaList.remove(i2 - 1);
                                    } else {
                                        if (i2 == (fullMediaList.size() - 1) && canHasHeaderUpLevel) {
                                            fullMediaList.remove(i2);
                                            fullMediaList.remove(i2 - 1);
                                        } else {
                                            fullMediaList.remove(i2);
                                        }
                                    }
                                    // The scan resumes one slot before the removed position, or at
                                    // 0 when the item was first, because the list has shrunk under
                                    // the loop index.
                                    int i3;
                                    if (i2 != 0) {
                                        i3 = i2 - 1;
                                    } else {
                                        i3 = i2;
                                    }
                                    // For the last deleted path the scan stops at its first match.
                                    // For earlier paths it carries on through the rest of the
                                    // list.
                                    if (i1 == (deletedFile.size() - 1)) {
                                        break;
                                    }
                                    i2 = i3;
                                }
                            }
                        }
                        RecyclerView.Adapter adapter3 = videoListActivity.adapter;
                        if (adapter3 != null) {
                            adapter3.notifyDataSetChanged();
                        }
                        if (fullMediaList.size() == 0) {
                            videoListActivity.listView.setVisibility(View.GONE);
                            videoListActivity.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            videoListActivity.listView.setVisibility(View.VISIBLE);
                            videoListActivity.emptyView.setVisibility(View.GONE);
                        }

                        ArrayList arrayList6 = new ArrayList();
                        videoListActivity.removeDeleted(deletedFile, arrayList6);
                    }
                }
                return;
            }
            default: {
                FileDeleteEvent fileDeleteEvent = (FileDeleteEvent) obj;
                // A null or empty path is ignored, and so is a path whose file is gone. Nothing is
                // reported back in either case.
                if (fileDeleteEvent.path != null && !fileDeleteEvent.path.equalsIgnoreCase("")) {
                    File file1 = new File(fileDeleteEvent.path);
                    if (file1.exists()) {
                        Context activity = (EditActivity) this.target;
                        // The content URI uses the authority "<package>.provider", which must
                        // match the provider declared by the app.
                        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file1);
                        activity.getContentResolver().delete(uri, null, null);
                        // Failures while deleting the directory contents are only printed, so the
                        // media scan still runs.
                        try {
                            FileUtils.deleteDirectoryContents(file1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Scanning the path after deletion lets the media store drop its entry for
                        // the removed file.
                        MediaScannerConnection.scanFile(
                                activity,
                                new String[]{
                                        file1.getPath()
                                },
                                null,
                                new MediaScanListener(1)
                        );
                    }
                }
                return;
            }
        }
    }

    @Override
    public void updateSelectAllIcon(Activity activity, Boolean selectAllChecked) {
        // This variant reuses the same layout rules, with allSelected true only when the selection
        // size equals the item count.
        AudioRecycleBinFragment fragment = (AudioRecycleBinFragment) this.target;
        TrashActivityHolder activityHolder = fragment.helper;
        ArrayList items = fragment.items;
        FileAdapter2 adapter = fragment.adapter;
        View bottomBar = fragment.binding.restoreLayout;
        if (items != null && items.size() > 0) {
            TrashActivity.binding.selectionCountText.setVisibility(View.GONE);
            TrashActivity.binding.selectionBar.setVisibility(View.GONE);
            TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
            TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
            ArrayList selection = adapter.selectedItems;
            TrashActivity trashActivity = activityHolder.activity;
            if (selection != null && selection.size() > 0) {
                TrashActivity.binding.selectionBar.setVisibility(View.VISIBLE);
                TrashActivity.binding.deleteForeverButton.setVisibility(View.VISIBLE);
                TrashActivity.binding.titleText.setVisibility(View.GONE);
                TrashActivity.binding.selectionCountText.setVisibility(View.VISIBLE);
                TextView view = TrashActivity.binding.selectionCountText;
                StringBuilder sb = new StringBuilder();
                ArrayList selectionArraylist = adapter.selectedItems;
                ViewHelper.setCountSuffixText(selectionArraylist, sb, " Selected", view);
                bottomBar.setVisibility(View.VISIBLE);
                // When everything is selected, the method returns early so the themed tick below
                // does not replace the uncheck icon.
                if (selectionArraylist.size() == items.size()) {
                    trashActivity.allSelected = true;
                    TrashActivity.binding.selectAllIcon.setImageResource(R.drawable.uncheck_file);
                    return;
                }
                trashActivity.allSelected = false;
            } else {
                // An empty selection turns off select mode, and the icon falls through to the
                // themed tick below.
                trashActivity.allSelected = false;
                adapter.selectionMode = false;
                TrashActivity.binding.selectionBar.setVisibility(View.GONE);
                TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
                TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
            }
            TrashActivity.binding.selectAllIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(trashActivity, R.attr.themeTickFilled));
        } else {
            ViewHelper.setResourceText(activity,
                    R.string.no_item_to_select, TrashActivity.binding.selectionCountText);
            TrashActivity.binding.selectionBar.setVisibility(View.GONE);
            TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
            TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
        }
    }

    /* Left out (README): AppCompat (FrameworkActionBarDelegate) internals; drawer toggle delegate over the framework action bar, no app caller
    @Override
    public boolean isHomeAsUpEnabled() {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        // Bit 4 is ActionBar.DISPLAY_HOME_AS_UP. Without an action bar this reports false.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;

    }
    */

    /* Left out (README): ExoPlayer (Subtitle) internals; single-cue subtitle event time, no app caller
    @Override
    public long getItemId(int i1) {
        return 0;
    }
    */

    /* Left out (README): Play services appset internals; app set id task result handling, not served
    @Override
    public Object handleAppSetIdResult(TaskResult task) {
        Object object = this.target;
        final AppSetIdHolder appSetIdHolder = (AppSetIdHolder) object;
        if (!task.isSuccessful() && !task.canceled) {
            Exception failure = task.getException();
            // Only an AppSetIdException changes the result. Other failures, canceled tasks and
            // successes are returned unchanged.
            if (failure instanceof AppSetIdException) {
                int statusCode = ((AppSetIdException) failure).status.statusCode;
                // Codes 43001, 43002, 43003 and 17 trigger one new fetch through the holder's
                // client. Its task replaces the failed one, and a further failure is not retried
                // here.
                if (statusCode != 43001 &&
                        statusCode != 43002 &&
                        statusCode != 43003 &&
                        statusCode != 17) {
                    // Code 43000 becomes an internal-error failure and code 15 a timeout failure.
                    // Any other code returns the original task.
                    if (statusCode != 43000) {
                        if (statusCode != 15) {
                            return task;
                        }
                        Exception exception = new Exception("The operation to get app set ID timed out. Please try again later.");
                        return TaskUtils.forException(exception);
                    }
                    Exception exception = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    return TaskUtils.forException(exception);
                }
                Object object2 = appSetIdHolder.client;
                final AppSetIdClient appSetIdClient = (AppSetIdClient) object2;
                task = appSetIdClient.fetch();
                return task;
            }
        }
        return task;
    }
    */

    /* Left out (README): unidentified library (optimizer names only) internals; provider wrapper factory (y_2), no app caller
    @Override
    public Object createProvider() {
        Object obj = this.target;
        final ProviderHolder providerHolder = (ProviderHolder) obj;
        ProviderSource providerSource = (ProviderSource) providerHolder.source;
        y_2 y2 = (y_2) providerHolder.session;
        return new ProviderWrapper(providerSource, y2);
    }
    */

    /* Left out (README): AndroidX ProfileInstaller internals; compressed profile diagnostic, not served
    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
    */

    /* Left out (README): AppCompat (FrameworkActionBarDelegate) internals; themed context of the framework action bar, no app caller
    @Override
    public Context getThemedContext() {
        Object obj = this.target;
        final Activity activity = (Activity) obj;
        ActionBar actionBar2 = activity.getActionBar();
        // Without an action bar, the activity itself serves as the themed context.
        if (actionBar2 != null) {
            return actionBar2.getThemedContext();
        }
        return activity;
    }
    */

    /* Left out (README): AppCompat (ActionMenuView) internals; menu item selection through ActionMenuView internals, no app caller
    @Override
    public boolean onMenuItemSelected(MenuBuilder m, MenuItem item) {
        Object obj = this.target;
        final ActionMenuView actionMenuView = (ActionMenuView) obj;
        final ToolbarMenuView toolbarMenuView = actionMenuView.H0;
        boolean handled = false;
        // With no listener set on the menu view, the item is reported as not handled.
        if (toolbarMenuView != null) {
            // The listener must be a Dispatcher whose target is the Toolbar.
            obj = ((Dispatcher) toolbarMenuView).target;
            final Toolbar toolbar = (Toolbar) obj;
            Iterator it = ((CopyOnWriteArrayList) toolbar.N0.menuProviders).iterator();
            boolean consumed = false;
            // Menu providers are asked in order, and the first that returns true consumes the
            // item. The window callback is tried only when none does.
            while (it.hasNext()) {
                if (((MenuItemEntry) it.next()).provider.onItemSelected()) {
                    consumed = true;
                    break;
                }
            }
            if (!consumed) {
                final ToolbarMenuHolder toolbarMenuHolder = toolbar.P0;
                // Feature id 0 is passed to the window callback. The result is false when the
                // toolbar has no holder.
                consumed = toolbarMenuHolder != null
                        ? ((MenuCallbackHolder) toolbarMenuHolder).actionBar.windowCallback.onMenuItemSelected(0, item)
                        : false;
            }
            if (consumed) {
                handled = true;
            }
            return handled;
        }
        return handled;
    }
    */

    /* Left out (README): ExoPlayer (Subtitle) internals; single-cue subtitle cues and event count, no app caller
    @Override
    public List millisToDate(long n) {
        // The stored list is returned whatever millisecond value is passed.
        return (List) this.target;
    }

    @Override
    public int getFormatVersion() {
        return 1;
    }
    */

    @Override
    public void onGenerated(Palette colors) {
        Object obj = this.target;
        final PlayActivity playActivity = (PlayActivity) obj;
        int n2 = colors.getColorForTarget(Target.VIBRANT, 0);
        int n3 = colors.getColorForTarget(Target.DARK_VIBRANT, 0);
        Activity activity = playActivity;
        // The status bar takes the start color, which is the top edge of the TOP_BOTTOM gradient.
        // It therefore matches the top of the controls background.
        BaseThemedActivity.applyLightStatusBar(activity, n2);
        int[] iArr = new int[2];
        iArr[0] = n2;
        iArr[1] = n3;
        GradientDrawable.Orientation orientation2 = GradientDrawable.Orientation.TOP_BOTTOM;
        GradientDrawable gradientDrawable = new GradientDrawable(orientation2, iArr);
        playActivity.controlsLayout.setBackground(gradientDrawable);
    }

    /* Left out (README): AppCompat (FrameworkActionBarDelegate) internals; home-as-up indicator of the framework action bar, no app caller
    @Override
    public void setHomeIndicator(Drawable drawable, int n) {
        Object object = this.target;
        final Activity activity = (Activity) object;
        ActionBar actionBar2 = activity.getActionBar();
        // Without an action bar both the indicator and the description are silently skipped.
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(drawable);
            actionBar2.setHomeActionContentDescription(n);
        }
    }
    */


    @Override
    public void updateSelectionViews(Activity activity, Boolean selectAllVisibility) {
        // The notes fragment follows the same flow, with the early return when all items are
        // selected.
        RecycleBinNotesFragment fragment = (RecycleBinNotesFragment) this.target;
        TrashActivityHolder activityHolder = fragment.helper;
        ArrayList items = fragment.notes;
        FileAdapter2 adapter = fragment.adapter;
        View bottomBar = (LinearLayout) fragment.binding.e;
        if (items != null && items.size() > 0) {
            TrashActivity.binding.selectionCountText.setVisibility(View.GONE);
            TrashActivity.binding.selectionBar.setVisibility(View.GONE);
            TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
            TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
            TrashActivity trashActivity = activityHolder.activity;
            if (adapter.selectedItems != null && adapter.selectedItems.size() > 0) {
                TrashActivity.binding.selectionBar.setVisibility(View.VISIBLE);
                TrashActivity.binding.deleteForeverButton.setVisibility(View.VISIBLE);
                TrashActivity.binding.titleText.setVisibility(View.GONE);
                TrashActivity.binding.selectionCountText.setVisibility(View.VISIBLE);
                TextView view = TrashActivity.binding.selectionCountText;
                StringBuilder sb = new StringBuilder();
                ArrayList selectionArraylist = adapter.selectedItems;
                ViewHelper.setCountSuffixText(selectionArraylist, sb, " Selected", view);
                bottomBar.setVisibility(View.VISIBLE);
                if (selectionArraylist.size() == items.size()) {
                    trashActivity.allSelected = true;
                    TrashActivity.binding.selectAllIcon.setImageResource(R.drawable.uncheck_file);
                    return;
                } else {
                    trashActivity.allSelected = false;
                }
            } else {
                trashActivity.allSelected = false;
                adapter.selectionMode = false;
                TrashActivity.binding.selectionBar.setVisibility(View.GONE);
                TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
                TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
            }
            TrashActivity.binding.selectAllIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(trashActivity, R.attr.themeTickFilled));
        } else {
            ViewHelper.setResourceText(activity,
                    R.string.no_item_to_select, TrashActivity.binding.selectionCountText);
            TrashActivity.binding.selectionBar.setVisibility(View.GONE);
            TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
            TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
        }
    }

    /* Left out (README): AppCompat (FrameworkActionBarDelegate) internals; home-as-up indicator lookup, no app caller
    @Override
    public Drawable getHomeIndicatorDrawable() {
        // The home-as-up indicator is resolved against the action bar style of the themed context.
        // The TypedArray is recycled only after the drawable has been read.
        TypedArray typedArray = getThemedContext()
                .obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        return drawable;
    }
    */

    /* Left out (README): Glide (ModelLoaderFactory) internals; asset fetcher factory, no app caller
    @Override
    public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String string2) {
        com.bumptech.glide.load.data.k k2 = new com.bumptech.glide.load.data.k(assetManager, string2, 1);
        return k2;
    }
    */

    /* Left out (README): AppCompat (FrameworkActionBarDelegate) internals; home-as-up description, no app caller
    @Override
    public void setHomeDescription(int n) {
        ActionBar actionBar2 = ((Activity) this.target).getActionBar();
        // Without an action bar the description is silently skipped.
        if (actionBar2 != null) {
            actionBar2.setHomeActionContentDescription(n);
        }
    }
    */

    /* Left out (README): Glide (ModelLoaderFactory) internals; loader factory, no app caller
    @Override
    public Loader createLoader(LoaderArgs args) {
        // Kind 22 treats the target as an AssetManager and passes this instance as the factory.
        // Every other kind needs a Dispatcher as target.
        switch (kind) {
            case 22:
                return new AssetLoader(0, (AssetManager) this.target, this);
            default:
                Object target = this.target;
                final Dispatcher dispatcher = (Dispatcher) target;
                return new MigrationHelper(dispatcher);
        }
    }
    */

    @Override
    public void updateVideoTrashSelection(Activity activity, Boolean selectAllVisibility) {
        // The video fragment follows the same flow. No files are deleted here; only views and
        // selection flags change.
        VideoRecycleBinFragment fragment = (VideoRecycleBinFragment) this.target;
        TrashActivityHolder activityHolder = fragment.helper;
        ArrayList items = fragment.items;
        FileAdapter adapter = fragment.adapter;
        View bottomBar = fragment.binding.restoreLayout;
        if (items != null && items.size() > 0) {
            TrashActivity.binding.selectionCountText.setVisibility(View.GONE);
            TrashActivity.binding.selectionBar.setVisibility(View.GONE);
            TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
            TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
            TrashActivity trashActivity = activityHolder.activity;
            if (adapter.selected != null && adapter.selected.size() > 0) {
                TrashActivity.binding.selectionBar.setVisibility(View.VISIBLE);
                TrashActivity.binding.deleteForeverButton.setVisibility(View.VISIBLE);
                TrashActivity.binding.titleText.setVisibility(View.GONE);
                TrashActivity.binding.selectionCountText.setVisibility(View.VISIBLE);
                TextView view = TrashActivity.binding.selectionCountText;
                StringBuilder sb = new StringBuilder();
                ArrayList selectionArraylist = adapter.selected;
                ViewHelper.setCountSuffixText(
                        selectionArraylist,
                        sb,
                        " Selected",
                        view
                );
                bottomBar.setVisibility(View.VISIBLE);
                if (selectionArraylist.size() == items.size()) {
                    trashActivity.allSelected = true;
                    TrashActivity.binding.selectAllIcon.setImageResource(R.drawable.uncheck_file);
                    return;
                } else {
                    trashActivity.allSelected = false;
                }
            } else {
                trashActivity.allSelected = false;
                adapter.selectMode = false;
                TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
                TrashActivity.binding.selectionBar.setVisibility(View.GONE);
                TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
            }

            TrashActivity.binding.selectAllIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(trashActivity, R.attr.themeTickFilled));
        } else {
            ViewHelper.setResourceText(activity,
                    R.string.no_item_to_select, TrashActivity.binding.selectionCountText);
            TrashActivity.binding.titleText.setVisibility(View.VISIBLE);
            TrashActivity.binding.selectionBar.setVisibility(View.GONE);
            TrashActivity.binding.deleteForeverButton.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        }
    }

    /* Left out (README): AppCompat (ActionMenuView) internals; menu presenter setMenu, no app caller
    @Override
    public void setMenu(MenuBuilder m) {
        Object obj = this.target;
        final ActionMenuView actionMenuView = (ActionMenuView) obj;
        final MenuPresenter menuPresenter = actionMenuView.C0;
        // Without a presenter the menu is silently not forwarded.
        if (menuPresenter != null) {
            menuPresenter.setMenu(m);
        }
    }
    */

    /**
     * Migrations are indexed start version → (end version → migration). For example, 1→2 and 1→3
     * give {1: {2, 3}}. The TreeMap keeps end versions in ascending order.
     */
    /* Left out (README): Room (RoomDatabase.MigrationContainer) internals; migration registry, no app caller
    public void addMigrations(Migration... toAdd) {
        ArgumentChecks.checkNotNull(toAdd, "migrations");

        for (Migration migration : toAdd) {
            int startVersion = migration.startVersion;
            // The target must be the LinkedHashMap set by the constructor's default branch.
            LinkedHashMap res = (LinkedHashMap) this.target;
            Integer startKey = startVersion;
            Object existing = res.get(startKey);
            if (existing == null) {
                existing = new TreeMap();
                res.put(startKey, existing);
            }
            TreeMap targetMap = (TreeMap) existing;
            int endVersion = migration.endVersion;
            // A second migration with the same start and end replaces the first, with a warning
            // logged.
            if (targetMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " +
                        targetMap.get(Integer.valueOf(endVersion)) + " with " + migration
                );
            }
            targetMap.put(endVersion, migration);
        }
    }
    */

    /**
     * The position must be a valid index into videoList, whose entry must be a MediaItem.
     * currentPosition is set before playVideo is called.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        Object var = this.target;
        final VideoPlayActivity activity = (VideoPlayActivity) var;
        activity.controlsLayout.setVisibility(View.VISIBLE);
        activity.position = position;
        String videoTitle = activity.videoList.get(position).name;
        activity.titleView.setText(videoTitle);
        activity.updateFavoriteIcon();
    }

    /**
     * Kind 20 wraps the context in a ContextHolder.
     */
    /* Left out (README): unidentified library / Glide internals; constructors for a ContextHolder and a Glide options map, no app caller
    public Dispatcher(Context context) {
        kind = 20;
        ContextHolder contextHolder = new ContextHolder(context, 13);
        this.target = contextHolder;
    }

    public Dispatcher(com.bumptech.glide.e_2 arguments) {
        kind = 1;
        final Map baseArgs = arguments.a;
        // The arguments map is copied into a new HashMap and exposed read-only. Later changes to
        // the source map are not seen, and callers cannot modify it.
        final HashMap hashMap = new HashMap(baseArgs);
        this.target = Collections.unmodifiableMap(hashMap);
    }
    */

    /**
     * Kind and target are taken as given, with no default target. The caller must pass a target
     * matching what the kind's methods cast it to.
     */
    public Dispatcher(Object target, int i1) {
        this.kind = i1;
        this.target = target;
    }
}
