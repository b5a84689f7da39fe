/*
 * Receives RxJava values for a document list fragment and applies them to its fileItems, adapter
 * and empty-state views. The kind field picks the handler: 1 merges a scanned file list, 2 clears
 * selection after a filter event, 3 syncs favourite flags, and any other value re-sorts. The
 * owner's lists and views are shared state changed directly here, so each call must run on the
 * thread that owns those views. An object of the wrong type for the kind fails with a
 * ClassCastException.
 */
package app.filemanager.ui;

import android.view.View;

import ads.AllDocFilterEvent;
import ads.FileListResult;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import model.FileItem2;
import prefs.PrefsHelper;

import java.io.File;
import java.util.ArrayList;

public final class DocumentListCallback implements io.reactivex.functions.Consumer {

    /**
     * Fixed at construction; it picks the branch of accept that every received value goes through.
     */
    public final int kind;

    public final DocumentListFragment owner;

    public DocumentListCallback(DocumentListFragment ownerVal, int kindVal) {
        this.kind = kindVal;
        this.owner = ownerVal;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1: {
                String[] strArr;
                String str;
                FileItem2 fileItem2;
                FileListResult fileListResult = (FileListResult) obj;
                // A null or empty result changes nothing, and removeDeletedFiles is not called
                // either.
                if (fileListResult.files != null && fileListResult.files.size() != 0) {
                    new ArrayList();
                    ArrayList arrayList2 = fileListResult.files;
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                    }

                    // load favourites from getFavouriteList
                    ArrayList arrayList3 = FileUtils.getFavouriteList(owner.getActivity());
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList();
                    }

                    for (int i = 0; i < arrayList2.size(); i++) {
                        File file = (File) arrayList2.get(i);
                        if (file.isFile() && file.getPath() != null) {
                            // A file qualifies when its path ends with any presentationExtensions
                            // entry. endsWith is case-sensitive, so with ".ppt" listed "a.ppt"
                            // matches but "A.PPT" does not. The break adds a file at most once per
                            // scan.
                            strArr = owner.presentationExtensions;
                            str = file.getPath();
                            for (String endsWith : strArr) {
                                if (str.endsWith(endsWith)) {
                                    fileItem2 = new FileItem2();
                                    fileItem2.name = file.getName();
                                    fileItem2.path = file.getPath();
                                    fileItem2.size = file.length();
                                    fileItem2.lastModified = file.lastModified();
                                    // Favourite status is an exact, case-sensitive path lookup in
                                    // the saved favourites list.
                                    if (arrayList3.contains(file.getPath())) {
                                        fileItem2.favourite = true;
                                    } else {
                                        fileItem2.favourite = false;
                                    }
                                    fileItem2.mimeType = FileUtils.getMimeType(file.getPath());
                                    fileItem2.selected = false;
                                    // Inserting at index 0 puts later-scanned files first:
                                    // scanning a then c gives [c, a, ...] until sortList reorders
                                    // them.
                                    owner.fileItems.add(0, fileItem2);
                                    break;
                                }
                            }
                        }
                        // This block sits inside the file loop, so the refresh, visibility switch
                        // and re-sort run after each scanned file, not once per scan. When there
                        // is no adapter yet, setupAdapter creates it.
                        if (owner.adapter != null) {
                            owner.adapter.notifyDataSetChanged();
                        } else {
                            owner.setupAdapter();
                        }
                        if (owner.fileItems == null || owner.fileItems.size() == 0) {
                            owner.recyclerView.setVisibility(View.GONE);
                            owner.emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            owner.recyclerView.setVisibility(View.VISIBLE);
                            owner.emptyLayout.setVisibility(View.GONE);
                        }
                        // Re-sorts with the stored sort setting, defaulting to 1 when nothing is
                        // saved.
                        owner.sortList(PrefsHelper.getInt(owner.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1));
                    }
                    // Runs after the merge on the same scanned list, so removeDeletedFiles sees
                    // the items added above.
                    ArrayList arrayList4 = fileListResult.files;
                    if (!(arrayList4 == null || arrayList4.size() == 0)) {
                        new ArrayList();
                        owner.removeDeletedFiles(arrayList4);
                    }
                }
                return;
            }

            case 2: {
                AllDocFilterEvent allDocFilterEvent = (AllDocFilterEvent) obj;
                // Only "Word" events, in any letter case, clear selected and selectionMode and
                // hide the selection bar.
                if (allDocFilterEvent.type.equalsIgnoreCase("Word")) {
                    int i2 = 0;
                    if (!(owner.fileItems == null || owner.fileItems.size() == 0)) {
                        while (i2 < owner.fileItems.size()) {
                            owner.fileItems.get(i2).selected = false;
                            owner.fileItems.get(i2).selectionMode = false;
                            i2++;
                        }
                    }
                    if (owner.adapter != null) {
                        owner.adapter.notifyDataSetChanged();
                    }
                    owner.selectionBar.setVisibility(View.GONE);
                }
                // Reset for every filter event, even one whose type is not "Word"; for such an
                // event the item flags and the bar stay untouched.
                owner.selectedCount = 0;
                return;
            }

            case 3: {
                SelectionChangedEvent selectionChangedEvent = (SelectionChangedEvent) obj;
                // Events typed "Word", such as those DocumentSelectionCallback posts, are skipped
                // here. Other types set the favourite flag of each listed path to the event's
                // value.
                if (!selectionChangedEvent.type.equalsIgnoreCase("Word")) {
                    new ArrayList();
                    if (!(selectionChangedEvent.paths == null || selectionChangedEvent.paths.size() == 0)) {
                        if (!(owner.fileItems == null || owner.fileItems.size() == 0)) {
                            // For each path the inner loop updates only the first item whose path
                            // matches ignoring case, so the worst-case cost is paths times items.
                            for (int i3 = 0; i3 < selectionChangedEvent.paths.size(); i3++) {
                                int i4 = 0;
                                while (true) {
                                    if (i4 >= owner.fileItems.size()) {
                                        break;
                                    } else if (owner.fileItems.get(i4).path.equalsIgnoreCase((String) selectionChangedEvent.paths.get(i3))) {
                                        if (selectionChangedEvent.favourite) {
                                            owner.fileItems.get(i4).favourite = true;
                                        } else {
                                            owner.fileItems.get(i4).favourite = false;
                                        }
                                        break;
                                    } else {
                                        i4++;
                                    }
                                }
                            }
                            if (owner.adapter != null) {
                                owner.adapter.notifyDataSetChanged();
                            }
                            if (owner.fileItems == null || owner.fileItems.size() == 0) {
                                owner.emptyLayout.setVisibility(View.VISIBLE);
                                owner.recyclerView.setVisibility(View.GONE);
                            } else {
                                owner.emptyLayout.setVisibility(View.GONE);
                                owner.recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                return;
            }

            // Kind 0 and any value other than 1, 2 or 3 land here. The object must be a
            // SortChangedEvent, and its sortType goes to sortList.
            default: {
                SortChangedEvent sortChangedEvent = (SortChangedEvent) obj;
                owner.sortList(sortChangedEvent.sortType);
                return;
            }
        }
    }
}
