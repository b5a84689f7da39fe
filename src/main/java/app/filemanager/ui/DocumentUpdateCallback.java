/*
 * Consumes bus events to keep a DocumentFragment's files list and visible state in step with
 * changes made elsewhere; one instance handles one event kind, chosen by the type field. Each
 * branch casts the incoming object to the event class it expects, so the type must match the
 * subscription. New files are filtered by the fragment's documentExtensions and marked from the
 * favourite list before being added to the front. Starred changes and selection resets edit items
 * in place, and sort changes go to sortFiles. After edits the adapter is notified, and some
 * branches switch between the list and the empty layout.
 */
package app.filemanager.ui;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import ads.AllDocFilterEvent;
import ads.FileListResult;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import model.FileItem2;
import prefs.PrefsHelper;

// 1: files added, 2: selection cleared, 3: starred state changed elsewhere, other: sort order changed
public final class DocumentUpdateCallback implements Consumer {
    public final int type;
    public final DocumentFragment fragment;

    public DocumentUpdateCallback(final DocumentFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(final Object o) {
        switch (this.type) {
            case 1: {
                final FileListResult fileListResult = (FileListResult) o;
                // Added files are processed only when the event carries a non-empty list; removals
                // later in this branch are handled independently in the same event.
                if (fileListResult.files != null && fileListResult.files.size() != 0) {
                    new ArrayList<String>();
                    ArrayList<File> files;
                    if (fileListResult.files == null) {
                        files = new ArrayList<File>();
                    } else {
                        files = fileListResult.files;
                    }
                    final DocumentFragment fragment = this.fragment;
                    ArrayList<String> starred;
                    // Favourite paths are loaded once per event, and a null result is treated as
                    // an empty list.
                    if ((starred = FileUtils.getFavouriteList(fragment.getActivity())) == null) {
                        starred = new ArrayList<String>();
                    }
                    for (int i = 0; i < files.size(); ++i) {
                        final File file = files.get(i);
                        // Directories and other non-files are skipped; a file that matches any
                        // extension becomes one FileItem2, and break keeps a file that matches
                        // several extensions from being added twice.
                        if (file.isFile() && file.getPath() != null) {
                            final String[] extensions = fragment.documentExtensions;
                            for (int length = extensions.length, j = 0; j < length; ++j) {
                                if (file.getPath().endsWith(extensions[j])) {
                                    final FileItem2 fileItem2 = new FileItem2();
                                    fileItem2.name = file.getName();
                                    fileItem2.path = file.getPath();
                                    fileItem2.size = file.length();
                                    fileItem2.lastModified = file.lastModified();
                                    if (starred.contains(file.getPath())) {
                                        fileItem2.favourite = true;
                                    } else {
                                        fileItem2.favourite = false;
                                    }
                                    fileItem2.mimeType = FileUtils.getMimeType(file.getPath());
                                    fileItem2.selected = false;
                                    fileItem2.selectionMode = false;
                                    // Inserted at the front; the sortFiles call below reorders the
                                    // list anyway.
                                    fragment.files.add(0, fileItem2);
                                    break;
                                }
                            }
                        }
                        // This refresh, the visibility switch and the re-sort sit inside the
                        // per-file loop, so they run once for every file in the event, matched or
                        // not; three files mean three adapter notifications and three sorts.
                        if (fragment.adapter != null) {
                            fragment.adapter.notifyDataSetChanged();
                        } else {
                            fragment.updateList();
                        }
                        // Visibility values 8 and 0 are View.GONE and View.VISIBLE: an empty list
                        // hides the list view and shows the empty layout, and a non-empty list
                        // does the reverse.
                        if (fragment.files == null || fragment.files.size() == 0) {
                            fragment.fileList.setVisibility(8);
                            fragment.emptyLayout.setVisibility(0);
                        } else {
                            fragment.fileList.setVisibility(0);
                            fragment.emptyLayout.setVisibility(8);
                        }
                        // Re-sorts using the saved sort preference, defaulting to 1 as
                        // DocumentTask does.
                        fragment.sortFiles(PrefsHelper.getInt(fragment.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1));
                    }
                }
                // Removed paths go to removeFiles whether or not any files were added by the same
                // event.
                if (fileListResult.removedPaths != null && fileListResult.removedPaths.size() != 0) {
                    new ArrayList<File>();
                    this.fragment.removeFiles(fileListResult.removedPaths);
                }
                break;
            }
            case 3: {
                final SelectionChangedEvent selectionChangedEvent = (SelectionChangedEvent) o;
                // Events tagged "ALLDoc" are ignored here; SelectionCallback2 posts its own star
                // changes with that tag, so only changes carrying another tag are applied.
                if (!selectionChangedEvent.type.equalsIgnoreCase("ALLDoc")) {
                    ArrayList<String> paths;
                    if (selectionChangedEvent.paths == null) {
                        paths = new ArrayList<String>();
                    } else {
                        paths = selectionChangedEvent.paths;
                    }
                    if (paths.size() != 0) {
                        final DocumentFragment fragment = this.fragment;
                        if (fragment.files != null && fragment.files.size() != 0) {
                            for (int k = 0; k < paths.size(); ++k) {
                                for (int l = 0; l < fragment.files.size(); ++l) {
                                    // Every item whose path equals an event path, ignoring case,
                                    // takes the event's favourite flag; every path is compared
                                    // with every item, so the cost grows as paths times items.
                                    if (fragment.files.get(l).path.equalsIgnoreCase(paths.get(k))) {
                                        if (selectionChangedEvent.favourite) {
                                            fragment.files.get(l).favourite = true;
                                        } else {
                                            fragment.files.get(l).favourite = false;
                                        }
                                    }
                                }
                            }
                            if (fragment.adapter != null) {
                                fragment.adapter.notifyDataSetChanged();
                            }
                            if (fragment.files == null || fragment.files.size() == 0) {
                                fragment.emptyLayout.setVisibility(0);
                                fragment.fileList.setVisibility(8);
                            } else {
                                fragment.emptyLayout.setVisibility(8);
                                fragment.fileList.setVisibility(0);
                            }
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            case 2: {
                // Only "ALLDoc" events clear selection and selection mode on every item and hide
                // the selection bar, but selectedCount is reset to 0 for any tag.
                if (((AllDocFilterEvent) o).type.equalsIgnoreCase("ALLDoc")) {
                    final DocumentFragment fragment = this.fragment;
                    if (fragment.files != null && fragment.files.size() != 0) {
                        for (int n = 0; n < this.fragment.files.size(); ++n) {
                            this.fragment.files.get(n).selected = false;
                            this.fragment.files.get(n).selectionMode = false;
                        }
                    }
                    if (this.fragment.adapter != null) {
                        this.fragment.adapter.notifyDataSetChanged();
                    }
                    this.fragment.selectionBar.setVisibility(8);
                }
                this.fragment.selectedCount = 0;
                break;
            }
            default: {
                // Any other type is treated as a sort change: the new sort type goes straight to
                // sortFiles, and no preference is written here.
                final SortChangedEvent sortChangedEvent = (SortChangedEvent) o;
                this.fragment.sortFiles(sortChangedEvent.sortType);
                break;
            }

        }
        return;
    }
}
