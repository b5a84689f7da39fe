/*
 * Fragment that lists document files and offers a selection bar for delete, rename, share, copy
 * and move. onCreate subscribes to eight event-bus event types, each handled by a callback bound
 * to this fragment, and onDestroy removes those subscriptions. onCreateView binds the views, runs
 * a FileWorker and creates the app's doc folder; updateList later shows the shared files list
 * through a new DocumentAdapter. Row clicks arrive through static adapter fields that
 * takeRowListeners points at this fragment. updateSelectionUi recounts the selection and sets
 * selectedIndex, selectedCount and hasSdCardSelection, which rename, copy/move and the menus then
 * read. Delete and zip work runs FileWorker on a background thread under one progress dialog, and
 * onActivityResult restarts them after the SD card tree picker.
 */
package app.filemanager.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DocumentAdapter;
import app.handler.DispatchHolder;
import app.listeners.ImageLoadHandler;
import app.listeners.ResultLookupHandler;
import app.player.gesture.SharedHelpers;
import ads.AllDocCheckEvent;
import ads.AllDocFilterEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileListResult;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;
import util.ListUtils;
import sorting.SortComparator;
import callbacks.DocumentActivityCallback;
import model.FileItem2;
import androidx.fragment.app.Fragment;
import dialogs.DialogUtils;
import prefs.PrefsHelper;
import bus.EventBus;
import schedulers.SchedulerProvider;
import io.reactivex.Observable;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class DocumentFragment extends Fragment {
    public RecyclerView fileList;
    public ProgressBar progressBar;
    public LinearLayout emptyLayout;
    public LinearLayout selectionBar;
    public LinearLayout deleteLayout;
    public LinearLayout renameLayout;
    public LinearLayout shareLayout;
    public LinearLayout copyLayout;
    public LinearLayout moveLayout;
    public ProgressDialog progressDialog;
    /**
     * Cast to DocumentActivity wherever it is used, so the host must be that activity.
     * clearSelection skips the call when host is null, but updateSelectionUi makes it without a
     * check.
     */
    public DocumentActivityCallback host;
    public DocumentAdapter adapter;
    /**
     * Handed by reference to each DocumentAdapter, so in-place changes such as rename, sort and
     * removal show after a notify call. The int constructor leaves it null, which is why most
     * methods check for null before using it.
     */
    public ArrayList<FileItem2> files;
    /**
     * Recomputed on each updateSelectionUi call; copyOrMove publishes it to
     * ThemeResources.firstFlag for the storage screen.
     */
    public boolean hasSdCardSelection;
    /**
     * Index of the last selected item that updateSelectionUi found; renameFile writes the new path
     * and name into the item at this index.
     */
    public int selectedIndex;
    public String sdCardPath;
    public String appFolderPath;
    public int pendingAction;
    public String zipName;
    /**
     * Copy of the count from the last updateSelectionUi call; clearSelection resets it to 0.
     */
    public int selectedCount;
    public String[] documentExtensions;

    /**
     * Set to true by the no-arg constructor and by ResetFlagTask2, whatever action that task
     * holds.
     */
    public boolean ready;

    /**
     * Starts with an empty list, nothing selected, no pending action and no SD card match.
     */
    public DocumentFragment() {
        files = new ArrayList();
        hasSdCardSelection = false;
        selectedIndex = 0;
        pendingAction = 0;
        selectedCount = 0;
        documentExtensions = new String[]{
                ".text/x-asm",
                ".txt",
                ".tex",
                ".text",
                ".json"
        };
        ready = true;
    }

    /**
     * Splits a millisecond count into hours, minutes within the hour and a seconds part, and gives
     * each value below 10 a "0" prefix through ListUtils.prefixed. For example 3,725,000 ms gives
     * hours 1 and minutes 62 - 60 = 2, so the three-field branch below is taken.
     */
    public static String formatDuration(int durationMs) {
        long duration = (long) durationMs;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long hours = unit.toHours(duration);
        long minutes = unit.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = unit.toSeconds(duration);
        long secondsPart = DialogUtils.remainingSeconds(unit, duration, TimeUnit.MINUTES, seconds);
        String minutesStr;
        if (minutes < 10L) {
            minutesStr = ListUtils.prefixed(minutes, "0");
        } else {
            minutesStr = String.valueOf(minutes);
        }

        String secondsStr;
        if (secondsPart < 10L) {
            secondsStr = ListUtils.prefixed(secondsPart, "0");
        } else {
            secondsStr = String.valueOf(secondsPart);
        }

        String hoursStr;
        if (hours < 10L) {
            hoursStr = ListUtils.prefixed(hours, "0");
        } else {
            hoursStr = String.valueOf(hours);
        }

        String formatted;
        // Under one hour the hours field is dropped and only minutes and seconds are joined; from
        // one hour up, all three fields are joined with colons.
        if (hours == 0L) {
            formatted = SharedHelpers.concatThree(minutesStr, ":", secondsStr);
        } else {
            formatted = ListUtils.concat(hoursStr, ":", minutesStr, ":", secondsStr);
        }

        return formatted;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHelper.getInt(this.requireActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
        // Each line filters the bus subject down to one event type, subscribes on the io
        // scheduler, passes through DialogUtils.observeOnMain and pairs a callback bound to this
        // fragment with an error handler. Registering under this fragment lets onDestroy remove
        // all eight at once.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(AllDocFilterEvent.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new ListUpdateCallback(this, 2), new ResultLookupHandler(27)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(AllDocSelectionEvent.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new SelectionCallback(this, 1), new ImageLoadHandler(27)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileRenameEvent2.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new SelectionCallback(this, 3), new ImageLoadHandler(29)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(SortChangedEvent.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new ListUpdateCallback(this, 4), new ResultLookupHandler(29)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileListResult.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new ListUpdateCallback(this, 1), new ResultLookupHandler(26)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(DocumentListEvent.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new SelectionCallback(this, 0), new ImageLoadHandler(26)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(AllDocCheckEvent.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new SelectionCallback(this, 2), new ImageLoadHandler(28)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(SelectionChangedEvent.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new ListUpdateCallback(this, 3), new ResultLookupHandler(28)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        fileList = view.findViewById(R.id.main_list_docs);
        progressBar = view.findViewById(R.id.progressBar_doc);
        emptyLayout = view.findViewById(R.id.layout_doc_empty);
        selectionBar = view.findViewById(R.id.layout_selection_layout_doc);
        deleteLayout = view.findViewById(R.id.layout_selection_delete_doc);
        renameLayout = view.findViewById(R.id.layout_selection_rename_doc);
        shareLayout = view.findViewById(R.id.layout_selection_share_doc);
        copyLayout = view.findViewById(R.id.layout_selection_copy_doc);
        moveLayout = view.findViewById(R.id.layout_selection_move_doc);
        progressBar.setVisibility(View.VISIBLE);
        // onCreateView runs on the UI thread, and runOnUiThread runs its action at once when
        // called there. FileWorker action 2 therefore runs before the folder setup below.
        this.requireActivity().runOnUiThread(new FileWorker(this, 2));
        // sdCardPath is set only on API 24 and above. Otherwise it stays null, and renames and
        // storage checks take the plain File path.
        if (Build.VERSION.SDK_INT >= 24) {
            sdCardPath = FileUtils.getPrimaryStoragePath(this.requireActivity());
        }

        // Builds the path external storage / app name / doc, creating each level only when it is
        // missing. appFolderPath ends up holding the inner doc folder path, not the app folder
        // path.
        File appFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }

        File docFolder = new File(appFolder.getPath() + "/" + getString(R.string.doc));
        if (!docFolder.exists()) {
            docFolder.mkdirs();
        }

        appFolderPath = docFolder.getPath();
        if (Build.VERSION.SDK_INT >= 24) {
            sdCardPath = FileUtils.getPrimaryStoragePath(this.requireActivity());
        }

        // One dialog serves both the delete and the zip workers. It cannot be cancelled, so it
        // stays up until it is dismissed from code. Feature 1 is Window.FEATURE_NO_TITLE.
        progressDialog = new ProgressDialog(this.requireActivity());
        progressDialog.requestWindowFeature(1);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.str_deleteing));
        progressDialog.setCanceledOnTouchOutside(false);
        // Each selection-bar button gets a listener built with this fragment, and those listeners
        // call back into it.
        deleteLayout.setOnClickListener(new NewFolderClickListener(this));
        renameLayout.setOnClickListener(new EnableStorageAccessClick(this));
        shareLayout.setOnClickListener(new RefreshClickListener(this));
        copyLayout.setOnClickListener(new CopyClickListener(this));
        moveLayout.setOnClickListener(new SortOptionsClickListener(this));
        return view;
    }

    /**
     * Clears both the clickable and the enabled flags. updateSelectionUi sets both back to true
     * inline once something is selected.
     */
    public static void disableLayout(LinearLayout layout) {
        layout.setClickable(false);
        layout.setEnabled(false);
    }

    /**
     * Builds the sort dialog from R.layout.dialog_sort. The SD card access row is shown only when
     * FileUtils.hasExtraExternalStorage is true. The sort layout, the SD row and the cross each
     * get a listener that holds this dialog, so they can close it.
     */
    public final void showOptionsDialog() {
        Dialog dialog = new Dialog(this.requireActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        LinearLayout view = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_sort, R.id.layout_sort);
        LinearLayout sd_card_access = dialog.findViewById(R.id.layout_access_sd_card);
        ImageView cross = dialog.findViewById(R.id.img_cross_media);
        sd_card_access.setVisibility(FileUtils.hasExtraExternalStorage(this.requireActivity()) ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new RenameCancelListener(this, dialog));
        sd_card_access.setOnClickListener(new NewFolderConfirmListener(this, dialog));
        cross.setOnClickListener(new CancelDialogListener(dialog));
        dialog.show();
    }

    /**
     * Renames within the same parent folder. If the target already exists, it shows the
     * already-exists dialog and changes nothing. On success the item at selectedIndex takes the
     * new path and name, so selectedIndex must point at the renamed item, which updateSelectionUi
     * ensures when exactly one item is selected. A failed rename is only logged.
     */
    public final void renameFile(File file, String newName) {
        File file2 = new File(file.getParent() + "/" + newName);
        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + file2.getPath());
        if (file2.exists()) {
            Log.e("rename", "File already exists!");
            Dialog renameDialog = new Dialog(this.requireActivity());
            DialogUtils.setupWindow(0, renameDialog.getWindow(), renameDialog, -1, -2);
            DialogUtils.inflateAndFind(renameDialog, true, true, R.layout.dialog_already_exist, R.id.rel_ok_id_already).setOnClickListener(new DismissDialogClick(renameDialog));
            renameDialog.show();
        } else {
            boolean isRenamed;
            // sdCardPath is matched as a substring of the path. Matching paths go through
            // FileUtils.renameFile, and all others through File.renameTo.
            if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && file.getPath().contains(sdCardPath)) {
                isRenamed = FileUtils.renameFile(this.requireActivity(), file, newName);
            } else {
                isRenamed = file.renameTo(file2);
            }

            if (isRenamed) {
                Log.e("LOG", "File renamed...");
                // Only the new path is given to the media scanner.
                MediaScannerConnection.scanFile(this.requireActivity(), new String[]{file2.getPath()}, null, new ScanCompletionListener(16));
                this.files.get(this.selectedIndex).path = file2.getPath();
                this.files.get(this.selectedIndex).name = file2.getName();
                this.adapter.notifyItemChanged(this.selectedIndex);
                Toast.makeText(this.requireActivity(), this.getString(R.string.str_renamed_suc), 0).show();
                // Other subscribers get the old and new File. Afterwards the list is re-sorted by
                // the stored order, which defaults to 1.
                EventBus.getInstance().post(new FileRenameEvent2(file, file2));
                this.sortFiles(PrefsHelper.getInt(this.requireActivity(), "ISSORTASCDECDOCUMENTSORT", 1));
            } else {
                Log.e("LOG", "File not renamed...");
            }
        }

    }

    /**
     * For each selected item, makes a FileProvider content URI with the authority
     * "<package>.provider" and offers the URIs in a SEND_MULTIPLE chooser for any type. With
     * nothing selected, the chooser still opens with an empty stream list.
     */
    public final void shareFiles() {
        ArrayList uris = new ArrayList();
        Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");

        for(int i = 0; i < this.files.size(); ++i) {
            if (this.files.get(i).selected) {
                Uri uri = FileProvider.getUriForFile(this.requireActivity(), this.requireActivity().getPackageName() + ".provider", new File(this.files.get(i).path));
                uris.add(uri);
            }
        }

        shareIntent.setType("*/*");
        shareIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        shareIntent.addFlags(1);
        this.requireActivity().startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }


    /**
     * Builds a new DocumentAdapter on every call, holding the same files list by reference. An
     * empty or null list hides the RecyclerView and shows the empty layout, and leaves adapter as
     * it was.
     */
    public final void updateList() {
        this.progressBar.setVisibility(View.GONE);
        if (this.files != null && this.files.size() != 0) {
            this.fileList.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
            this.fileList.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
            DocumentAdapter documentAdapter = new DocumentAdapter(8);
            documentAdapter.activity = this.requireActivity();
            documentAdapter.items = this.files;
            this.adapter = documentAdapter;
            this.fileList.setAdapter(documentAdapter);
            // The adapter's callbacks are static and shared by all its instances, so only the
            // page that shows (the resumed one) takes them; onResume takes them on a tab switch.
            if (isResumed()) {
                takeRowListeners();
            }
        } else {
            this.fileList.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        takeRowListeners();
    }

    /**
     * Points the adapter's static row click and long-click handlers at this fragment. Whichever
     * fragment calls this last receives the row events.
     */
    final void takeRowListeners() {
        DocumentAdapter.documentRowClick = new DispatchHolder(this, 16);
        DocumentAdapter.documentRowLongClick = new ListUpdateCallback(this, 0);
    }

    /**
     * Only selected items that still exist are handed over, through the static
     * ThemeResources.hiddenItems rather than the intent. firstFlag carries hasSdCardSelection from the last
     * updateSelectionUi.
     */
    public final void copyOrMove(String type) {
        ThemeResources.firstFlag = this.hasSdCardSelection;
        ThemeResources.hiddenItems = new ArrayList();
        if (this.files != null && this.files.size() != 0) {
            for(int i = 0; i < this.files.size(); ++i) {
                if (this.files.get(i).selected) {
                    File f = new File(this.files.get(i).path);
                    if (f.exists()) {
                        ThemeResources.hiddenItems.add(f);
                    }
                }
            }
        }

        if (ThemeResources.hiddenItems != null && ThemeResources.hiddenItems.size() != 0) {
            // Selection is cleared before StorageActivity starts. hiddenItems already holds the
            // File objects, so clearing loses none of them.
            this.clearSelection();
            Intent intent = new Intent(this.requireActivity(), StorageActivity.class);
            intent.putExtra("type", "CopyMove");
            intent.putExtra("storageType", type);
            this.requireActivity().startActivity(intent);
        } else {
            // Shown when nothing is selected or none of the selected paths still exists on disk.
            Toast.makeText(this.requireActivity(), this.getString(R.string.empty_selection), 0).show();
        }

    }

    /**
     * The dialog is shown only if it exists and is not already up, so repeated calls do not show
     * it again. FileWorker action 0 then runs on a new thread, and nothing in this method
     * dismisses the dialog.
     */
    public final void startDeleteTask() {
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.setMessage(this.getString(R.string.str_deleteing));
            this.progressDialog.show();
        }

        (new Thread(new FileWorker(this, 0))).start();
    }

    /**
     * Rescans every item on each call. selectedIndex ends at the last selected item, so with a
     * single selection it is that item's index.
     */
    public final void updateSelectionUi() {
        int selectedCount = 0;
        ArrayList folderCount = new ArrayList();
        ArrayList fileCount = new ArrayList();
        boolean inAndroidD = false;

        for(int i = 0; i < this.files.size(); ++i) {
            if (this.files.get(i).selected) {
                ++selectedCount;
                this.selectedIndex = i;
                if (this.files.get(i).isDirectory) {
                    // These lists are only ever read for their sizes.
                    folderCount.add(1);
                } else {
                    fileCount.add(0);
                }

                // hasSdCardSelection becomes true if any selected path contains sdCardPath. An empty or
                // null root never matches.
                if (!inAndroidD && this.sdCardPath != null && !this.sdCardPath.equalsIgnoreCase("") && this.files.get(i).path.contains(this.sdCardPath)) {
                    inAndroidD = true;
                }
            }
        }

        boolean showOptionMenu = false;
        boolean showFilterMenu = false;
        // Only folders selected shows the menu with the filter button; only files shows the menu
        // with the sort button; a mix hides the menu. For example, two folders and no files leave
        // the menu and filter visible and sort hidden.
        if (fileCount.size() == 0 && folderCount.size() != 0) {
            showOptionMenu = true;
            showFilterMenu = true;
        } else if (fileCount.size() != 0 && folderCount.size() == 0) {
            showOptionMenu = true;
        }

        this.hasSdCardSelection = inAndroidD;
        // With nothing selected, the bar hides, the host hears a count of 0, and clearSelection
        // also resets selectionMode on every row.
        if (selectedCount == 0) {
            this.selectionBar.setVisibility(View.GONE);
            ((DocumentActivity) this.host).updateSelection(selectedCount, true, false);
            this.clearSelection();
        } else {
            this.selectionBar.setVisibility(View.VISIBLE);
            ((DocumentActivity) this.host).updateSelection(selectedCount, false, true);
        }

        this.selectedCount = selectedCount;
        if (selectedCount == 0) {
            disableLayout(this.shareLayout);
            disableLayout(this.copyLayout);
            disableLayout(this.renameLayout);
            disableLayout(this.moveLayout);
            disableLayout(this.deleteLayout);
            disableLayout(this.shareLayout);
            // sortButton, filterButton and menuLayout are static fields of DocumentActivity.
            DocumentActivity.sortButton.setVisibility(View.GONE);
            DocumentActivity.filterButton.setVisibility(View.GONE);
            DocumentActivity.menuLayout.setVisibility(View.GONE);
        } else {
            this.shareLayout.setClickable(true);
            this.shareLayout.setEnabled(true);
            this.copyLayout.setClickable(true);
            this.copyLayout.setEnabled(true);
            this.renameLayout.setClickable(true);
            this.renameLayout.setEnabled(true);
            this.moveLayout.setClickable(true);
            this.moveLayout.setEnabled(true);
            this.deleteLayout.setClickable(true);
            this.deleteLayout.setEnabled(true);
            if (showOptionMenu) {
                DocumentActivity.menuLayout.setVisibility(View.VISIBLE);
                if (showFilterMenu) {
                    DocumentActivity.filterButton.setVisibility(View.VISIBLE);
                    DocumentActivity.sortButton.setVisibility(View.GONE);
                } else {
                    DocumentActivity.filterButton.setVisibility(View.GONE);
                    DocumentActivity.sortButton.setVisibility(View.VISIBLE);
                }
            } else {
                DocumentActivity.menuLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Resets selected and selectionMode on every item and notifies the adapter, so with a
     * non-empty list the adapter must already exist. The host is told about a zero selection even
     * when the list is empty or null.
     */
    public final void clearSelection() {
        if (this.files != null && this.files.size() != 0) {
            for(int i = 0; i < this.files.size(); ++i) {
                this.files.get(i).selected = false;
                this.files.get(i).selectionMode = false;
            }

            this.adapter.notifyDataSetChanged();
            this.selectionBar.setVisibility(View.GONE);
            this.selectedCount = 0;
        }

        if (this.host != null) {
            ((DocumentActivity) this.host).updateSelection(0, true, false);
        }

    }

    /**
     * Codes 1 to 4 pick FileComparator variants, and codes 5 and 6 pick SortComparator with true
     * and false. Any other code, or an empty or null list, returns without notifying. In every
     * other case the adapter must be non-null.
     */
    public final void sortFiles(int sortOrder) {
        switch (sortOrder) {
            case 1:
                if (this.files != null && this.files.size() != 0) {
                    Collections.sort(this.files, new FileComparator(15));
                } else {
                    return;
                }
                break;
            case 2:
                if (this.files != null && this.files.size() != 0) {
                    Collections.sort(this.files, new FileComparator(16));
                } else {
                    return;
                }
                break;
            case 3:
                if (this.files != null && this.files.size() != 0) {
                    Collections.sort(this.files, new FileComparator(18));
                } else {
                    return;
                }
                break;
            case 4:
                if (this.files != null && this.files.size() != 0) {
                    Collections.sort(this.files, new FileComparator(17));
                } else {
                    return;
                }
                break;
            case 5:
                if (this.files != null && this.files.size() != 0) {
                    Collections.sort(this.files, new SortComparator(true, 12));
                } else {
                    return;
                }
                break;
            case 6:
                if (this.files != null && this.files.size() != 0) {
                    Collections.sort(this.files, new SortComparator(false, 12));
                } else {
                    return;
                }
                break;
            default:
                return;
        }

        this.adapter.notifyDataSetChanged();
    }

    /**
     * Same flow as startDeleteTask, but with the delete label and FileWorker action 3.
     */
    public final void startZipTask() {
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.setMessage(this.getString(R.string.fab_label_delete));
            this.progressDialog.show();
        }

        (new Thread(new FileWorker(this, 3))).start();
    }


    /**
     * Takes paths as strings. For each path it removes the first item whose path matches, ignoring
     * case, so removing "/docs/A.txt" also removes an item stored as "/docs/a.txt". The break
     * stops after one removal, so the inner index never runs past the shortened list. A null or
     * empty argument changes nothing.
     */
    public final void removeFiles(ArrayList files) {
        if (files != null && files.size() != 0) {
            ArrayList objects = this.files;
            if (objects != null) {
                for(int i = 0; i < files.size(); ++i) {
                    for(int j = 0; j < objects.size(); ++j) {
                        if (((String)files.get(i)).equalsIgnoreCase(((FileItem2)objects.get(j)).path)) {
                            objects.remove(j);
                            break;
                        }
                    }
                }
            }

            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }

            // The list or the empty layout is shown according to what remains after the removals.
            if (objects != null && objects.size() != 0) {
                this.fileList.setVisibility(View.VISIBLE);
                this.emptyLayout.setVisibility(View.GONE);
            } else {
                this.fileList.setVisibility(View.GONE);
                this.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // 300 is the SD card tree picker request. pendingAction 1 resumes the delete task, and 3
        // resumes the zip task.
        if (requestCode == 300) {
            String uriString = FileUtils.getSdCardTreeUri(this.requireActivity());
            Uri uri = null;
            if (uriString != null) {
                uri = Uri.parse(uriString);
            }

            Uri treeUri = null;
            // On RESULT_OK with a tree URI, the URI is saved and the pending action restarts. This
            // happens before the permission is taken below.
            if (resultCode == Activity.RESULT_OK) {
                treeUri = resultData.getData();
                if (treeUri != null) {
                    FileUtils.saveSdCardTreeUri(this.requireActivity(), treeUri.toString());
                    if (this.pendingAction == 1) {
                        this.startDeleteTask();
                    } else if (this.pendingAction == 3) {
                        this.startZipTask();
                    }
                }
            }

            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Keeps only the read and write grant flags that came back from the picker.
                    // Any exception thrown while taking the persistable grant is caught and
                    // printed.
                    int takeFlags = resultData.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    this.requireActivity().getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (treeUri != null) {
                FileUtils.saveSdCardTreeUri(this.requireActivity(), uri.toString());
                if (this.pendingAction == 1) {
                    this.startDeleteTask();
                } else if (this.pendingAction == 3) {
                    this.startZipTask();
                }
            }
        }

    }

    /**
     * Leaves every field at its Java default, unlike the no-arg constructor: files and
     * documentExtensions are null, and ready is false.
     */
    public DocumentFragment(int ignored) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscriptions made in onCreate.
        EventBus.getInstance().removeSubscriptions(this);
    }
}
