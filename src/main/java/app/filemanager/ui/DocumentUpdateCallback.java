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
    /**
     * Chooses the branch in call(): 1 adds files, 2 clears the selection, 3 syncs starred state,
     * and any other value re-sorts.
     */
    public final int type;
    public final DocumentFragment2 fragment;

    public DocumentUpdateCallback(final DocumentFragment2 fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void call(final Object o) {
        switch (this.type) {
            case 1: {
                final FileListResult fileListResult = (FileListResult) o;
                if (fileListResult.files != null && fileListResult.files.size() != 0) {
                    new ArrayList<String>();
                    ArrayList<File> files;
                    if (fileListResult.files == null) {
                        files = new ArrayList<File>();
                    } else {
                        files = fileListResult.files;
                    }
                    final DocumentFragment2 fragment = this.fragment;
                    ArrayList<String> starred;
                    // Missing stored starred paths are treated as none starred.
                    if ((starred = FileUtils.getStarredPaths(fragment.getActivity())) == null) {
                        starred = new ArrayList<String>();
                    }
                    for (int i = 0; i < files.size(); ++i) {
                        final File file = files.get(i);
                        if (file.isFile() && file.getPath() != null) {
                            final String[] extensions = fragment.extensions;
                            for (int length = extensions.length, j = 0; j < length; ++j) {
                                if (file.getPath().endsWith(extensions[j])) {
                                    final FileItem2 fileItem2 = new FileItem2();
                                    fileItem2.name = file.getName();
                                    fileItem2.path = file.getPath();
                                    fileItem2.size = file.length();
                                    fileItem2.dateModified = file.lastModified();
                                    if (starred.contains(file.getPath())) {
                                        fileItem2.starred = true;
                                    } else {
                                        fileItem2.starred = false;
                                    }
                                    fileItem2.mimeType = FileUtils.getMimeType(file.getPath());
                                    fileItem2.selected = false;
                                    fileItem2.highlighted = false;
                                    // New files go to the front and are then reordered by
                                    // sortItems using the saved sort preference, default 1.
                                    fragment.items.add(0, fileItem2);
                                    // Stop after the first matching extension so a file is added
                                    // only once.
                                    break;
                                }
                            }
                        }
                        if (fragment.adapter != null) {
                            fragment.adapter.notifyDataSetChanged();
                        } else {
                            fragment.setupAdapter();
                        }
                        if (fragment.items == null || fragment.items.size() == 0) {
                            fragment.listContainer.setVisibility(8);
                            fragment.emptyView.setVisibility(0);
                        } else {
                            fragment.listContainer.setVisibility(0);
                            fragment.emptyView.setVisibility(8);
                        }
                        fragment.sortItems(PrefsHelper.getInt(fragment.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1));
                    }
                    // Extra files are not filtered here. They go to refreshFiles.
                    if (fileListResult.extraFiles != null && fileListResult.extraFiles.size() != 0) {
                        new ArrayList<File>();
                        fragment.refreshFiles(fileListResult.extraFiles);
                    }
                    break;
                }
                break;
            }
            case 3: {
                final SelectionChangedEvent selectionChangedEvent = (SelectionChangedEvent) o;
                // Events tagged "ALLDoc" are skipped. SelectionCallback2 posts that tag after
                // updating this fragment's own items and stored list.
                if (!selectionChangedEvent.tag.equalsIgnoreCase("ALLDoc")) {
                    ArrayList<String> paths;
                    if (selectionChangedEvent.paths == null) {
                        paths = new ArrayList<String>();
                    } else {
                        paths = selectionChangedEvent.paths;
                    }
                    if (paths.size() != 0) {
                        final DocumentFragment2 fragment = this.fragment;
                        if (fragment.items != null && fragment.items.size() != 0) {
                            for (int k = 0; k < paths.size(); ++k) {
                                for (int l = 0; l < fragment.items.size(); ++l) {
                                    // Paths match case-insensitively, and every matching item is
                                    // updated, not just the first.
                                    if (fragment.items.get(l).path.equalsIgnoreCase(paths.get(k))) {
                                        if (selectionChangedEvent.starred) {
                                            fragment.items.get(l).starred = true;
                                        } else {
                                            fragment.items.get(l).starred = false;
                                        }
                                    }
                                }
                            }
                            if (fragment.adapter != null) {
                                fragment.adapter.notifyDataSetChanged();
                            }
                            if (fragment.items == null || fragment.items.size() == 0) {
                                fragment.emptyView.setVisibility(0);
                                fragment.listContainer.setVisibility(8);
                            } else {
                                fragment.emptyView.setVisibility(8);
                                fragment.listContainer.setVisibility(0);
                            }
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            case 2: {
                // Only the "ALLDoc" tag clears flags and hides the selection bar.
                if (((AllDocFilterEvent) o).tag.equalsIgnoreCase("ALLDoc")) {
                    final DocumentFragment2 fragment = this.fragment;
                    if (fragment.items != null && fragment.items.size() != 0) {
                        for (int n = 0; n < this.fragment.items.size(); ++n) {
                            this.fragment.items.get(n).selected = false;
                            this.fragment.items.get(n).highlighted = false;
                        }
                    }
                    if (this.fragment.adapter != null) {
                        this.fragment.adapter.notifyDataSetChanged();
                    }
                    this.fragment.selectionBar.setVisibility(8);
                }
                // selectedCount is reset to 0 whatever the tag.
                this.fragment.selectedCount = 0;
                break;
            }
            default: {
                final SortChangedEvent sortChangedEvent = (SortChangedEvent) o;
                this.fragment.sortItems(sortChangedEvent.sortType);
                break;
            }

        }
        return;
    }
}
