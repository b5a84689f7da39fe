/*
 * Turns event-bus payloads into changes on a DocumentListFragment's item list and views. The
 * constructor fixes one branch code, and accept casts its argument to the matching event type. A
 * list result adds matching presentation files to the fragment's fileItems and removes deleted
 * paths. A filter event can clear the selection. A selection event sets favourite flags by path,
 * and a sort event re-sorts. Each branch that edits fileItems or its flags then notifies the
 * fragment's adapter and switches between the list and the empty layout.
 */
package app.filemanager.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;

import ads.AllDocFilterEvent;
import ads.FileListResult;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;
import io.reactivex.functions.Consumer;
import model.FileItem2;
import prefs.PrefsHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * Routes bus events to a DocumentListFragment. eventType 1 takes FileListResult, 2 takes
 * AllDocFilterEvent, 3 takes SelectionChangedEvent, and any other value takes SortChangedEvent.
 * The argument is cast, so a mismatched code throws ClassCastException.
 */
public final class DocumentEventHandler implements Consumer {
    /**
     * Fixed at construction and read on every accept call, so one handler instance only ever
     * serves one event type.
     */
    public final int eventType;
    /**
     * Branches read and write this fragment's views directly, so its view must already be created
     * (recyclerView, emptyLayout and, for code 2, selectionBar must be non-null).
     */
    public final DocumentListFragment owner;

    public DocumentEventHandler(DocumentListFragment owner, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
    }

    @Override
    public void accept(Object arg) {
        switch (this.eventType) {
            case 1: {
                FileListResult fileListResult = (FileListResult) arg;
                ArrayList resultFiles = fileListResult.files;
                // When the result has no files, the files branch is skipped; deletedFiles
                // handling still runs.
                if (resultFiles != null && resultFiles.size() != 0) {
                    ArrayList files = fileListResult.files;
                    if (files == null) {
                        files = new ArrayList();
                    }
                    DocumentListFragment documentListFragment = this.owner;
                    // The favourite paths are loaded once per result and compared by exact string
                    // with each file's full path. A favourite stored under a different spelling of
                    // the path is not marked.
                    ArrayList favouriteList = FileUtils.getFavouriteList(documentListFragment.requireActivity());
                    if (favouriteList == null) {
                        favouriteList = new ArrayList();
                    }
                    for (int i = 0; i < files.size(); i++) {
                        File file = (File) files.get(i);
                        boolean isFile = file.isFile();
                        ArrayList fileItems = documentListFragment.fileItems;
                        // Directories are skipped. A file becomes an item only if its path ends
                        // with one of presentationExtensions, and String.endsWith is
                        // case-sensitive. For example, "/d/deck.pptx" matches ".pptx", but
                        // "/d/DECK.PPTX" matches nothing and is not listed.
                        if (isFile && file.getPath() != null) {
                            String[] extensions = documentListFragment.presentationExtensions;
                            String path = file.getPath();
                            for (String endsWith : extensions) {
                                // The break after the first matching suffix keeps each file from
                                // being added more than once.
                                if (path.endsWith(endsWith)) {
                                    FileItem2 fileItem2 = new FileItem2();
                                    fileItem2.name = file.getName();
                                    fileItem2.path = file.getPath();
                                    fileItem2.size = file.length();
                                    fileItem2.lastModified = file.lastModified();
                                    if (favouriteList.contains(file.getPath())) {
                                        fileItem2.favourite = true;
                                    } else {
                                        fileItem2.favourite = false;
                                    }
                                    fileItem2.mimeType = FileUtils.getMimeType(file.getPath());
                                    fileItem2.selected = false;
                                    fileItem2.selectionMode = false;
                                    // New items go to the head of the list, unselected and outside
                                    // selection mode. The sortList call further down puts them
                                    // into the stored order.
                                    fileItems.add(0, fileItem2);
                                    break;
                                }
                            }
                        }
                        RecyclerView.Adapter adapter = documentListFragment.adapter;
                        // The adapter is still null when setupAdapter last ran on an empty list,
                        // so the first non-empty result builds it here instead of notifying.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            documentListFragment.setupAdapter();
                        }
                        if (fileItems == null || fileItems.size() == 0) {
                            documentListFragment.recyclerView.setVisibility(View.GONE);
                            documentListFragment.emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            documentListFragment.recyclerView.setVisibility(View.VISIBLE);
                            documentListFragment.emptyLayout.setVisibility(View.GONE);
                        }
                        // The sort mode comes from the ISSORTASCDECDOCUMENTSORT preference and
                        // defaults to 1, which sortList maps to its first comparator.
                        int sortMode = PrefsHelper.getInt(documentListFragment.requireActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                        documentListFragment.sortList(sortMode);
                    }
                }
                // Removed paths are processed even when the result carried no files, so a result
                // that only reports deletions still updates the list.
                ArrayList deletedFiles = fileListResult.removedPaths;
                if (!(deletedFiles == null || deletedFiles.size() == 0)) {
                    this.owner.removeDeletedFiles(deletedFiles);
                }
                return;
            }
            case 2: {
                DocumentListFragment documentListFragment = this.owner;
                // Selection is cleared and the selection bar hidden only for events whose type
                // equals "Xml", ignoring case. Any other type only resets lastSelectedIndex below.
                if (((AllDocFilterEvent) arg).type.equalsIgnoreCase("Xml")) {
                    ArrayList arrayList = documentListFragment.fileItems;
                    if (arrayList != null && arrayList.size() != 0) {
                        for (int i = 0; i < documentListFragment.fileItems.size(); i++) {
                            documentListFragment.fileItems.get(i).selected = false;
                            documentListFragment.fileItems.get(i).selectionMode = false;
                        }
                    }
                    RecyclerView.Adapter adapter = documentListFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    documentListFragment.selectionBar.setVisibility(View.GONE);
                }
                // Runs for every filter event, so a later rename must not rely on an index chosen
                // before the filter.
                documentListFragment.lastSelectedIndex = 0;
                return;
            }
            case 3: {
                SelectionChangedEvent selectionChangedEvent = (SelectionChangedEvent) arg;
                // Events of type "Xml" (ignoring case) are ignored here, as are events with no
                // paths or an empty item list.
                if (!selectionChangedEvent.type.equalsIgnoreCase("Xml")) {
                    ArrayList arrayList2 = selectionChangedEvent.paths;
                    if (!(arrayList2 == null || arrayList2.size() == 0)) {
                        ArrayList arrayList3 = this.owner.fileItems;
                        if (!(arrayList3 == null || arrayList3.size() == 0)) {
                            for (int i = 0; i < arrayList2.size(); i++) {
                                for (int j = 0; j < arrayList3.size(); j++) {
                                    // Paths are compared ignoring case, and every matching item
                                    // takes the event's favourite flag. For example, path
                                    // "/s/A.ppt" with favourite true marks an item whose path is
                                    // "/s/a.ppt". Cost is paths times items comparisons.
                                    if (((FileItem2) arrayList3.get(j)).path.equalsIgnoreCase((String) arrayList2.get(i))) {
                                        if (selectionChangedEvent.favourite) {
                                            ((FileItem2) arrayList3.get(j)).favourite = true;
                                        } else {
                                            ((FileItem2) arrayList3.get(j)).favourite = false;
                                        }
                                    }
                                }
                            }
                            RecyclerView.Adapter adapter = this.owner.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            if (arrayList3 == null || arrayList3.size() == 0) {
                                this.owner.emptyLayout.setVisibility(View.VISIBLE);
                                this.owner.recyclerView.setVisibility(View.GONE);
                                return;
                            }
                            this.owner.emptyLayout.setVisibility(View.GONE);
                            this.owner.recyclerView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                // Values outside 1 to 6 make sortList return without sorting or notifying.
                int mode = ((SortChangedEvent) arg).sortType;
                this.owner.sortList(mode);
                return;
            }
        }
    }
}
