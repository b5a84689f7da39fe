/*
 * Consumes bus events for a document list fragment, with kind choosing which event class obj is
 * cast to; a mismatched object fails the cast. Kind 0 hands the file list of a DocumentListEvent
 * to removeDeletedFiles. Kind 1 selects or clears every item, kind 2 adds or removes the selected
 * items as favourites, and any other kind applies a file rename to the matching item. Kinds 1 and
 * 2 act only on events typed "Ppt", compared without case. Kind 2 also saves the favourite list
 * through FileUtils and posts a SelectionChangedEvent on EventBus.
 */
package app.filemanager.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.R;
import ads.AllDocCheckEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;
import callbacks.DocumentActivityCallback;
import model.FileItem2;
import io.reactivex.functions.Consumer;
import bus.EventBus;

import java.io.File;
import java.util.ArrayList;

public final class ResultHandler implements Consumer {
    /**
     * Selects the branch in accept, and with it the event class that obj must be.
     */
    public final int kind;
    public final DocumentListFragment fragment;

    public ResultHandler(DocumentListFragment documentListFragment, int i) {
        this.kind = i;
        this.fragment = documentListFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DocumentListEvent documentListEvent = (DocumentListEvent) obj;
                String str = documentListEvent.type;
                // Null, empty and "Ppt" types are ignored, as are null or empty file lists below,
                // so removeDeletedFiles only ever receives a non-empty list.
                if (str != null && !str.equalsIgnoreCase("") && !documentListEvent.type.equalsIgnoreCase("Ppt")) {
                    ArrayList arrayList = documentListEvent.files;
                    if (arrayList != null && arrayList.size() != 0) {
                        new ArrayList();
                        this.fragment.removeDeletedFiles(arrayList);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AllDocSelectionEvent allDocSelectionEvent = (AllDocSelectionEvent) obj;
                // type must be non-null here or equalsIgnoreCase throws; events of any type other
                // than "Ppt" are ignored.
                if (allDocSelectionEvent.type.equalsIgnoreCase("Ppt")) {
                    int i = 0;
                    DocumentListFragment documentListFragment = this.fragment;
                    // selected true marks every non-null item, while false clears every item. A
                    // null or empty list skips the loop but still reaches updateSelectionState.
                    if (allDocSelectionEvent.selected) {
                        ArrayList arrayList2 = documentListFragment.fileItems;
                        if (arrayList2 != null && arrayList2.size() != 0) {
                            while (true) {
                                ArrayList arrayList3 = documentListFragment.fileItems;
                                if (i >= arrayList3.size()) {
                                    break;
                                }
                                if (arrayList3.get(i) != null) {
                                    ((FileItem2) arrayList3.get(i)).selected = true;
                                }
                                i++;
                            }
                        }
                    } else {
                        ArrayList arrayList4 = documentListFragment.fileItems;
                        if (arrayList4 != null && arrayList4.size() != 0) {
                            while (true) {
                                ArrayList arrayList5 = documentListFragment.fileItems;
                                if (i >= arrayList5.size()) {
                                    break;
                                }
                                ((FileItem2) arrayList5.get(i)).selected = false;
                                i++;
                            }
                        }
                    }
                    // Runs after the flags change, so the fragment's selection state is recomputed
                    // from them; the adapter is refreshed only if one exists.
                    documentListFragment.updateSelectionState();
                    RecyclerView.Adapter s_2 = documentListFragment.adapter;
                    if (s_2 != null) {
                        s_2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AllDocCheckEvent allDocCheckEvent = (AllDocCheckEvent) obj;
                if (allDocCheckEvent.type.equalsIgnoreCase("Ppt")) {
                    String str2;
                    DocumentListFragment documentListFragment2 = this.fragment;
                    // checked adds favourites, otherwise they are removed. Both paths end
                    // selection mode the same way afterwards.
                    if (allDocCheckEvent.checked) {
                        ArrayList favouriteList = FileUtils.getFavouriteList(documentListFragment2.requireActivity());
                        if (favouriteList == null) {
                            favouriteList = new ArrayList();
                        }
                        // Collects only the paths that actually change, for the
                        // SelectionChangedEvent, while i3 counts them.
                        ArrayList arrayList6 = new ArrayList();
                        int i2 = 0;
                        int i3 = 0;
                        // Walks every item: selected items become favourites, and every item,
                        // selected or not, ends with selected false.
                        while (true) {
                            ArrayList arrayList7 = documentListFragment2.fileItems;
                            if (i2 >= arrayList7.size()) {
                                break;
                            }
                            if (((FileItem2) arrayList7.get(i2)).selected) {
                                // Items already marked favourite are skipped, so their paths are
                                // not added to the saved list twice. New paths go to index 0, so
                                // adding A then B in list order yields [B, A, older entries].
                                if (!((FileItem2) arrayList7.get(i2)).favourite) {
                                    arrayList6.add(((FileItem2) arrayList7.get(i2)).path);
                                    favouriteList.add(0, ((FileItem2) arrayList7.get(i2)).path);
                                    i3++;
                                }
                                ((FileItem2) arrayList7.get(i2)).favourite = true;
                            }
                            ((FileItem2) arrayList7.get(i2)).selected = false;
                            ((FileItem2) arrayList7.get(i2)).selected = false;
                            i2++;
                        }
                        // Closes selection mode: the list is redrawn, the selection bar set to
                        // GONE and the count reset. The activity callback, when attached, must be
                        // a DocumentActivity or the cast throws.
                        documentListFragment2.adapter.notifyDataSetChanged();
                        documentListFragment2.selectionBar.setVisibility(8);
                        documentListFragment2.selectedCount = 0;
                        DocumentActivityCallback documentActivityCallback = documentListFragment2.activityCallback;
                        if (documentActivityCallback != null) {
                            DocumentActivity documentActivity = (DocumentActivity) documentActivityCallback;
                            documentActivity.updateSelection(0, true, false);
                        }
                        // The count prefixes the message, and only exactly 1 takes the singular
                        // string. Both 0 and 2 or more use the plural, so 3 gives "3" followed by
                        // the plural text.
                        if (i3 == 1) {
                            str2 = " " + documentListFragment2.getString(R.string.file_added_to_favorites);
                        } else {
                            str2 = " " + documentListFragment2.getString(R.string.files_added_to_favorites);
                        }
                        Toast.makeText(documentListFragment2.requireActivity(), i3 + str2, 0).show();
                        // true marks these paths as added; the favourite list is saved after the
                        // event is posted.
                        EventBus.getInstance().post(new SelectionChangedEvent("Ppt", arrayList6, true));
                        FileUtils.saveFavouriteList(documentListFragment2.requireActivity(), favouriteList);
                        return;
                    }
                    // Removal mirrors the add: only items that are both selected and favourite
                    // change, and their paths leave the saved list. remove(Object) drops only the
                    // first matching entry.
                    ArrayList favouriteList2 = FileUtils.getFavouriteList(documentListFragment2.requireActivity());
                    if (favouriteList2 == null) {
                        favouriteList2 = new ArrayList();
                    }
                    ArrayList arrayList8 = new ArrayList();
                    int i4 = 0;
                    int i5 = 0;
                    while (true) {
                        ArrayList arrayList9 = documentListFragment2.fileItems;
                        if (i4 >= arrayList9.size()) {
                            break;
                        }
                        if (((FileItem2) arrayList9.get(i4)).selected && ((FileItem2) arrayList9.get(i4)).favourite) {
                            ((FileItem2) arrayList9.get(i4)).favourite = false;
                            i5++;
                            arrayList8.add(((FileItem2) arrayList9.get(i4)).path);
                            if (favouriteList2.contains(((FileItem2) arrayList9.get(i4)).path)) {
                                favouriteList2.remove(((FileItem2) arrayList9.get(i4)).path);
                            }
                        }
                        ((FileItem2) arrayList9.get(i4)).selected = false;
                        ((FileItem2) arrayList9.get(i4)).selected = false;
                        i4++;
                    }
                    documentListFragment2.adapter.notifyDataSetChanged();
                    documentListFragment2.selectionBar.setVisibility(8);
                    documentListFragment2.selectedCount = 0;
                    DocumentActivityCallback documentActivityCallback2 = documentListFragment2.activityCallback;
                    if (documentActivityCallback2 != null) {
                        DocumentActivity documentActivity2 = (DocumentActivity) documentActivityCallback2;
                        documentActivity2.updateSelection(0, true, false);
                    }
                    if (i5 == 1) {
                        str2 = " " + documentListFragment2.getString(R.string.file_removed_from_favorites);
                    } else {
                        str2 = " " + documentListFragment2.getString(R.string.files_removed_from_favorites);
                    }
                    Toast.makeText(documentListFragment2.requireActivity(), i5 + str2, 0).show();
                    // false marks these paths as removed.
                    EventBus.getInstance().post(new SelectionChangedEvent("Ppt", arrayList8, false));
                    FileUtils.saveFavouriteList(documentListFragment2.requireActivity(), favouriteList2);
                    return;
                }
                return;
            default:
                // The rename applies only when newFile and oldFile are both non-null and newFile
                // exists on disk; otherwise nothing happens.
                FileRenameEvent2 fileRenameEvent2 = (FileRenameEvent2) obj;
                File file = fileRenameEvent2.newFile;
                if (file != null) {
                    File file2 = fileRenameEvent2.oldFile;
                    if (file2 != null && file.exists()) {
                        DocumentListFragment documentListFragment3 = this.fragment;
                        ArrayList arrayList10 = documentListFragment3.fileItems;
                        ArrayList arrayList11 = documentListFragment3.fileItems;
                        if (arrayList10 != null && arrayList10.size() != 0) {
                            for (int i6 = 0; i6 < arrayList11.size(); i6++) {
                                // Paths are compared ignoring case, and only the first match is
                                // updated, taking both its path and its name from newFile.
                                if (file2.getPath().equalsIgnoreCase(((FileItem2) arrayList11.get(i6)).path)) {
                                    ((FileItem2) arrayList11.get(i6)).path = fileRenameEvent2.newFile.getPath();
                                    ((FileItem2) arrayList11.get(i6)).name = fileRenameEvent2.newFile.getName();
                                    break;
                                }
                            }
                        }
                        // Without an adapter, the list is built fresh through setupAdapter instead
                        // of being notified.
                        RecyclerView.Adapter s_22 = documentListFragment3.adapter;
                        if (s_22 != null) {
                            s_22.notifyDataSetChanged();
                        } else {
                            documentListFragment3.setupAdapter();
                        }
                        // A null or empty list shows the empty layout in place of the
                        // RecyclerView.
                        if (arrayList11 == null || arrayList11.size() == 0) {
                            documentListFragment3.recyclerView.setVisibility(8);
                            documentListFragment3.emptyLayout.setVisibility(0);
                            return;
                        }
                        documentListFragment3.recyclerView.setVisibility(0);
                        documentListFragment3.emptyLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
