/*
 * Consumer for list events on a DocumentListFragment, where the kind given at construction picks
 * which event type accept casts to. Kind 0 removes deleted files, kind 1 selects or clears all
 * items, kind 2 marks or unmarks the selected items as favourites, and any other kind applies a
 * rename. All branches work on the owner's shared fileItems list and then refresh its adapter or
 * views. Passing an event of the wrong type for the kind throws ClassCastException at the cast.
 */
package app.filemanager.ui;

import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.R;

import ads.AllDocCheckEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;

import model.FileItem2;
/* Imports of left-out library code (README):
import actions.ActionCallback;
*/
import bus.EventBus;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Handles list events for the owner fragment: removal, select all, mark/unmark and rename.
 * The kind selects which event type this callback expects.
 */
public final class SelectionEventHandler implements Consumer {
    // Selects the event type handled in call().
    public final int kind;
    // Fragment whose list and views are updated.
    public final DocumentListFragment owner;

    /**
     * The kind is fixed for the life of the handler, so one instance serves one event type.
     */
    public SelectionEventHandler(DocumentListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object event) {
        switch (this.kind) {
            case 0:
                DocumentListEvent fileRemoveEvent = (DocumentListEvent) event;
                String str1 = fileRemoveEvent.type;
                // Removal runs only for a non-empty type other than Excel with a non-empty file
                // list; the select and mark branches below act only on Excel.
                if (str1 != null && !str1.equalsIgnoreCase("") && !fileRemoveEvent.type.equalsIgnoreCase("Excel") && fileRemoveEvent.files != null && fileRemoveEvent.files.size() != 0) {
                    ArrayList arrayList = new ArrayList();
                    owner.removeDeletedFiles(fileRemoveEvent.files);
                    return;
                }
                return;
            case 1:
                AllDocSelectionEvent allDocSelectionEvent = (AllDocSelectionEvent) event;
                // The type comparison ignores case, so excel and EXCEL also match.
                if (allDocSelectionEvent.type.equalsIgnoreCase("Excel")) {
                    if (allDocSelectionEvent.selected) {
                        ArrayList arrayList = this.owner.fileItems;
                        if (arrayList != null && arrayList.size() != 0) {
                            for (int i = 0; i < this.owner.fileItems.size(); i++) {
                                if (this.owner.fileItems.get(i) != null) {
                                    this.owner.fileItems.get(i).selected = true;
                                }
                            }
                        }
                    } else {
                        ArrayList arrayList2 = this.owner.fileItems;
                        if (arrayList2 != null && arrayList2.size() != 0) {
                            for (int i2 = 0; i2 < this.owner.fileItems.size(); i2++) {
                                this.owner.fileItems.get(i2).selected = false;
                            }
                        }
                    }
                    // Selection state is recomputed after the flags change so the owner's counters
                    // match the list before the adapter redraws.
                    this.owner.updateSelectionState();
                    if (this.owner.adapter != null) {
                        this.owner.adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AllDocCheckEvent fileCheckEvent2 = (AllDocCheckEvent) event;
                if (!fileCheckEvent2.type.equalsIgnoreCase("Excel")) {
                    return;
                }
                // A checked event marks the selected items as favourites; an unchecked one unmarks
                // them.
                if (fileCheckEvent2.checked) {
                    // A null stored favourite list is replaced by an empty one so the additions
                    // below still work.
                    ArrayList arrayList3 = FileUtils.getFavouriteList(this.owner.requireActivity());
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList();
                    }
                    ArrayList<String> arrayList4 = new ArrayList<>();
                    int i3 = 0;
                    int i4 = 0;
                    while (i4 < this.owner.fileItems.size()) {
                        if (this.owner.fileItems.get(i4).selected) {
                            // Only items not yet flagged as favourite are counted and added, so an
                            // item that was already marked is not stored a second time.
                            if (!this.owner.fileItems.get(i4).favourite) {
                                arrayList4.add(this.owner.fileItems.get(i4).path);
                                // Each new path goes in at index 0, so with a stored list [a, b]
                                // and new items c then d the saved list becomes [d, c, a, b].
                                arrayList3.add(0, this.owner.fileItems.get(i4).path);
                                i3++;
                            }
                            this.owner.fileItems.get(i4).favourite = true;
                        }
                        // Every item leaves selection, selected or not, so the list comes out of
                        // selection mode.
                        this.owner.fileItems.get(i4).selected = false;
                        this.owner.fileItems.get(i4).selectionMode = false;
                        i4++;
                    }
                    this.owner.adapter.notifyDataSetChanged();
                    // 8 is View.GONE; the selection bar is hidden and the count reset to match the
                    // cleared flags.
                    this.owner.selectionBar.setVisibility(8);
                    owner.selectedCount = 0;
                    if (owner.activityCallback != null) {
                        ((DocumentActivity) owner.activityCallback).updateSelection(0, true, false);
                    }
                    // The count picks the singular or plural string: three new marks show 3
                    // followed by the docments_marked text.
                    String str2 = " " + this.owner.getString(i3 == 1 ? R.string.document_marked : R.string.docments_marked);
                    Toast.makeText(this.owner.requireActivity(), i3 + str2, Toast.LENGTH_SHORT).show();
                    // Only the paths changed here are posted, with true meaning they were marked,
                    // and the list is saved after the post.
                    EventBus.getInstance().post(new SelectionChangedEvent("Excel", arrayList4, true));
                    FileUtils.saveFavouriteList(this.owner.requireActivity(), arrayList3);
                    return;
                }
                ArrayList arrayList5 = FileUtils.getFavouriteList(this.owner.requireActivity());
                if (arrayList5 == null) {
                    arrayList5 = new ArrayList();
                }
                ArrayList<String> arrayList6 = new ArrayList<>();
                int i5 = 0;
                for (int i6 = 0; i6 < this.owner.fileItems.size(); i6++) {
                    // An item is unmarked only when it is both selected and a favourite, and i5
                    // counts just those.
                    if (this.owner.fileItems.get(i6).selected && this.owner.fileItems.get(i6).favourite) {
                        this.owner.fileItems.get(i6).favourite = false;
                        i5++;
                        arrayList6.add(this.owner.fileItems.get(i6).path);
                        // remove(Object) drops only the first matching path from the stored list.
                        if (arrayList5.contains(this.owner.fileItems.get(i6).path)) {
                            arrayList5.remove(this.owner.fileItems.get(i6).path);
                        }
                    }
                    this.owner.fileItems.get(i6).selected = false;
                    this.owner.fileItems.get(i6).selectionMode = false;
                }
                this.owner.adapter.notifyDataSetChanged();
                this.owner.selectionBar.setVisibility(8);
                owner.selectedCount = 0;
                if (owner.activityCallback != null) {
                    ((DocumentActivity) owner.activityCallback).updateSelection(0, true, false);
                }
                // As in the marking branch, one unmark gives the singular string and any other
                // count, zero included, the plural.
                String str3 = " " + this.owner.getString(i5 == 1 ? R.string.document_unmarked : R.string.docments_unmarked);
                Toast.makeText(this.owner.requireActivity(), i5 + str3, Toast.LENGTH_SHORT).show();
                EventBus.getInstance().post(new SelectionChangedEvent("Excel", arrayList6, false));
                FileUtils.saveFavouriteList(this.owner.requireActivity(), arrayList5);
                return;
            // Every kind other than 0, 1 and 2 reaches this rename branch.
            default:
                FileRenameEvent2 fileRenameEvent = (FileRenameEvent2) event;
                // The rename applies only when both files are set and the new file exists on disk.
                if (fileRenameEvent.newFile == null || fileRenameEvent.oldFile == null || !fileRenameEvent.newFile.exists()) {
                    return;
                }
                // Both locals point to the same owner list.
                ArrayList arrayList7 = this.owner.fileItems;
                ArrayList arrayList8 = this.owner.fileItems;
                // The loop stops at the first item whose path matches the old path ignoring case
                // and gives it the new file's path and name.
                if (arrayList7 != null && arrayList7.size() != 0) {
                    int i7 = 0;
                    while (true) {
                        if (i7 >= arrayList8.size()) {
                            break;
                        } else if (fileRenameEvent.oldFile.getPath().equalsIgnoreCase(((FileItem2) arrayList8.get(i7)).path)) {
                            ((FileItem2) arrayList8.get(i7)).path = fileRenameEvent.newFile.getPath();
                            ((FileItem2) arrayList8.get(i7)).name = fileRenameEvent.newFile.getName();
                            break;
                        } else {
                            i7++;
                        }
                    }
                }
                if (this.owner.adapter != null) {
                    this.owner.adapter.notifyDataSetChanged();
                } else {
                    // Without an adapter the owner builds one instead of refreshing.
                    this.owner.setupAdapter();
                }
                // An empty or null list hides the RecyclerView and shows the empty layout (8 is
                // GONE, 0 is VISIBLE); otherwise the reverse.
                if (arrayList8 == null || arrayList8.size() == 0) {
                    this.owner.recyclerView.setVisibility(8);
                    this.owner.emptyLayout.setVisibility(0);
                    return;
                }
                this.owner.recyclerView.setVisibility(0);
                this.owner.emptyLayout.setVisibility(8);
                return;
        }
    }
}
