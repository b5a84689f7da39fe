/*
 * Applies one FileListResult from an RxJava stream to ZipActivity's zipItems. Non-empty files
 * whose MIME type is application/zip become FileItem3 entries, and the list is re-sorted by the
 * saved ZIP sort type. Paths in removedPaths are then taken out. After each phase the adapter is
 * notified, or refreshList is called when no adapter exists yet. The list, toolbar and empty view
 * are then shown or hidden depending on whether zipItems has entries.
 */
package app.listeners;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.functions.Consumer;
import sorting.SortComparator;
import ads.FileListResult;
import models.FileItem3;
import prefs.PrefsHelper;

public final class ZipLoadCallback implements Consumer {
    public final ZipActivity activity;

    public ZipLoadCallback(ZipActivity zipActivity) {
        this.activity = zipActivity;
    }

    @Override
    public void accept(Object obj) {
        // The stream delivers untyped values, and anything other than a FileListResult fails this
        // cast.
        FileListResult fileListResult = (FileListResult) obj;
        // A null or empty files list skips adding, sorting and the first UI refresh entirely.
        if (fileListResult.files != null && fileListResult.files.size() != 0) {
            ArrayList<File> files = fileListResult.files;
            if (files == null) {
                files = new ArrayList<>();
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // Zero-length files are dropped before the MIME check.
                if (file.length() != 0) {
                    String mimeType = FileUtils.getMimeType(file.getPath());
                    String checkedMimeType = FileUtils.getMimeType(file.getPath());
                    // Only an application/zip match, ignoring case, is kept; a null type is
                    // dropped.
                    if (checkedMimeType != null && checkedMimeType.equalsIgnoreCase("application/zip")) {
                        FileItem3 zipItem = new FileItem3();
                        zipItem.name = file.getName();
                        zipItem.path = file.getPath();
                        zipItem.size = file.length();
                        try {
                            // Formatting and then parsing with a seconds-precision pattern drops
                            // the milliseconds, so a lastModified ending in 750 ms is stored 750
                            // ms earlier; on ParseException the date is not set.
                            zipItem.date = simpleDateFormat.parse(simpleDateFormat.format((Object) Long.valueOf(file.lastModified())));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (file.isDirectory()) {
                            zipItem.isDirectory = true;
                        } else {
                            zipItem.isDirectory = false;
                        }
                        zipItem.selected = false;
                        zipItem.selected = false;
                        zipItem.mimeType = mimeType;
                        // Each item is inserted at the front, but the sort below decides the final
                        // order.
                        this.activity.zipItems.add(0, zipItem);
                    }
                }
            }
            if (this.activity.zipItems != null && this.activity.zipItems.size() != 0) {
                // The sort type is read from preferences on every call, defaulting to 1; values
                // outside 1–6 sort the same as type 1.
                this.activity.sortType = PrefsHelper.getPrefs(this.activity).getInt("ISSORTASCDECZIPSORT", 1);
                switch (this.activity.sortType) {
                    case 1:
                        Collections.sort(this.activity.zipItems, new FileSortComparator(24));
                        break;
                    case 2:
                        Collections.sort(this.activity.zipItems, new FileSortComparator(25));
                        break;
                    case 3:
                        Collections.sort(this.activity.zipItems, new FileSortComparator(27));
                        break;
                    case 4:
                        Collections.sort(this.activity.zipItems, new FileSortComparator(26));
                        break;
                    case 5:
                        Collections.sort(this.activity.zipItems, new SortComparator(true, 7));
                        break;
                    case 6:
                        Collections.sort(this.activity.zipItems, new SortComparator(false, 7));
                        break;
                    default:
                        Collections.sort(this.activity.zipItems, new FileSortComparator(24));
                        break;
                }
            }
            // refreshList is used only when no adapter exists yet.
            if (this.activity.adapter != null) {
                this.activity.adapter.notifyDataSetChanged();
            } else {
                this.activity.refreshList();
            }
            if (this.activity.zipItems != null && this.activity.zipItems.size() != 0) {
                this.activity.recyclerView.setVisibility(0);
                this.activity.toolbarView.setVisibility(0);
                this.activity.emptyView.setVisibility(8);
            } else {
                this.activity.recyclerView.setVisibility(8);
                this.activity.toolbarView.setVisibility(8);
                this.activity.emptyView.setVisibility(0);
            }
        }
        if (fileListResult.removedPaths != null && fileListResult.removedPaths.size() != 0) {
            // With an empty zipItems, the removal phase returns before any UI update.
            if (this.activity.zipItems == null || this.activity.zipItems.size() == 0) {
                return;
            }
            for (int i = 0; i < fileListResult.removedPaths.size(); i++) {
                // For each removed path, only the first item whose path matches ignoring case is
                // removed; the break keeps j valid after remove.
                for (int j = 0; j < this.activity.zipItems.size(); j++) {
                    if (this.activity.zipItems.get(j).path.equalsIgnoreCase((String) fileListResult.removedPaths.get(i))) {
                        this.activity.zipItems.remove(j);
                        break;
                    }
                }
            }
            if (this.activity.adapter != null) {
                this.activity.adapter.notifyDataSetChanged();
            } else {
                this.activity.refreshList();
            }
            // Once the last item is removed, the list and toolbar are hidden and the empty view is
            // shown.
            if (this.activity.zipItems == null || this.activity.zipItems.size() == 0) {
                this.activity.recyclerView.setVisibility(8);
                this.activity.toolbarView.setVisibility(8);
                this.activity.emptyView.setVisibility(0);
                return;
            }
            this.activity.recyclerView.setVisibility(0);
            this.activity.toolbarView.setVisibility(0);
            this.activity.emptyView.setVisibility(8);
        }
    }
}
