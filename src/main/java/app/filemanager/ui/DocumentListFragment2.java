/*
 * Shows a list of documents in a RecyclerView and drives selection, rename, share, copy/move,
 * delete and zip actions on them. Data reaches the fragment through event-bus subscriptions opened
 * in onCreate and closed in onDestroy. Their handlers fill the shared documents list, which
 * setupAdapter hands to a DocumentAdapter that holds that same list. updateSelectionUi records the
 * selection count, the last selected row and whether any selected path lies under sdCardPath, and
 * renameFile and copyOrMoveSelected later read those fields. Delete and zip run FileOperationTask2
 * on a new thread behind a non-cancelable progress dialog, and pendingOperation tells
 * onActivityResult which of the two to resume after SD card tree access is granted.
 */
package app.filemanager.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import ads.AllDocFilterEvent;
import ads.AllDocCheckEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileListResult;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;

import app.adapters.DocumentAdapter;
import androidx.fragment.app.Fragment;
import bus.EventBus;
import callbacks.DocumentActivityCallback;
import dialogs.DialogUtils;
import dialogs.DialogHelper;
import app.handler.DispatchHolder;
import app.listeners.ImageLoadHandler;
import app.listeners.ResultLookupHandler;
import model.FileItem2;
import prefs.PrefsHelper;
import schedulers.SchedulerProvider;
import sorting.SortComparator;
import io.reactivex.Observable;
import util.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class DocumentListFragment2 extends Fragment {
    /**
     * File-name endings the page accepts. The no-argument constructor limits this to ".pdf".
     */
    public String[] supportedExtensions;
    public String sdCardPath, storagePath;
    /**
     * Backing list for the adapter. setupAdapter passes this same instance to the adapter, so
     * sorting or removing here shows on screen only after a notify call.
     */
    public ArrayList<FileItem2> documents;
    public DocumentAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout emptyLayout, selectionLayout, deleteLayout, copyLayout, renameLayout, moveLayout, shareLayout;
    public DocumentActivityCallback documentHost;
    public ProgressDialog progressDialog;
    public String zipName;
    public boolean menuReady;
    /**
     * Records the operation waiting on the SD card tree picker: 1 resumes deleteSelectedFiles and
     * 3 resumes zipSelectedFiles in onActivityResult. Any other value resumes nothing.
     */
    public int pendingOperation;


    /**
     * Number of selected rows, written by updateSelectionUi and reset to 0 by clearSelection.
     */
    public int selectedCount;

    /**
     * Starts with an empty list, no selection, no pending operation and PDF as the only accepted
     * extension.
     */
    public DocumentListFragment2() {
        documents = new ArrayList<>();
        hasSdCardSelection = false;
        lastSelectedIndex = 0;
        pendingOperation = 0;
        selectedCount = 0;
        supportedExtensions = new String[]{".pdf"};
        menuReady = true;
    }

    /**
     * This constructor leaves every field at its default: documents and supportedExtensions are
     * null, and menuReady is false.
     */
    public DocumentListFragment2(int i) {}

    /**
     * Formats a millisecond count as "MM:SS", or as "HH:MM:SS" once there is at least one full
     * hour. Minutes are counted within the hour; for example, 3,725,000 ms gives 1 hour and 62 −
     * 60 = 2 minutes. The seconds part comes from DialogUtils.remainingSeconds, and any part below
     * 10 goes through ListUtils.prefixed with "0".
     */
    public static String formatDuration(int i) {
        long millis = i;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long hours = unit.toHours(millis);
        long minutes = unit.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = unit.toSeconds(millis);

        long sDiff = DialogUtils.remainingSeconds(unit, millis, TimeUnit.MINUTES, seconds);
        String minutesDisplay;
        if (minutes < 10) minutesDisplay = ListUtils.prefixed(minutes, "0");
        else minutesDisplay = String.valueOf(minutes);

        String secondsDisplay;
        if (sDiff < 10) secondsDisplay = ListUtils.prefixed(sDiff, "0");
        else secondsDisplay = String.valueOf(sDiff);

        String hoursDisplay = hours < 10 ? ListUtils.prefixed(hours, "0") : String.valueOf(hours);
        // A zero hour count drops the hour part, so 125,000 ms gives 0 hours and 2 minutes and
        // yields only the minutes and seconds parts.
        if (hours == 0) return DialogHelper.concat(minutesDisplay, ":", secondsDisplay);
        return ListUtils.concat(hoursDisplay, ":", minutesDisplay, ":", secondsDisplay);
    }

    /**
     * Turns off both clicks and the enabled state, so the action button neither responds nor looks
     * active. updateSelectionUi turns them back on when rows are selected.
     */
    public static void disableLayout(LinearLayout linearLayout) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
    }


    /**
     * Binds the layout views, starts loading and prepares storage paths, the progress dialog and
     * the action-bar click listeners.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.media_fragment, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvList);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.emptyLayout);
        selectionLayout = (LinearLayout) rootView.findViewById(R.id.selectionLayout);
        deleteLayout = (LinearLayout) rootView.findViewById(R.id.deleteLayout);
        copyLayout = (LinearLayout) rootView.findViewById(R.id.copyLayout);
        renameLayout = (LinearLayout) rootView.findViewById(R.id.renameLayout);
        moveLayout = (LinearLayout) rootView.findViewById(R.id.moveLayout);
        shareLayout = (LinearLayout) rootView.findViewById(R.id.shareLayout);

        // The spinner stays visible until setupAdapter hides it after the list arrives.
        progressBar.setVisibility(View.VISIBLE);
        // Task mode 2 runs on the UI thread here, unlike delete (mode 0) and zip (mode 3), which
        // run on their own threads.
        Runnable run = new FileOperationTask2(this , 2);
        requireActivity().runOnUiThread(run);


        // sdCardPath is set only on Android N and later. Below N it stays null, and renameFile and
        // updateSelectionUi then treat no path as lying on the SD card.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            sdCardPath = FileUtils.getPrimaryStoragePath(requireActivity());

        // Creates the app folder under external storage and then its temp subfolder. mkdirs also
        // creates any missing parents, and each step is skipped when the folder already exists.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.LiVE_SUB_FOLDER));
        if (!file.exists())
            file.mkdirs();

        file = new File(file.getPath() + "/" + getString(R.string.tempfolder));
        if (!file.exists())
            file.mkdirs();

        // storagePath points at the temp subfolder, not at the app folder above it.
        storagePath = file.getPath();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            sdCardPath = FileUtils.getPrimaryStoragePath(requireActivity());

        // Non-cancelable dialog shown by delete and zip while their threads work. Its message is
        // set again before each show.
        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.pleaseWait));
        progressDialog.setCanceledOnTouchOutside(false);

        // Each action-bar button gets a listener built around this fragment, so the handlers can
        // call back into its public methods and fields.
        deleteLayout.setOnClickListener(new CreateFolderClickListener2(this));
        copyLayout.setOnClickListener(new GrantAccessClickListener(this));
        renameLayout.setOnClickListener(new ShowDialogListener(this));
        moveLayout.setOnClickListener(new NewItemClickListener(this));
        shareLayout.setOnClickListener(new OptionsMenuClickListener(this));


        return rootView;
    }

    /**
     * Opens a storage chooser dialog. The device-storage row is always shown, and the SD card row
     * appears only when FileUtils reports extra external storage.
     */
    public final void showOptionsDialog() {
        Dialog dialog = new Dialog(requireActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        View view = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.storage_options, R.id.rlDeviceStorage);

        LinearLayout previousItemLayout = (LinearLayout) dialog.findViewById(R.id.rlSDCard);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.ivClose);

        if (FileUtils.hasExtraExternalStorage(requireActivity()))
            previousItemLayout.setVisibility(View.VISIBLE);
        else
            previousItemLayout.setVisibility(View.GONE);

        // Both choice rows receive the dialog so their listeners can dismiss it after acting on
        // the fragment.
        view.setOnClickListener(new PrimaryDialogClickListener(this, dialog));
        previousItemLayout.setOnClickListener(new SecondaryDialogClickListener(this, dialog));
        imageView.setOnClickListener(new DismissClickListener4(dialog));
        dialog.show();
    }


    // Result of the document tree picker (request code 300)
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 300) {
            String savedTreeUri = FileUtils.getSdCardTreeUri(requireActivity());
            Uri treeUri = null;
            Uri storedTreeUri;
            if (savedTreeUri != null)
                storedTreeUri = Uri.parse(savedTreeUri);
            else
                storedTreeUri = null;

            // After the tree is granted, the new URI is stored and the operation that asked for it
            // resumes: pendingOperation 1 deletes, 3 zips.
            if (resultCode == Activity.RESULT_OK) {
                treeUri = data.getData();
                if (treeUri != null) {
                    FileUtils.saveSdCardTreeUri(requireActivity(), treeUri.toString());
                    if (pendingOperation == 1) {
                        deleteSelectedFiles();
                    } else if (pendingOperation == 3) {
                        zipSelectedFiles();
                    }
                }
            }

            // On success, a persistable grant is requested for the read and write flags the picker
            // returned, so the tree stays usable after restarts. A failure is only logged.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    int modeFlags = data.getFlags() &
                            (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    requireActivity().
                            getContentResolver().takePersistableUriPermission(treeUri, modeFlags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (treeUri != null) {
                FileUtils.saveSdCardTreeUri(requireActivity(), storedTreeUri.toString());

                if (pendingOperation == 1) {
                    deleteSelectedFiles();
                } else if (pendingOperation == 3) {
                    zipSelectedFiles();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Registers eight bus subscriptions, one per event type. Each uses a FileListCallback or
        // DocumentEventHandler2 with its own mode number and an error handler with its own code.
        // Events are subscribed on the io scheduler and wrapped by DialogUtils.observeOnMain
        // before the handlers run.
        super.onCreate(bundle);
        PrefsHelper.getInt(requireActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(AllDocFilterEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileListCallback(this, 2), new ImageLoadHandler(19)));
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileListResult.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new DocumentEventHandler2(this, 1), new ResultLookupHandler(19)));
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(AllDocSelectionEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileListCallback(this, 1), new ImageLoadHandler(18)));
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(DocumentListEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new DocumentEventHandler2(this, 0), new ResultLookupHandler(18)));
        // renameFile posts FileRenameEvent2 itself, so this fragment also receives its own rename
        // events through this subscription.
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileRenameEvent2.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new DocumentEventHandler2(this, 3), new ResultLookupHandler(21)));
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(SelectionChangedEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileListCallback(this, 4), new ImageLoadHandler(21)));
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(AllDocCheckEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new DocumentEventHandler2(this, 2), new ResultLookupHandler(20)));
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(SortChangedEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileListCallback(this, 3), new ImageLoadHandler(20)));
    }

    /**
     * Renames within the same parent folder. The row that gets updated is lastSelectedIndex, so
     * updateSelectionUi must already have run for the current selection. If the target name
     * exists, a notice dialog is shown and nothing changes.
     */
    public final void renameFile(File file, String newName) {
        File file2 = new File(file.getParent() + "/" + newName);
        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + file2.getPath());
        if (file2.exists()) {
            Log.e("rename", "File already exists!");
            Dialog dialog = new Dialog(requireActivity());
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            TextView btnOK = (TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.sd_card_file_not_sutable, R.id.tvBtn);

            btnOK.setOnClickListener(new DismissDialogListener2(dialog));
            dialog.show();
            return;
        }

        boolean rename;
        // On Android N and later, paths under sdCardPath (the SD card root) go through
        // FileUtils.renameFile. Otherwise, including below N where sdCardPath stays null, plain
        // File.renameTo is used.
        if (sdCardPath == null || sdCardPath.equalsIgnoreCase("") || !file.getPath().contains(sdCardPath))
            rename = file.renameTo(file2);
        else
            rename = FileUtils.renameFile(requireActivity(), file, newName);


        // After a successful rename, the new path is media-scanned, the row's path and name are
        // updated, the change is posted on the bus, and the list is re-sorted by the saved sort
        // mode (default 1).
        if (rename) {
            Log.e("LOG", "File renamed...");
            MediaScannerConnection.scanFile(requireActivity(), new String[]{file2.getPath()}, null, new storage.ScanCompletedListener(6));

            int index = lastSelectedIndex;
            documents.get(index).path = file2.getPath();
            documents.get(lastSelectedIndex).name = file2.getName();
            adapter.notifyItemChanged(lastSelectedIndex);
            Toast.makeText(requireActivity(), getString(R.string.fileRenamedSuccessfully), Toast.LENGTH_SHORT).show();
            EventBus.getInstance().post(new FileRenameEvent2(file, file2));
            int sort = PrefsHelper.getInt(requireActivity(), "ISSORTASCDECDOCUMENTSORT",  1);
            sortDocuments(sort);
        } else {
            Log.e("LOG", "File not renamed...");
        }
    }

    /**
     * Builds one SEND_MULTIPLE intent with a FileProvider content URI for each selected row, using
     * the authority "<packageName>.provider". Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets
     * the receiving app read those URIs.
     */
    public final void shareSelected() {
        ArrayList arrayList = new ArrayList();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");

        for (int i = 0; i < documents.size(); i++) {
            if (documents.get(i).selected) {
                Context context = requireActivity();
                String packageName = requireActivity().getPackageName();
                arrayList.add(FileProvider.getUriForFile(context, packageName + ".provider", new File(documents.get(i).path)));
            }
        }

        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        intent.addFlags(1);
        requireActivity().startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Hides the spinner and shows either the empty layout or the list. Each call creates a new
     * DocumentAdapter around the shared documents list.
     */
    public final void setupAdapter() {
        progressBar.setVisibility(View.GONE);
        if (documents == null || documents.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            Context context = requireActivity();
            DocumentAdapter adapter2 = new DocumentAdapter(4);
            new ArrayList<>();
            adapter2.activity = requireActivity();
            adapter2.items = documents;
            adapter = adapter2;
            recyclerView.setAdapter(adapter2);
            // These listeners are static on DocumentAdapter and shared by every page, so only the
            // page that shows (the resumed one) takes them; onResume takes them on a tab switch.
            if (isResumed()) {
                takeRowListeners();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        takeRowListeners();
    }

    /**
     * Points the adapter's static click and long-click hooks at this fragment: DispatchHolder mode
     * 14 for taps and FileListCallback mode 0 for long presses.
     */
    final void takeRowListeners() {
        DocumentAdapter.pdfRowClick = new DispatchHolder(this, 14);
        DocumentAdapter.pdfRowLongClick = new FileListCallback(this, 0);
    }


    /**
     * Index of the last selected row found by updateSelectionUi's scan, and the row renameFile
     * rewrites.
     */
    public int lastSelectedIndex;

    /**
     * True when at least one selected path contains sdCardPath. copyOrMoveSelected copies it to
     * ThemeResources.firstFlag.
     */
    public boolean hasSdCardSelection;

    /**
     * Rescans the whole list to refresh the selection count, lastSelectedIndex and
     * hasSdCardSelection, then updates the action bar, the host activity's selection state and
     * DocumentActivity's static menu views.
     */
    public final void updateSelectionUi() {
        ArrayList<Integer> folders = new ArrayList<>();
        ArrayList<Integer> files = new ArrayList<>();
        boolean hasSearch = false;

        int count = 0;

        for (int i = 0; i < documents.size(); i++) {
            if (documents.get(i).selected) {
                count++;
                lastSelectedIndex = i;

                if (documents.get(i).isDirectory) {
                    folders.add(1);
                } else {
                    files.add(0);
                }

                // hasSearch becomes true if any selected path lies under sdCardPath. It is kept
                // in hasSdCardSelection and handed to ThemeResources.firstFlag by copyOrMoveSelected.
                if (!hasSearch && sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && documents.get(i).path.contains(sdCardPath)) {
                    hasSearch = true;
                }
            }
        }

        // Only folders selected sets both flags, which shows the menu with the filter button. Only
        // files selected sets only onlyFiles, which shows the menu with the sort button. A mixed
        // selection hides the menu.
        boolean onlyFolders = false;
        boolean onlyFiles = false;

        if (files.size() == 0 && folders.size() != 0) {
            onlyFolders = true;
            onlyFiles = true;
        } else if (files.size() != 0 && folders.size() == 0) {
            onlyFiles = true;
        }

        hasSdCardSelection = hasSearch;

        // With nothing selected, clearSelection also resets selectionMode on every row and reports
        // a zero count to the host.
        if (count == 0) {
            selectionLayout.setVisibility(View.GONE);
            ((DocumentActivity) documentHost).updateSelection(count, true, false);
            clearSelection();
        } else {
            selectionLayout.setVisibility(View.VISIBLE);
            ((DocumentActivity) documentHost).updateSelection(count, false, true);
        }

        selectedCount = count;

        if (count == 0) {
            disableLayout(renameLayout);
            disableLayout(moveLayout);
            disableLayout(copyLayout);
            disableLayout(shareLayout);
            disableLayout(deleteLayout);
            disableLayout(renameLayout);
            // These are static views on DocumentActivity, so the fragment changes the host's
            // toolbar directly.
            DocumentActivity.sortButton.setVisibility(View.GONE);
            DocumentActivity.filterButton.setVisibility(View.GONE);
            DocumentActivity.menuLayout.setVisibility(View.GONE);
        } else {
            renameLayout.setClickable(true); renameLayout.setEnabled(true);
            moveLayout.setClickable(true); moveLayout.setEnabled(true);
            copyLayout.setClickable(true); copyLayout.setEnabled(true);
            shareLayout.setClickable(true); shareLayout.setEnabled(true);
            deleteLayout.setClickable(true); deleteLayout.setEnabled(true);

            if (onlyFiles) {
                DocumentActivity.menuLayout.setVisibility(View.VISIBLE);
                if (onlyFolders) {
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
     * Unselects every row and leaves selection mode. The host is told about the zero count even
     * when the list is empty or null.
     */
    public final void clearSelection() {
        if (documents != null && documents.size() != 0) {
            for (int i = 0; i < documents.size(); i++) {
                documents.get(i).selected = false;
                documents.get(i).selectionMode = false;
            }
            adapter.notifyDataSetChanged();
            selectionLayout.setVisibility(View.GONE);
            selectedCount = 0;
        }
        if (documentHost != null)
            ((DocumentActivity) documentHost).updateSelection(0, true, false);
    }


    /**
     * Sorts the list in place by mode. Modes 1 to 4 use FileComparator kinds 7, 8, 10 and 9, and
     * modes 5 and 6 use SortComparator kind 10 with true and false. Any other mode, or an empty
     * list, leaves the order unchanged. A non-empty list needs a non-null adapter for the notify
     * call.
     */
    public final void sortDocuments(int sort) {
        switch (sort) {
            case 1:
                if (documents != null && documents.size() != 0) {
                    FileComparator comparatorByName = new FileComparator(7);
                    Collections.sort(documents, comparatorByName);
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                if (documents != null && documents.size() != 0) {
                    FileComparator comparatorByName2 = new FileComparator(8);
                    Collections.sort(documents, comparatorByName2);
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                if (documents != null && documents.size() != 0) {
                    FileComparator comparatorByDate = new FileComparator(10);
                    Collections.sort(documents, comparatorByDate);
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 4:
                if (documents != null && documents.size() != 0) {
                    FileComparator comparatorBySize = new FileComparator(9);
                    Collections.sort(documents, comparatorBySize);
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 5:
                if (documents != null && documents.size() != 0) {
                    SortComparator comparatorByName2 = new SortComparator(true, 10);
                    Collections.sort(documents, comparatorByName2);
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 6:
                if (documents != null && documents.size() != 0) {
                    SortComparator comparatorByName22 = new SortComparator(false, 10);
                    Collections.sort(documents, comparatorByName22);
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The blocking dialog is shown first, then the work runs on a new plain Thread, not on the UI
     * thread. Delete uses task mode 0, zip mode 3.
     */
    public final void zipSelectedFiles() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.deleting));
            progressDialog.show();
        }
        // Task mode 3 runs on a new plain thread, so the dialog must already be showing before the
        // work starts.
        Thread t = new Thread(new FileOperationTask2(this ,3));
        t.start();
    }

    /**
     * Removes rows whose path matches a given path, ignoring case. For example, ["/a.pdf"] against
     * rows "/A.pdf" and "/b.pdf" removes "/A.pdf". The inner break removes at most one row per
     * path, and the outer loop continues with the next given path.
     */
    public final void removeDeletedFiles(ArrayList<String> arrayList) {
        if (arrayList == null || arrayList.size() == 0) return;
        ArrayList arrayList2 = documents;
        if (arrayList2 != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                    if (arrayList.get(i).equalsIgnoreCase(((FileItem2) arrayList2.get(i2)).path)) {
                        arrayList2.remove(i2);
                        break;
                    }
                }
            }
        }
        RecyclerView.Adapter adapter2 = adapter;
        if (adapter2 != null)
            adapter2.notifyDataSetChanged();
        // After removal, the empty layout replaces the list when no rows remain.
        if (arrayList2 == null || arrayList2.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Stages the selected files that still exist in ThemeResources.hiddenItems for StorageActivity
     * to pick up, then opens it in "CopyMove" mode for the given storage type. Selected paths
     * missing from disk are skipped, and a toast is shown if none remain.
     */
    public final void copyOrMoveSelected(String storageType) {
        ThemeResources.firstFlag = hasSdCardSelection;
        ThemeResources.hiddenItems = new ArrayList();
        if (documents != null && documents.size() != 0) {
            for (int i = 0; i < documents.size(); i++) {
                if (documents.get(i).selected) {
                    File file = new File(documents.get(i).path);
                    if (file.exists())
                        ThemeResources.hiddenItems.add(file);
                }
            }
        }

        if (ThemeResources.hiddenItems != null && ThemeResources.hiddenItems.size() != 0) {
            // The selection is cleared before the activity starts, so the staged list in
            // ThemeResources is the only record of what was picked.
            clearSelection();
            Intent intent = new Intent(requireActivity(), StorageActivity.class);
            intent.putExtra("type", "CopyMove");
            intent.putExtra("storageType", storageType);
            requireActivity().startActivity(intent);
            return;
        }
        Toast.makeText(requireActivity(), getString(R.string.noFileFound), Toast.LENGTH_SHORT).show();
    }

    /**
     * Delete uses task mode 0 on a new thread after showing the progress dialog. onActivityResult
     * calls it again when pendingOperation is 1 and tree access is granted.
     */
    public final void deleteSelectedFiles() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.pleaseWait));
            progressDialog.show();
        }

        Thread t = new Thread(new FileOperationTask2(this ,0));
        t.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscriptions made in onCreate.
        EventBus.getInstance().removeSubscriptions(this);
    }
}
