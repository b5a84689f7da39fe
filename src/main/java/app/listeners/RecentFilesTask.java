/*
 * Scans MediaStore for files changed in the last few days and shows them in RecentFileAllActivity
 * as grid rows grouped by day; mode chooses the step. Mode 1 does the scan: it fills the static
 * recentFiles list and the activity's selectedItems map. It then posts mode 3, but only if the
 * cursor had rows, and then mode 2 to the UI thread. Mode 2 builds the three-column grid and
 * adapter over recentFiles. Mode 3 and any other unlisted value reach the default branch, which
 * hides the progress layout once an adapter exists.
 */
package app.listeners;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;

import app.adapters.DocumentAdapter;
import app.dispatch.GridSpanDispatch;
import app.handler.DispatchHolder;
import model.DateHeaderItem;
import models.FileItem3;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Tasks executed against {@link RecentFileAllActivity}.
 */
public final class RecentFilesTask implements Runnable {
    /**
     * Chooses the branch in run(). Values 0, 1 and 2 have their own cases, and anything else, such
     * as 3, goes to the default branch.
     */
    public final int mode;
    public final RecentFileAllActivity activity;

    public RecentFilesTask(RecentFileAllActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                RecentFileAllActivity recentActivity = activity;
                // recentFiles is static on the activity class, so every task and every activity
                // instance sees the same list.
                ArrayList list = RecentFileAllActivity.recentFiles;
                if ((list != null) && (list.size() != 0)) {
                    recentActivity.fileRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    recentActivity.fileRecyclerView.setVisibility(View.VISIBLE);
                }
            }
            case 1 -> {
                final RecentFileAllActivity recentActivity = activity;
                // Both collections are replaced rather than cleared before the scan. An adapter
                // that still holds the old list keeps the old data until mode 2 gives it the new
                // one.
                RecentFileAllActivity.recentFiles = new ArrayList<>();
                recentActivity.selectedItems = new LinkedHashMap<>();
                // This day format is used both as the selectedItems key and as the header text.
                // The pattern follows the default locale.
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMM dd, yyyy");
                Calendar calendar = Calendar.getInstance();
                // Field 6 is Calendar.DAY_OF_YEAR, so this moves the cutoff back six days from
                // now. Lenient Calendar wraps into the previous year when needed: day 3 becomes
                // day -3, which falls in late December.
                calendar.set(6, calendar.get(6) - 6);
                Date dateBeforeAMonth = calendar.getTime();
                ContentResolver contentResolver = recentActivity.getContentResolver();
                // Only the file path and modification time are requested, across the whole
                // external files collection. Groups built below keep the order in which the cursor
                // first returns each day.
                final Cursor query = contentResolver.query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "date_modified"}, null, null, "LOWER(date_modified) DESC");
                // Paths under this Android folder are skipped below. The check ignores case and
                // also drops any path that is a prefix of it, such as the storage root.
                String androidPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android";

                if (query != null) {
                    ArrayList<String> favouriteList = FileUtils.getFavouriteList(recentActivity);
                    // A null favourites list is treated as empty, so contains() below needs no
                    // null check.
                    if (favouriteList == null) {
                        favouriteList = new ArrayList<>();
                    }
                    try {
                        if (query.getCount() > 0 && query.moveToFirst()) {
                            do {
                                String path = query.getString(query.getColumnIndex("_data"));
                                if (path != null && !androidPath.toLowerCase().contains(path.toLowerCase()) && !path.toLowerCase().contains(androidPath.toLowerCase())) {
                                    File redFile = new File(path);
                                    // Date.compareTo returns 1 only when the cutoff is later, so a
                                    // file passes when it was modified at or after the cutoff. For
                                    // example, a file changed yesterday is kept and one from a
                                    // week ago is dropped. Only regular files pass this test.
                                    if (redFile.isFile() && dateBeforeAMonth.compareTo(new Date(redFile.lastModified())) != 1 && !redFile.isDirectory()) {
                                        String mimeType = FileUtils.getMimeType(redFile.getPath());
                                        String simpleDateFormat = simpleDateformat.format(Long.valueOf(redFile.lastModified()));
                                        FileItem3 fileItem = new FileItem3();
                                        fileItem.name = redFile.getName();
                                        fileItem.path = redFile.getPath();
                                        // Favourite status is an exact string match of the
                                        // MediaStore path against the saved list.
                                        if (favouriteList.contains(path)) {
                                            fileItem.favourite = true;
                                        } else {
                                            fileItem.favourite = false;
                                        }
                                        try {
                                            // Parsing the formatted day back gives a Date at the
                                            // start of that day, so every file from one day
                                            // carries the same date. A parse failure leaves date
                                            // unset and is only logged.
                                            fileItem.date = simpleDateformat.parse(simpleDateFormat);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (redFile.isDirectory()) {
                                            fileItem.isDirectory = true;
                                        } else {
                                            fileItem.isDirectory = false;
                                        }
                                        fileItem.selectionMode = false;
                                        fileItem.selected = false;
                                        fileItem.mimeType = mimeType;
                                        ArrayList<FileItem3> arrayList2;
                                        // Files are grouped by their day string. LinkedHashMap
                                        // keeps the groups in the order their first file was seen:
                                        // a cursor giving day A, day A, then day B yields the keys
                                        // [A, B].
                                        if (recentActivity.selectedItems.containsKey(simpleDateFormat)) {
                                            arrayList2 = recentActivity.selectedItems.get(simpleDateFormat);
                                            if (arrayList2 == null) {
                                                arrayList2 = new ArrayList<>();
                                            }
                                            arrayList2.add(fileItem);
                                        } else {
                                            arrayList2 = new ArrayList<>();
                                            arrayList2.clear();
                                            arrayList2.add(fileItem);
                                        }
                                        // The put is needed even when the key exists, because a
                                        // null entry was replaced above by a new list that is not
                                        // yet in the map.
                                        recentActivity.selectedItems.put(simpleDateFormat, arrayList2);
                                        try {
                                            // Rebuild the flat list: a date header followed by that day's files
                                            ArrayList<String> arrayList3 = new ArrayList<>(recentActivity.selectedItems.keySet());
                                            arrayList3.clear();
                                            arrayList3.addAll(recentActivity.selectedItems.keySet());
                                            // The flat list is rebuilt after every accepted file,
                                            // so it is complete after the last row and still holds
                                            // the earlier rows if a later one throws.
                                            RecentFileAllActivity.recentFiles.clear();
                                            for (int index = 0; index < arrayList3.size(); index++) {
                                                ArrayList<FileItem3> arrayList4 = recentActivity.selectedItems.get(arrayList3.get(index));
                                                if (arrayList4 != null && arrayList4.size() != 0) {
                                                    DateHeaderItem dateBean = new DateHeaderItem();
                                                    dateBean.date = arrayList3.get(index);
                                                    // Each day's files are sorted in place with
                                                    // FileSortComparator(15) before being copied out. A
                                                    // day with no files gets no header.
                                                    Collections.sort(arrayList4, new FileSortComparator(15));
                                                    if (arrayList4.size() != 0) {
                                                        RecentFileAllActivity.recentFiles.add(dateBean);
                                                        RecentFileAllActivity.recentFiles.addAll(arrayList4);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } while (query.moveToNext());
                            // Posted only when the cursor had at least one row. That branch hides
                            // the progress layout only if an adapter already exists, and it runs
                            // before the mode 2 task posted below.
                            recentActivity.runOnUiThread(new RecentFilesTask(this.activity, 3));
                        }
                        query.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Posted in every case, including a null cursor or a caught exception, so the grid
                // is always rebuilt from whatever recentFiles holds.
                recentActivity.runOnUiThread(new RecentFilesTask(this.activity, 2));
            }
            case 2 -> {
                final RecentFileAllActivity recentActivity = activity;
                // The grid has three columns. GridSpanDispatch with mode 2 supplies the span size
                // for each position.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(recentActivity, 3);
                recentActivity.fileRecyclerView.setLayoutManager(gridLayoutManager);
                ArrayList adapterData = RecentFileAllActivity.recentFiles;
                // A new adapter is built on every call. It holds the static list itself, not a
                // copy.
                DocumentAdapter documentAdapter = new DocumentAdapter(6);
                documentAdapter.activity = recentActivity;
                documentAdapter.items = adapterData;
                recentActivity.adapter = documentAdapter;
                gridLayoutManager.setSpanSizeLookup(new GridSpanDispatch(recentActivity, 2));
                recentActivity.fileRecyclerView.setAdapter(recentActivity.adapter);
                // The row click handler is a static field on DocumentAdapter, so the last task to
                // run mode 2 sets it for every DocumentAdapter.
                DocumentAdapter.recentRowClick = new DispatchHolder(recentActivity, 9);
                recentActivity.progressLayout.setVisibility(View.GONE);
                // The list is hidden when recentFiles is null or empty. The progress layout is
                // hidden in either case.
                if ((RecentFileAllActivity.recentFiles == null) || (RecentFileAllActivity.recentFiles != null) && (RecentFileAllActivity.recentFiles.size() == 0)) {
                    recentActivity.fileRecyclerView.setVisibility(View.GONE);
                } else {
                    recentActivity.fileRecyclerView.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                final RecentFileAllActivity recentActivity = activity;
                // This branch does nothing until mode 2 has assigned an adapter.
                if (recentActivity.adapter != null) {
                recentActivity.progressLayout.setVisibility(View.GONE);}
            }
        }
    }
}
