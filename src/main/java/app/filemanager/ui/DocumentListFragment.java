/*
 * Lists presentation files in a RecyclerView backed by fileItems, a list the DocumentAdapter
 * shares by reference, so every edit is made in place and followed by an adapter notify. onCreate
 * subscribes to typed event-bus streams whose handlers add, remove, re-flag and re-sort items;
 * onDestroy ends those subscriptions. Selection lives in each item's selected flag.
 * updateSelectionState derives the selection bar, the activity's menu buttons, hasSdCardSelection
 * and lastSelectedIndex from it, and rename, share and copy/move act on that state.
 * startDeleteTask and startZipTask run FileTaskRunnable3 on new threads under one reused progress
 * dialog. onActivityResult for request 300 stores a granted tree URI and resumes the task recorded
 * in pendingStorageAction.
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

import androidx.fragment.app.FragmentActivity;
import app.adapters.DocumentAdapter;
import androidx.fragment.app.Fragment;
import bus.EventBus;
import callbacks.DocumentActivityCallback;
import app.handler.DispatchHolder;
import ads.AllDocCheckEvent;
import ads.AllDocFilterEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileListResult;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;
import util.ListUtils;
import app.listeners.ImageLoadHandler;
import app.listeners.ResultLookupHandler;
import dialogs.DialogUtils;
import model.FileItem2;
import prefs.PrefsHelper;
import io.reactivex.Observable;
import schedulers.SchedulerProvider;
import sorting.SortComparator;
import dialogs.DialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public class DocumentListFragment extends Fragment {
    public int pendingStorageAction;
    public String zipName;
    public boolean menuReady;
    public DocumentAdapter adapter;


    /**
     * The same instance is handed to the adapter in setupAdapter. Assigning a new list to this
     * field would leave the adapter showing the old one, so callers only mutate it in place.
     */
    public ArrayList<FileItem2> fileItems;
    /**
     * Suffixes matched case-sensitively against file paths when list results arrive; a path must
     * end with one of them to be listed.
     */
    public String[] presentationExtensions;


    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public ProgressBar progressBar;
    public LinearLayout selectionBar, deleteLayout, moveLayout, shareLayout, copyLayout, renameLayout;
    /**
     * True when any selected item's path contains sdCardPath. It is recomputed by
     * updateSelectionState and copied to ThemeResources.firstFlag by copyOrMoveSelected.
     */
    public boolean hasSdCardSelection;
    public int selectedCount;
    public DocumentActivityCallback activityCallback;
    public String folderPath;
    /**
     * When null or empty, renames always go through File.renameTo and no selection counts as on
     * the SD card. Otherwise membership is a plain substring test on the item path.
     */
    public String sdCardPath;
    /**
     * Created once in onCreateView and reused by both background tasks, which swap its message
     * before showing it.
     */
    public ProgressDialog progressDialog;
    /**
     * Index of the last selected item in list order, written by updateSelectionState and used by
     * renameFile to patch the renamed entry. It must still point at that item when the rename
     * finishes.
     */
    public int lastSelectedIndex;
    public int sortType;

    public DocumentListFragment() {
        // These are the only suffixes the event handler accepts, so the list holds presentation
        // files only.
        presentationExtensions = new String[]{".ppt", ".pptx", ".ppsx", ".pptm"};
        fileItems = new ArrayList<>();
        hasSdCardSelection = false;
        lastSelectedIndex = 0;
        pendingStorageAction = 0;
        selectedCount = 0;
        menuReady = true;
    }

    /**
     * Leaves every field at its Java default, so fileItems and presentationExtensions are null and
     * menuReady is false.
     */
    public DocumentListFragment(int i) {
    }

    // Formats a millisecond duration as mm:ss, or hh:mm:ss when it has hours
    public static String formatDuration(int millis) {
        long duration = millis;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Example: 3,725,000 ms gives toHours 1 and toMinutes 62, so minutes is 62 % 60 = 2.
        long hours = unit.toHours(duration);
        long minutes = unit.toMinutes(duration) % 60L;
        long totalSeconds = unit.toSeconds(duration);
        // Seconds come from DialogUtils.remainingSeconds, given the unit, the duration,
        // TimeUnit.MINUTES and the total second count.
        long seconds = DialogUtils.remainingSeconds(unit, duration, TimeUnit.MINUTES, totalSeconds);
        String minuteText;
        // Values under 10 go through ListUtils.prefixed with "0" so each field has a fixed width.
        // Hours get the same treatment on the hour line.
        if (minutes < 10L) {
            minuteText = ListUtils.prefixed(minutes, "0");
        } else {
            minuteText = String.valueOf(minutes);
        }
        String secondText;
        if (seconds < 10L) {
            secondText = ListUtils.prefixed(seconds, "0");
        } else {
            secondText = String.valueOf(seconds);
        }
        String hourText = hours < 10L ? ListUtils.prefixed(hours, "0") : String.valueOf(hours);
        // With zero hours the hour text is dropped and two fields are returned. With hours, all
        // three are joined by colons.
        if (hours == 0L) {
            return DialogHelper.concat(minuteText, ":", secondText);
        }
        return ListUtils.concat(hourText, ":", minuteText, ":", secondText);
    }

    /**
     * updateSelectionState reverses this field by field once anything is selected.
     */
    public static void disableLayout(LinearLayout layout) {
        layout.setClickable(false);
        layout.setEnabled(false);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_documents, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        selectionBar = view.findViewById(R.id.selectionBar);
        deleteLayout = view.findViewById(R.id.deleteLayout);
        moveLayout = view.findViewById(R.id.moveLayout);
        shareLayout = view.findViewById(R.id.shareLayout);
        copyLayout = view.findViewById(R.id.copyLayout);
        renameLayout = view.findViewById(R.id.renameLayout);
        // The progress bar stays visible until setupAdapter hides it, whether the list turns out
        // empty or not.
        progressBar.setVisibility(View.VISIBLE);
        // Posted to the UI thread with code 2; the same runnable class runs on background threads
        // with codes 0 and 3 from the task starters.
        this.requireActivity().runOnUiThread(new FileTaskRunnable3(this, 2));

        // Get SD card path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdCardPath = FileUtils.getPrimaryStoragePath(getContext());
        }

        // Create folder
        File rootFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        if (!rootFolder.exists()) {
            rootFolder.mkdirs();
        }
        File documentsFolder = new File(rootFolder.getPath() + "/" + getString(R.string.folder_documents));
        if (!documentsFolder.exists()) {
            documentsFolder.mkdirs();
        }
        folderPath = documentsFolder.getPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdCardPath = FileUtils.getPrimaryStoragePath(requireActivity());
        }

        // No title and not cancelable by back or outside touch, so it stays up until code
        // dismisses it.
        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // No title for this dialog
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.copying));
        progressDialog.setCanceledOnTouchOutside(false);

        // Setup functionality
        deleteLayout.setOnClickListener(new NewFolderClickListener3(this));
        // Each listener wraps this fragment and acts through its public fields and methods.
        moveLayout.setOnClickListener(new EnableFlagOnClick(this));
        shareLayout.setOnClickListener(new DisableFlagOnClick(this));
        copyLayout.setOnClickListener(new CopyClickListener(this));
        renameLayout.setOnClickListener(new ShowPopupMenuClick(this));

        return view;
    }

    public final void showOptionsDialog() {
        final Dialog dialog = new Dialog(requireActivity());
        Window window = dialog.getWindow();
        DialogUtils.setupWindow(0, window, dialog, -1, -2);
        // The internal storage row comes from the same inflate call that sets the dialog's layout,
        // so the other findViewById calls below see that layout.
        LinearLayout internalStorage = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_select_storage, R.id.layoutInternalStorage);

        LinearLayout sdCardLayout = dialog.findViewById(R.id.layoutSdCard);
        ImageView closeBtn = dialog.findViewById(R.id.closeButton);
        // The SD card row is shown only when FileUtils.hasExtraExternalStorage reports extra
        // storage. Both row listeners receive the dialog so they can close it.
        sdCardLayout.setVisibility(!FileUtils.hasExtraExternalStorage(requireActivity()) ? View.GONE : View.VISIBLE);
        internalStorage.setOnClickListener(new InternalStorageClickListener(this, dialog));
        sdCardLayout.setOnClickListener(new SdCardClickListener(this, dialog));
        closeBtn.setOnClickListener(new CloseClickListener(dialog));
        dialog.show();

    }

    public final void renameFile(File file, String name) {
        // The target stays in the same parent directory and the name is used as given. For
        // example, /d/a.ppt renamed to "b.ppt" targets /d/b.ppt.
        File file2 = new File(file.getParent() + "/" + name);
        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + file2.getPath());
        // An existing target is never overwritten; the user gets a dialog that closes when its
        // root view is tapped.
        if (file2.exists()) {
            Log.e("rename", "File already exists!");
            final Dialog dialog = new Dialog(requireActivity());
            Window window = dialog.getWindow();
            DialogUtils.setupWindow(0, window, dialog, -1, -2);
            View rootView = DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_file_already_exist, R.id.rootLayout);
            rootView.setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
        } else {
            boolean success = false;
            // Files under the SD card path are renamed through FileUtils.renameFile with the
            // activity; all others go through File.renameTo.
            if ((sdCardPath != null && !sdCardPath.equalsIgnoreCase("")) && file.getPath().contains(sdCardPath)) {
                if (FileUtils.renameFile(requireActivity(), file, name)) {
                    success = true;
                }
            } else {
                success = file.renameTo(file2);
            }
            if (success) {
                Log.e("LOG", "File renamed...");
                // The new path is submitted to the media scanner so other apps see the renamed
                // file.
                MediaScannerConnection.scanFile(requireActivity(), new String[]{file2.getPath()}, null, new ScanCompletionListener(11));
                // The entry is found by lastSelectedIndex, not by path, so that index must name
                // the renamed item.
                fileItems.get(lastSelectedIndex).path = file2.getPath();
                fileItems.get(lastSelectedIndex).name = file2.getName();
                adapter.notifyItemChanged(lastSelectedIndex);
                Toast.makeText(requireActivity(), getString(R.string.file_renamed), Toast.LENGTH_SHORT).show();
                // Announces the rename with the old and new file; this fragment also subscribes to
                // this event type in onCreate.
                EventBus.getInstance().post(new FileRenameEvent2(file, file2));
                // Re-sorts with the stored mode because the new name can change the item's
                // position.
                sortList(PrefsHelper.getInt(requireActivity(), "ISSORTASCDECDOCUMENTSORT", 1));
            } else {
                Log.e("LOG", "File not renamed...");
            }
        }
    }


    public final void shareSelected() {
        ArrayList arrayList = new ArrayList();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i = 0; i < this.fileItems.size(); i++) {
            if (this.fileItems.get(i).selected) {

                FragmentActivity activity = requireActivity();
                String str = requireActivity().getPackageName() + ".provider";
                // Each selected path becomes a content URI through FileProvider with the authority
                // "<package>.provider". A path not covered by that provider makes getUriForFile
                // throw IllegalArgumentException.
                arrayList.add(FileProvider.getUriForFile(activity, str, new File(this.fileItems.get(i).path)));
            }
        }
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
        // the shared URIs.
        intent.addFlags(1);
        requireActivity().startActivity(Intent.createChooser(intent, "Share with..."));
    }

    public final void setupAdapter() {
        progressBar.setVisibility(View.GONE);
        // With no items, no adapter is built and the field keeps its old value, possibly null.
        // DocumentEventHandler builds one when the first non-empty result arrives.
        if (fileItems == null || fileItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            RecyclerView recyclerView2 = this.recyclerView;
            requireActivity();
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
            FragmentActivity activity = requireActivity();
            DocumentAdapter documentAdapter = new DocumentAdapter(5);

            documentAdapter.activity = activity;
            // The adapter receives fileItems by reference, which is why sorts and removals
            // elsewhere only need a notify.
            documentAdapter.items = fileItems;
            adapter = documentAdapter;
            this.recyclerView.setAdapter(documentAdapter);
            // Both handlers are static on DocumentAdapter, so they point at whichever fragment ran
            // setupAdapter last.
            DocumentAdapter.presentationRowClick = new DispatchHolder(this, 15);
            DocumentAdapter.presentationRowLongClick = new FileListUpdateCallback(this, 0);
        }
    }

    /**
     * Collects the selected files that still exist into static ThemeResources for StorageActivity.
     * If none qualify, it shows a toast and returns with the selection kept.
     */
    public final void copyOrMoveSelected(String str) {
        ThemeResources.firstFlag = hasSdCardSelection;
        // Rebuilt on every call so files from an earlier copy or move are not carried over.
        ThemeResources.hiddenItems = new ArrayList();
        if (!(this.fileItems == null || this.fileItems.size() == 0)) {
            for (int i = 0; i < this.fileItems.size(); i++) {
                if (this.fileItems.get(i).selected) {
                    File file = new File(this.fileItems.get(i).path);
                    // Selected entries whose file no longer exists are dropped. For example, 3
                    // selected with 1 deleted on disk passes 2 files on.
                    if (file.exists()) {
                        ThemeResources.hiddenItems.add(file);
                    }
                }
            }
        }
        if (ThemeResources.hiddenItems == null || ThemeResources.hiddenItems.size() == 0) {
            Toast.makeText(requireActivity(), getString(R.string.no_files_to_send), Toast.LENGTH_SHORT).show();
            return;
        }
        // Cleared only after the files are captured, because the capture reads the selected flags.
        clearSelection();
        Intent intent = new Intent(requireActivity(), StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        // The caller's storage choice travels as the storageType extra next to the fixed
        // "CopyMove" type.
        intent.putExtra("storageType", str);
        requireActivity().startActivity(intent);
    }

    /**
     * Runs the delete on a new background thread; the dialog is shown only if it is not already up.
     */
    public final void startDeleteTask() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.copying));
            progressDialog.show();
        }
        // Returns at once without waiting. Showing and hiding the dialog around the work is left
        // to the runnable.
        Thread thread = new Thread(new FileTaskRunnable3(this, 0));
        thread.start();
    }

    public final void updateSelectionState() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int selectionCount = 0;
        boolean hasSdCard = false;
        for (int i = 0; i < this.fileItems.size(); i++) {
            if (this.fileItems.get(i).selected) {
                selectionCount++;
                // Overwritten on each selected item, so it ends at the highest selected index.
                lastSelectedIndex = i;
                if (this.fileItems.get(i).favourite) {
                    // Favourite and non-favourite selections are counted in separate lists; only
                    // their sizes are used below.
                    arrayList.add(1);
                } else {
                    arrayList2.add(0);
                }
                if (!hasSdCard && (this.sdCardPath != null && !this.sdCardPath.equalsIgnoreCase("")) && this.fileItems.get(i).path.contains(this.sdCardPath)) {
                    hasSdCard = true;
                }
            }
        }
        boolean isOneSelected = false;
        boolean isFavorite = false;
        // isOneSelected means all selected items share one favourite state, and isFavorite means
        // that state is favourite. For example, two favourites give true and true; one favourite
        // plus one non-favourite give false and false, and the menu is hidden.
        if (arrayList2.size() == 0 && arrayList.size() != 0) {
            isFavorite = true;
            isOneSelected = true;
        } else if (arrayList2.size() != 0 && arrayList.size() == 0) {
            isOneSelected = true;
        }
        hasSdCardSelection = hasSdCard;
        // activityCallback must already be set to a DocumentActivity, since it is cast and called
        // here without a null check.
        if (selectionCount == 0) {
            this.selectionBar.setVisibility(View.GONE);
            ((DocumentActivity) this.activityCallback).updateSelection(selectionCount, true, false);
            // With nothing selected, clearSelection also turns off selectionMode on every item and
            // notifies the adapter.
            clearSelection();
        } else {
            this.selectionBar.setVisibility(View.VISIBLE);
            ((DocumentActivity) this.activityCallback).updateSelection(selectionCount, false, true);
        }
        selectedCount = selectionCount;
        if (selectionCount == 0) {
            disableLayout(this.shareLayout);
            disableLayout(this.copyLayout);
            disableLayout(this.moveLayout);
            disableLayout(this.renameLayout);
            disableLayout(this.deleteLayout);
            disableLayout(shareLayout);
            // The activity's sort, filter and menu views are static fields, so this fragment
            // toggles them directly.
            DocumentActivity.sortButton.setVisibility(View.GONE);
            DocumentActivity.filterButton.setVisibility(View.GONE);
            DocumentActivity.menuLayout.setVisibility(View.GONE);
        } else {
            this.shareLayout.setClickable(true);
            this.shareLayout.setEnabled(true);
            this.copyLayout.setClickable(true);
            this.copyLayout.setEnabled(true);
            this.moveLayout.setClickable(true);
            this.moveLayout.setEnabled(true);
            this.renameLayout.setClickable(true);
            this.renameLayout.setEnabled(true);
            this.deleteLayout.setClickable(true);
            this.deleteLayout.setEnabled(true);
            if (isOneSelected) {
                DocumentActivity.menuLayout.setVisibility(View.VISIBLE);
                if (isFavorite) {
                    // An all-favourite selection shows the filter button, and an all-non-favourite
                    // one shows the sort button instead.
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

    public final void clearSelection() {
        // The adapter must exist whenever the list is non-empty, because it is notified without a
        // null check.
        if (!(this.fileItems == null || this.fileItems.size() == 0)) {
            for (int i = 0; i < this.fileItems.size(); i++) {
                this.fileItems.get(i).selected = false;
                this.fileItems.get(i).selectionMode = false;
            }
            this.adapter.notifyDataSetChanged();
            this.selectionBar.setVisibility(View.GONE);
            selectedCount = 0;
        }
        // The null check lets this run before the activity callback is attached.
        if (this.activityCallback != null) {
            ((DocumentActivity) this.activityCallback).updateSelection(0, true, false);
        }
    }

    public final void sortList(int i) {
        Comparator comparator;
        // Modes 1 to 4 pick FileComparator variants and 5 and 6 pick SortComparator with true or
        // false. Any other mode, or a null or empty list, returns without notifying.
        switch (i) {
            case 1:
                if (!(this.fileItems == null || this.fileItems.size() == 0)) {
                    comparator = new FileComparator(11);
                    // Collections.sort reorders the shared list in place, so the adapter sees the
                    // new order after the notify below.
                    Collections.sort(this.fileItems, comparator);
                    break;
                }
                return;
            case 2:
                if (!(this.fileItems == null || this.fileItems.size() == 0)) {
                    comparator = new FileComparator(12);
                    Collections.sort(this.fileItems, comparator);
                    break;
                }
                return;
            case 3:
                if (!(this.fileItems == null || this.fileItems.size() == 0)) {
                    comparator = new FileComparator(14);
                    Collections.sort(this.fileItems, comparator);
                    break;
                }
                return;
            case 4:
                if (!(this.fileItems == null || this.fileItems.size() == 0)) {
                    comparator = new FileComparator(13);
                    Collections.sort(this.fileItems, comparator);
                    break;
                }
                return;
            case 5:
                if (!(this.fileItems == null || this.fileItems.size() == 0)) {
                    comparator = new SortComparator(true, 11);
                    Collections.sort(this.fileItems, comparator);
                    break;
                }
                return;
            case 6:
                if (!(this.fileItems == null || this.fileItems.size() == 0)) {
                    comparator = new SortComparator(false, 11);
                    Collections.sort(this.fileItems, comparator);
                    break;
                }
                return;
            default:
                return;
        }
        // Reached only after a sort, and it requires an adapter to exist.
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as startDeleteTask but with the moving message and runnable code 3.
     */
    public final void startZipTask() {
        // Only the message differs from the delete path; both share the same dialog instance.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.moving));
            progressDialog.show();
        }
        Thread thread = new Thread(new FileTaskRunnable3(this, 3));
        thread.start();


    }

    public final void removeDeletedFiles(ArrayList arrayList) {
        if (!(arrayList == null || arrayList.size() == 0)) {
            ArrayList arrayList2 = this.fileItems;
            if (arrayList2 != null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    int i2 = 0;
                    while (true) {
                        if (i2 >= arrayList2.size()) {
                            break;
                        } else if (((String) arrayList.get(i)).equalsIgnoreCase(((FileItem2) arrayList2.get(i2)).path)) {
                            arrayList2.remove(i2);
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
            }
            DocumentAdapter documentAdapter = this.adapter;
            if (documentAdapter != null) {
                documentAdapter.notifyDataSetChanged();
            }
            // A null list is shown as empty, the same as an emptied one.
            if (arrayList2 == null || arrayList2.size() == 0) {
                this.recyclerView.setVisibility(View.GONE);
                this.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 300) { // SD card SAF request
            // The previously saved tree URI is read before a new grant replaces it.
            String sdCardUriString = FileUtils.getSdCardTreeUri(requireActivity());
            Uri uri = null;
            Uri treeUri = sdCardUriString != null ? Uri.parse(sdCardUriString) : null;

            if (resultCode == Activity.RESULT_OK) {
                uri = data.getData();
                if (uri != null) {
                    // The new tree URI is saved before the pending task resumes, so the task can
                    // read it.
                    FileUtils.saveSdCardTreeUri(requireActivity(), uri.toString());

                    // pendingStorageAction 1 starts the delete and 3 the zip; any other value
                    // saves the URI without starting a task.
                    if (pendingStorageAction == 1) {
                        startDeleteTask();
                    } else if (pendingStorageAction == 3) {
                        startZipTask();
                    }
                }
            }

            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Masks the result flags down to the read and write grant bits, the only modes
                    // takePersistableUriPermission accepts.
                    int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    requireActivity().getContentResolver().takePersistableUriPermission(uri, flags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (uri != null) {
                FileUtils.saveSdCardTreeUri(requireActivity(), treeUri.toString());

                if (pendingStorageAction == 1) {
                    startDeleteTask();
                } else if (pendingStorageAction == 3) {
                    startZipTask();
                }
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsHelper.getInt(requireActivity(), "ISSORTASCDECDOCUMENTSORT", 1);


        // Each subscription filters the shared subject by one event type, subscribes on the io
        // scheduler and passes through DialogUtils.observeOnMain. It is registered under this
        // fragment so onDestroy can remove all eight together. The second consumer in each
        // subscribe call receives stream errors.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(
                        AllDocFilterEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileListUpdateCallback(this, 2), new ResultLookupHandler(23))
        );
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(
                        AllDocSelectionEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new ResultHandler(this, 1), new ImageLoadHandler(23))
        );
        // FileListUpdateCallback codes 1 to 4 and ResultHandler codes 0 to 3 choose the per-type
        // handling inside those classes; each code here is paired with one event type.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(
                        FileListResult.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileListUpdateCallback(this, 1), new ResultLookupHandler(22))
        );
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(
                        DocumentListEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new ResultHandler(this, 0), new ImageLoadHandler(22))
        );
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(
                        FileRenameEvent2.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new ResultHandler(this, 3), new ImageLoadHandler(25))
        );
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(
                        SortChangedEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileListUpdateCallback(this, 4), new ResultLookupHandler(25))
        );
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(
                        AllDocCheckEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new ResultHandler(this, 2), new ImageLoadHandler(24))
        );
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(
                        SelectionChangedEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileListUpdateCallback(this, 3), new ResultLookupHandler(24))
        );
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and the subscriptions are dropped after it in the lines
        // below.
        super.onDestroy();
        // Ends the bus subscriptions made in onCreate.
        EventBus.getInstance().removeSubscriptions(this);
    }
}
