/*
 * Handles one kind of event against the host DocumentFragment's files list, adapter and views, as
 * an RxJava Consumer. The argument is cast to the event class that matches kind, so a kind paired
 * with the wrong event throws ClassCastException. Kind 1 merges a FileListResult: new document
 * files go to the top and the list is re-sorted, then removed paths go to removeFiles. Kind 2
 * clears selection on an AllDocFilterEvent, kind 3 applies favourite flags from a
 * SelectionChangedEvent, and any other kind re-sorts by the sort type in a SortChangedEvent.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.Common.Utils.FileUtils;

import ads.AllDocFilterEvent;
import ads.FileListResult;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;
import model.FileItem2;
import prefs.PrefsHelper;

import java.io.File;
import java.util.ArrayList;

public final class ListUpdateCallback implements io.reactivex.functions.Consumer {

    /**
     * 1, 2 and 3 each select a handler; every other value is treated as a sort change.
     */
    public final int kind;

    public ListUpdateCallback(DocumentFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final DocumentFragment host;

    @Override
    public void accept(Object arg) {
        switch (kind) {
            // Additions are processed only when addedFiles is non-null and non-empty; removals
            // are applied whether or not there are additions.
            case 1: {
                FileListResult listResult = (FileListResult) arg;

                    // Add new document files to the list
                    if (listResult.files != null) {
                        if (listResult.files.size() != 0) {
                            ArrayList newFiles = new ArrayList();

                            ArrayList<File> newFileList = listResult.files;
                            if (newFileList == null) {
                                newFileList = new ArrayList();
                            }

                            // Get favourites list
                            ArrayList<String> favorites2 = FileUtils.getFavouriteList(host.getActivity());
                            if (favorites2 == null) {
                                favorites2 = new ArrayList();
                            }

                            for (int j = 0; j < newFileList.size(); j++) {
                                File file = newFileList.get(j);
                                // Only regular files are considered, since directories and missing
                                // paths fail isFile.
                                if (file.isFile() && file.getPath() != null) {
                                    String[] extensions = host.documentExtensions;
                                    String filePath = file.getPath();
                                    int len = extensions.length;
                                    int i = 0;
                                    // Check if file matches any document extension
                                    for (i = 0; i < len; ++i) {
                                        String ext = extensions[i];
                                        if (filePath.endsWith(ext)) {
                                            FileItem2 doc = new FileItem2();
                                            doc.name = file.getName();
                                            doc.path = file.getPath();
                                            doc.size = file.length();
                                            doc.lastModified = file.lastModified();
                                            doc.favourite = favorites2.contains(file.getPath());
                                            doc.mimeType = FileUtils.getMimeType(file.getPath());
                                            doc.selected = false;
                                            doc.selectionMode = false;
                                            // Inserting at index 0 puts new files ahead of the
                                            // existing ones until the sort below reorders them.
                                            host.files.add(0, doc);
                                            break;
                                        }
                                    }
                                }

                                // Update list if adapter exists
                                if (host.adapter != null) {
                                    host.adapter.notifyDataSetChanged();
                                } else {
                                    host.updateList();
                                }

                                // Show empty layout if no files
                                if (host.files != null && host.files.size() != 0) {
                                    // 0 is View.VISIBLE and 8 is View.GONE. A non-empty list shows
                                    // the list view and hides the empty layout; an empty one does
                                    // the reverse.
                                    host.fileList.setVisibility(0);
                                    host.emptyLayout.setVisibility(8);
                                } else {
                                    host.fileList.setVisibility(8);
                                    host.emptyLayout.setVisibility(0);
                                }

                                // Sort the files
                                int sortType = PrefsHelper.getInt(host.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                                host.sortFiles(sortType);
                            }
                        }
                    }

                    // Removals run whether or not any files were added.
                    ArrayList<String> removedFiles = listResult.removedPaths;
                    if (removedFiles != null && removedFiles.size() != 0) {
                        ArrayList fileList = new ArrayList();
                        host.removeFiles(removedFiles);
                    }
                    break;
                }
            case 2: {
                AllDocFilterEvent filterEvt = (AllDocFilterEvent) arg;
                    String filterType = filterEvt.type;
                    // Only a Text-type event clears the selection flags, refreshes the adapter and
                    // hides the selection bar.
                    if (filterType.equalsIgnoreCase("Text")) {
                        // Deselect all files
                        if (host.files != null && host.files.size() != 0) {
                            for (int i = 0; i < host.files.size(); i++) {
                                host.files.get(i).selected = false;
                                host.files.get(i).selectionMode = false;
                            }
                        }
                        if (host.adapter != null) {
                            host.adapter.notifyDataSetChanged();
                        }
                        host.selectionBar.setVisibility(8);
                    }
                    // selectedCount is reset to 0 for every event type, Text or not.
                    host.selectedCount = 0;
                    break;
                }
            case 3: {
                SelectionChangedEvent selectionEvt = (SelectionChangedEvent) arg;
                    String filterType = selectionEvt.type;
                    // Text-type events are ignored here. For any other type, each list entry whose
                    // path matches one of the event's paths, ignoring case, takes the event's
                    // favourite value.
                    if (!filterType.equalsIgnoreCase("Text")) {
                        ArrayList<String> selectedPaths2 = selectionEvt.paths;
                        if (selectedPaths2 != null) {
                            if (selectedPaths2.size() != 0) {
                                if (host.files != null) {
                                    if (host.files.size() != 0) {
                                        // Update favourite state for the given paths
                                        for (int i = 0; i < selectedPaths2.size(); i++) {
                                            // There is no break after a match, so several entries
                                            // with the same path are all updated.
                                            for (int j = 0; j < host.files.size(); j++) {
                                                if (host.files.get(j).path.equalsIgnoreCase(selectedPaths2.get(i))) {
                                                    if (selectionEvt.favourite) {
                                                        host.files.get(j).favourite = true;
                                                    } else {
                                                        host.files.get(j).favourite = false;
                                                    }
                                                }
                                            }
                                        }
                                        if (host.adapter != null) {
                                            host.adapter.notifyDataSetChanged();
                                        }
                                        // An empty list hides the list view and shows the empty
                                        // layout; otherwise the reverse.
                                        if (host.files != null && host.files.size() != 0) {
                                            host.emptyLayout.setVisibility(8);
                                            host.fileList.setVisibility(0);
                                        } else {
                                            host.emptyLayout.setVisibility(0);
                                            host.fileList.setVisibility(8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            default: {
                SortChangedEvent sortEvt = (SortChangedEvent) arg;
                    // The event's sort type goes straight to sortFiles, without reading the stored
                    // preference.
                    int sortType = sortEvt.sortType;
                    host.sortFiles(sortType);
                    break;
                }
        }
    }
}
