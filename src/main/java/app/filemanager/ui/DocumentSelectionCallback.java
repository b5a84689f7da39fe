/*
 * Applies RxJava values to a document list fragment's fileItems, with kind choosing the handler.
 * Kind 0 removes deleted files, 1 selects or deselects every item, 2 adds or removes favourites
 * for the selected items, and any other value applies a rename. Favourite changes go in order:
 * item flags first, then a toast and a SelectionChangedEvent on the EventBus, and last the saved
 * favourites list via FileUtils. Branches 1 and 2 act only on events whose type is "Word",
 * ignoring case.
 */
package app.filemanager.ui;

import android.view.View;
import android.widget.Toast;

import ads.AllDocCheckEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;
import bus.EventBus;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import model.FileItem2;

import java.util.ArrayList;

public final class DocumentSelectionCallback implements io.reactivex.functions.Consumer {

    /**
     * Fixed at construction; it selects the branch of accept and the event type each value is cast
     * to.
     */
    public final int kind;

    public final DocumentListFragment owner;

    public DocumentSelectionCallback(DocumentListFragment ownerVal, int kindVal) {
        this.kind = kindVal;
        this.owner = ownerVal;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                DocumentListEvent documentListEvent = (DocumentListEvent) obj;
                // This filter is the opposite of the other branches: a null, empty or "Word" type
                // is ignored. Only other types with a non-empty file list reach
                // removeDeletedFiles.
                if (!(documentListEvent.type == null || documentListEvent.type.equalsIgnoreCase("") || documentListEvent.type.equalsIgnoreCase("Word"))) {
                    if (documentListEvent.files != null && documentListEvent.files.size() != 0) {
                        new ArrayList();
                        this.owner.removeDeletedFiles(documentListEvent.files);
                    }
                }
                return;
            }

            case 1: {
                AllDocSelectionEvent allDocSelectionEvent = (AllDocSelectionEvent) obj;
                int i;

                if (allDocSelectionEvent.type.equalsIgnoreCase("Word")) {
                    if (allDocSelectionEvent.selected) {
                        if (!(this.owner.fileItems == null || this.owner.fileItems.size() == 0)) {
                            for (i = 0; i < this.owner.fileItems.size(); i++) {
                                // Selecting skips null entries; the deselect loop below has no
                                // such check and expects every entry to be non-null.
                                if (this.owner.fileItems.get(i) != null) {
                                    this.owner.fileItems.get(i).selected = true;
                                }
                            }
                        }
                    } else if (!(this.owner.fileItems == null || this.owner.fileItems.size() == 0)) {
                        for (i = 0; i < this.owner.fileItems.size(); i++) {
                            this.owner.fileItems.get(i).selected = false;
                        }
                    }
                    // Called before the adapter refresh, and even when fileItems is null or empty.
                    this.owner.updateSelectionState();
                    if (this.owner.adapter != null) {
                        this.owner.adapter.notifyDataSetChanged();
                    }
                }
                return;
            }

            case 2: {
                int i;
                int i2;
                AllDocCheckEvent allDocCheckEvent = (AllDocCheckEvent) obj;
                if (allDocCheckEvent.type.equalsIgnoreCase("Word")) {
                    ArrayList arrayList;
                    ArrayList arrayList2;
                    if (allDocCheckEvent.checked) {
                        arrayList = FileUtils.getFavouriteList(this.owner.getActivity());
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList2 = new ArrayList();
                        i = 0;
                        // owner.items and owner.adapter must be non-null here, as they are used
                        // without checks. Every item, selected or not, leaves with selected and
                        // selectionMode cleared.
                        for (i2 = 0; i2 < this.owner.fileItems.size(); i2++) {
                            // An item is counted, and its path recorded, only if it was selected
                            // and not yet a favourite. For example, three selected items of which
                            // one is already a favourite give i = 2 and two paths in arrayList2.
                            if (this.owner.fileItems.get(i2).selected) {
                                if (!this.owner.fileItems.get(i2).favourite) {
                                    arrayList2.add(this.owner.fileItems.get(i2).path);
                                    // Prepending puts the newest favourites at the head of the
                                    // saved list.
                                    arrayList.add(0, this.owner.fileItems.get(i2).path);
                                    i++;
                                }
                                this.owner.fileItems.get(i2).favourite = true;
                            }
                            this.owner.fileItems.get(i2).selected = false;
                            this.owner.fileItems.get(i2).selectionMode = false;
                        }
                        this.owner.adapter.notifyDataSetChanged();
                        this.owner.selectionBar.setVisibility(View.GONE);
                        this.owner.selectedCount = 0;
                        if (this.owner.activityCallback != null) {
                            ((DocumentActivity) this.owner.activityCallback).updateSelection(0, true, false);
                        }
                        String str2;
                        // Exactly one change picks one string resource; zero or several pick the
                        // other, and the toast shows the count before it.
                        if (i == 1) {
                            str2 = this.owner.getString(2131951992);
                        } else {
                            str2 = this.owner.getString(2131951995);
                        }

                        Toast.makeText(this.owner.getActivity(), i + " " + str2, Toast.LENGTH_SHORT).show();
                        // The event carries only the newly favourited paths, not every selected
                        // one, and is posted before the list is saved.
                        EventBus.getInstance().post(new SelectionChangedEvent("Word", arrayList2, true));

                        FileUtils.saveFavouriteList(this.owner.getActivity(), arrayList);
                        return;
                    }
                    // The unchecked path mirrors the branch above, but it clears favourite on
                    // selected favourites and counts only those.
                    arrayList = FileUtils.getFavouriteList(this.owner.getActivity());
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList2 = new ArrayList();
                    i = 0;
                    for (i2 = 0; i2 < this.owner.fileItems.size(); i2++) {
                        if (this.owner.fileItems.get(i2).selected && this.owner.fileItems.get(i2).favourite) {
                            this.owner.fileItems.get(i2).favourite = false;
                            i++;
                            arrayList2.add(this.owner.fileItems.get(i2).path);
                            // ArrayList.remove(Object) drops only the first equal entry, so a path
                            // stored twice keeps one copy. This match is case-sensitive, unlike
                            // the path check in the rename branch.
                            if (arrayList.contains(this.owner.fileItems.get(i2).path)) {
                                arrayList.remove(this.owner.fileItems.get(i2).path);
                            }
                        }
                        this.owner.fileItems.get(i2).selected = false;
                        this.owner.fileItems.get(i2).selectionMode = false;
                    }
                    this.owner.adapter.notifyDataSetChanged();
                    this.owner.selectionBar.setVisibility(View.GONE);
                    this.owner.selectedCount = 0;
                    if (this.owner.activityCallback != null) {
                        ((DocumentActivity) this.owner.activityCallback).updateSelection(0, true, false);
                    }
                    String str3;
                    if (i == 1) {
                        str3 = this.owner.getString(2131951993);
                    } else {
                        str3 = this.owner.getString(2131951996);
                    }

                    Toast.makeText(this.owner.getActivity(), i + " " + str3, Toast.LENGTH_SHORT).show();
                    // Posts false with only the paths just un-favourited, for subscribers to clear
                    // those flags.
                    EventBus.getInstance().post(new SelectionChangedEvent("Word", arrayList2, false));

                    FileUtils.saveFavouriteList(this.owner.getActivity(), arrayList);
                    return;
                }
                return;
            }

            // Any kind other than 0, 1 or 2 expects a FileRenameEvent2. Nothing happens unless
            // both files are non-null and the new file exists on disk.
            default: {
                FileRenameEvent2 fileRenameEvent2 = (FileRenameEvent2) obj;
                if (!(fileRenameEvent2.newFile == null || fileRenameEvent2.oldFile == null)) {
                    ArrayList<FileItem2> fileItemArrayList2 = this.owner.fileItems;
                    if (fileRenameEvent2.newFile.exists()) {

                        if (!(fileItemArrayList2 == null || fileItemArrayList2.size() == 0)) {
                            for (int i4 = 0; i4 < fileItemArrayList2.size(); i4++) {
                                // Only the first item whose path equals the old path, ignoring
                                // case, is updated. Renaming /docs/a.doc to /docs/b.doc sets path
                                // to /docs/b.doc and name to b.doc, while size, lastModified and
                                // mimeType keep their old values.
                                if (fileRenameEvent2.oldFile.getPath().equalsIgnoreCase(fileItemArrayList2.get(i4).path)) {
                                    fileItemArrayList2.get(i4).path = fileRenameEvent2.newFile.getPath();
                                    fileItemArrayList2.get(i4).name = fileRenameEvent2.newFile.getName();
                                    break;
                                }
                            }
                        }
                        // Creates the adapter if absent, then shows the list or the empty layout
                        // depending on whether fileItems has entries.
                        if (owner.adapter != null) {
                            owner.adapter.notifyDataSetChanged();
                        } else {
                            owner.setupAdapter();
                        }
                        if (fileItemArrayList2 == null || fileItemArrayList2.size() == 0) {
                            this.owner.recyclerView.setVisibility(View.GONE);
                            this.owner.emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            this.owner.recyclerView.setVisibility(View.VISIBLE);
                            this.owner.emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
        }
    }
}
