/*
 * Applies RxJava events to the owner fragment's list, with taskType fixing which event class each
 * object is cast to. New files matching presentationExtensions are added and removed paths are
 * handed to the owner. Filter events reset selection, favourite events update flags, and sort
 * events re-sort the list. After changing items, the handlers notify the adapter and, on some
 * paths, switch between the list and the empty layout.
 */
package app.filemanager.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import ads.AllDocFilterEvent;
import ads.FileListResult;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;
import model.FileItem2;
import prefs.PrefsHelper;

public final class FileResultCallback implements Consumer {
    /**
     * 1 casts to FileListResult, 2 to AllDocFilterEvent, 3 to SelectionChangedEvent, and anything
     * else to SortChangedEvent.
     */
    public final int taskType;
    public final DocumentListFragment owner;

    public FileResultCallback(DocumentListFragment owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public void accept(Object event) {
        switch (this.taskType) {
            case 1: {
                FileListResult result = (FileListResult) event;
                ArrayList addedFiles = result.files;
                // Removed files are handled after this check, whether or not addedFiles has
                // entries.
                if (addedFiles != null && addedFiles.size() != 0) {
                    new ArrayList();
                    ArrayList files = result.files;
                    if (files == null) {
                        files = new ArrayList();
                    }

                    DocumentListFragment owner = this.owner;
                    ArrayList favourites = FileUtils.getFavouriteList(owner.getActivity());
                    if (favourites == null) {
                        favourites = new ArrayList();
                    }

                    for (int i = 0; i < files.size(); ++i) {
                        File file = (File) files.get(i);
                        // Directories and entries without a path are skipped; only regular files
                        // whose path ends with an entry of presentationExtensions become items.
                        if (file.isFile() && file.getPath() != null) {
                            String path = file.getPath();
                            int extensionIndex = 0;

                            boolean matches;
                            // Linear search: matches is true at the first suffix that fits and
                            // false once every extension has been tried.
                            while (true) {
                                if (extensionIndex >= owner.presentationExtensions.length) {
                                    matches = false;
                                    break;
                                }

                                if (path.endsWith(owner.presentationExtensions[extensionIndex])) {
                                    matches = true;
                                    break;
                                }

                                ++extensionIndex;
                            }

                            if (matches) {
                                FileItem2 item = new FileItem2();
                                item.name = file.getName();
                                item.path = file.getPath();
                                item.size = file.length();
                                item.lastModified = file.lastModified();
                                if (favourites.contains(file.getPath())) {
                                    item.favourite = true;
                                } else {
                                    item.favourite = false;
                                }

                                item.mimeType = FileUtils.getMimeType(file.getPath());
                                item.selected = false;
                                item.selectionMode = false;
                                // New items go to the front of fileItems, and the sortList call
                                // below then puts them in sort order.
                                owner.fileItems.add(0, item);
                            }
                        }

                        // This block sits inside the loop, so it runs once per entry in files,
                        // matched or not; three files give three adapter refreshes and three
                        // sorts.
                        RecyclerView.Adapter adapter = owner.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // Without an adapter yet, setupAdapter builds one instead of
                            // notifying.
                            owner.setupAdapter();
                        }

                        ArrayList docList = owner.fileItems;
                        if (docList != null && docList.size() != 0) {
                            // 0 is View.VISIBLE and 8 is View.GONE, so the list shows when it has
                            // items and the empty layout shows otherwise.
                            owner.recyclerView.setVisibility(0);
                            owner.emptyLayout.setVisibility(8);
                        } else {
                            owner.recyclerView.setVisibility(8);
                            owner.emptyLayout.setVisibility(0);
                        }

                        // Reloads the sort preference, 1 when unset, into owner.sortType before
                        // sorting by it.
                        owner.sortType = PrefsHelper.getInt(owner.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                        owner.sortList(owner.sortType);
                    }
                }

                ArrayList removedFiles = result.removedPaths;
                if (removedFiles != null && removedFiles.size() != 0) {
                    new ArrayList();
                    this.owner.removeDeletedFiles(removedFiles);
                }

                return;
            }
            case 2: {
                // Only an Excel type, ignoring case, clears every item's selected and
                // selectionMode flags and hides the selection bar.
                if (((AllDocFilterEvent) event).type.equalsIgnoreCase("Excel")) {
                    ArrayList docList = this.owner.fileItems;
                    if (docList != null && docList.size() != 0) {
                        for (int i = 0; i < this.owner.fileItems.size(); ++i) {
                            this.owner.fileItems.get(i).selected = false;
                            this.owner.fileItems.get(i).selectionMode = false;
                        }
                    }

                    RecyclerView.Adapter adapter = this.owner.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    this.owner.selectionBar.setVisibility(8);
                }

                // selectedCount is reset for every filter event, including those that left the
                // item flags untouched.
                this.owner.selectedCount = 0;
                return;
            }
            case 3: {
                SelectionChangedEvent selectionEvent = (SelectionChangedEvent) event;
                // An Excel-typed event changes nothing here.
                if (selectionEvent.type.equalsIgnoreCase("Excel")) {
                    return;
                }

                new ArrayList();
                ArrayList paths = selectionEvent.paths;
                if (paths != null && paths.size() != 0) {
                    DocumentListFragment owner = this.owner;
                    ArrayList dataModels = owner.fileItems;
                    if (dataModels != null && dataModels.size() != 0) {
                        // Each path is compared with every item ignoring case, so all items whose
                        // paths differ only in case get the new favourite value; 2 paths and 50
                        // items make 100 comparisons.
                        for (int i = 0; i < paths.size(); ++i) {
                            for (int j = 0; j < dataModels.size(); ++j) {
                                if (((FileItem2) dataModels.get(j)).path.equalsIgnoreCase((String) paths.get(i))) {
                                    if (selectionEvent.favourite) {
                                        ((FileItem2) dataModels.get(j)).favourite = true;
                                    } else {
                                        ((FileItem2) dataModels.get(j)).favourite = false;
                                    }
                                }
                            }
                        }

                        RecyclerView.Adapter adapter = owner.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        // Visibility is refreshed only on this path, when both the event's paths
                        // and fileItems are non-empty.
                        ArrayList docList = owner.fileItems;
                        if (docList != null && docList.size() != 0) {
                            owner.emptyLayout.setVisibility(8);
                            owner.recyclerView.setVisibility(0);
                        } else {
                            owner.emptyLayout.setVisibility(0);
                            owner.recyclerView.setVisibility(8);
                        }
                    }
                }

                return;
            }
            default: {
                // The cast enforces the event type; the sort uses owner.sortType and reads nothing
                // from the event.
                SortChangedEvent sortEvent = (SortChangedEvent) event;
                DocumentListFragment owner = this.owner;
                owner.sortList(owner.sortType);
            }
        }
    }
}
