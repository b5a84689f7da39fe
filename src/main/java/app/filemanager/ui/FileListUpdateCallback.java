/*
 * Consumes one RxJava event type per mode and applies it to a DocumentListFragment's fileItems,
 * adapter and empty-state views. Mode 1 merges a FileListResult of new files and removed paths.
 * Mode 2 clears selection state on an AllDocFilterEvent, and mode 3 applies favourite changes from
 * a SelectionChangedEvent. Any other mode re-sorts using a SortChangedEvent. The mode fixes the
 * event class, so an object of another type makes the cast throw ClassCastException. Items are
 * changed in place, and the adapter is then told the whole data set changed.
 */
package app.filemanager.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import ads.AllDocFilterEvent;
import ads.FileListResult;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;
import model.FileItem2;
import prefs.PrefsHelper;

public final class FileListUpdateCallback implements Consumer {
    /**
     * Picks both the expected event class and the handling branch.
     */
    public final int mode;
    public final DocumentListFragment fragment;

    public FileListUpdateCallback(DocumentListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // callbacks.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 1:
                FileListResult fileListResult = (FileListResult) obj;
                ArrayList files = fileListResult.files;
                // A result with neither new files nor removed paths changes nothing.
                if ((files == null || files.size() == 0) && (fileListResult.removedPaths == null || fileListResult.removedPaths.size() == 0)) {
                    return;
                }
                ArrayList newFiles = new ArrayList();
                // newFiles stays an empty list when files is null, so a result carrying only
                // removed paths skips the loop.
                ArrayList resultFiles = fileListResult.files;
                if (resultFiles != null) {
                    newFiles = resultFiles;
                }
                ArrayList favouriteList = FileUtils.getFavouriteList(this.fragment.requireActivity());
                if (favouriteList == null) {
                    favouriteList = new ArrayList();
                }
                // Only regular files whose path ends with one of presentationExtensions become
                // items; endsWith is case-sensitive, so ".PPTX" fails to match a ".pptx" entry.
                for (int i = 0; i < newFiles.size(); i++) {
                    File file = (File) newFiles.get(i);
                    boolean isFile = file.isFile();
                    DocumentListFragment documentListFragment = this.fragment;
                    ArrayList fileItems = documentListFragment.fileItems;
                    if (isFile && file.getPath() != null) {
                        for (String extension : documentListFragment.presentationExtensions) {
                            if (file.getPath().endsWith(extension)) {
                                FileItem2 fileItem = new FileItem2();
                                fileItem.title = file.getName();
                                fileItem.path = file.getPath();
                                fileItem.size = file.length();
                                fileItem.lastModified = file.lastModified();
                                fileItem.mimeType = FileUtils.getMimeType(file.getPath());
                                fileItem.selected = false;
                                fileItem.selectionMode = false;
                                // Favourite state comes from exact path membership in the stored
                                // favourites list.
                                if (favouriteList.contains(file.getPath())) {
                                    fileItem.favourite = true;
                                } else {
                                    fileItem.favourite = false;
                                }
                                // Inserting at index 0 puts newly reported files first; the break
                                // stops at the first matching extension, so one file yields one
                                // item.
                                fileItems.add(0, fileItem);
                                break;
                            }
                        }
                    }
                    // The refresh, empty-state toggle and sort below sit inside the file loop, so
                    // they run once per incoming file, matched or not; with three files the list
                    // is sorted three times.
                    RecyclerView.Adapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // With no adapter yet, setupAdapter is called instead of a notify.
                        documentListFragment.setupAdapter();
                    }
                    if (fileItems == null || fileItems.size() == 0) {
                        this.fragment.recyclerView.setVisibility(8);
                        this.fragment.emptyLayout.setVisibility(0);
                    } else {
                        this.fragment.recyclerView.setVisibility(0);
                        this.fragment.emptyLayout.setVisibility(8);
                    }
                    DocumentListFragment sortingFragment = this.fragment;
                    // The sort mode is read from the saved preference and defaults to 1 when
                    // unset.
                    sortingFragment.sortList(PrefsHelper.getInt(sortingFragment.requireActivity(), "ISSORTASCDECDOCUMENTSORT", 1));
                }
                ArrayList folders = fileListResult.removedPaths;
                if (folders == null || folders.size() == 0) {
                    return;
                }
                new ArrayList();
                // The removed paths are handed to removeDeletedFiles as they are.
                this.fragment.removeDeletedFiles(folders);
                return;
            case 2:
                // Only a "Ppt" event, compared ignoring case, clears each item's selected and
                // selectionMode flags and hides the selection bar.
                if (((AllDocFilterEvent) obj).type.equalsIgnoreCase("Ppt")) {
                    ArrayList fileItems = this.fragment.fileItems;
                    if (fileItems != null && fileItems.size() != 0) {
                        for (int i = 0; i < this.fragment.fileItems.size(); i++) {
                            this.fragment.fileItems.get(i).selected = false;
                            this.fragment.fileItems.get(i).selectionMode = false;
                        }
                    }
                    RecyclerView.Adapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    this.fragment.selectionBar.setVisibility(8);
                }
                // selectedCount resets to 0 for every filter event, whatever its type.
                this.fragment.selectedCount = 0;
                return;
            case 3:
                SelectionChangedEvent selectionChangedEvent = (SelectionChangedEvent) obj;
                // Favourite changes tagged "Ppt" are skipped here; events of other types are
                // applied.
                if (selectionChangedEvent.type.equalsIgnoreCase("Ppt")) {
                    return;
                }
                new ArrayList();
                ArrayList paths = selectionChangedEvent.paths;
                if (paths == null || paths.size() == 0) {
                    return;
                }
                ArrayList fileItems = this.fragment.fileItems;
                if (fileItems == null || fileItems.size() == 0) {
                    return;
                }
                // Each path is compared with every item, ignoring case, so all items with that
                // path take the event's favourite value; the work grows as paths times items.
                for (int i = 0; i < paths.size(); i++) {
                    int j = 0;
                    while (j < fileItems.size()) {
                        if (((FileItem2) fileItems.get(j)).path.equalsIgnoreCase((String) paths.get(i))) {
                            if (selectionChangedEvent.favourite) {
                                ((FileItem2) fileItems.get(j)).favourite = true;
                            } else {
                                ((FileItem2) fileItems.get(j)).favourite = false;
                            }
                        }
                        j++;
                    }
                }
                RecyclerView.Adapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (fileItems == null || fileItems.size() == 0) {
                    this.fragment.emptyLayout.setVisibility(0);
                    this.fragment.recyclerView.setVisibility(8);
                    return;
                } else {
                    this.fragment.emptyLayout.setVisibility(8);
                    this.fragment.recyclerView.setVisibility(0);
                    return;
                }
            default:
                // Modes other than 1, 2 and 3, including 0, pass the event's sortType straight to
                // sortList.
                this.fragment.sortList(((SortChangedEvent) obj).sortType);
                return;
        }
    }
}
