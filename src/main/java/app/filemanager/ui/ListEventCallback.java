/*
 * Handles event-bus objects for a document list fragment, one event class per mode. Mode 0 hands a
 * file list to removeDeletedFiles, 1 selects or clears every item, 2 adds selected items to
 * favourites or removes them, and any other value updates a renamed item. accept casts its
 * argument to the class for its mode, so an instance must only receive that class or it throws
 * ClassCastException. Modes 1 and 2 act only on type "Xml", mode 0 only on other non-empty types,
 * and the rename branch ignores the type.
 */
package app.filemanager.ui;

import io.reactivex.functions.Consumer;
import ads.AllDocCheckEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.R;

import callbacks.DocumentActivityCallback;
import model.FileItem2;
import bus.EventBus;

import java.io.File;
import java.util.ArrayList;

public final class ListEventCallback implements Consumer
{
    /**
     * Fragment whose item list, adapter, views and activity callback the branches read and change.
     */
    public final DocumentListFragment parent;

    public ListEventCallback(DocumentListFragment parent, int mode)
    {
        this.mode = mode;
        this.parent = parent;
    }

    /**
     * Selects the event class accept expects; set once in the constructor.
     */
    public final int mode;

    @Override
    public final void accept(Object object)
    {
        switch (mode){
            case 0:
                DocumentListEvent documentListEvent = (DocumentListEvent) object;

                // Null, empty and 'Xml' types, compared ignoring case, are skipped, as are events
                // with a null or empty file list.
                if (documentListEvent.type != null && !documentListEvent.type.equalsIgnoreCase("") && !documentListEvent.type.equalsIgnoreCase("Xml")) {
                    if (documentListEvent.files == null || documentListEvent.files.size() == 0) return;
                    new ArrayList<>();
                    // The event's file list is passed to the fragment as received.
                    parent.removeDeletedFiles(documentListEvent.files);
                }
                break;
            case 1:
                AllDocSelectionEvent allDocSelectionEvent = (AllDocSelectionEvent) object;

                // The event's type must be non-null here, since equalsIgnoreCase is called on it;
                // other types leave the list untouched.
                if (allDocSelectionEvent.type.equalsIgnoreCase("Xml")) {
                    if (allDocSelectionEvent.selected) {
                        // Selecting skips null entries and does nothing for a null or empty list.
                        if (parent.fileItems != null && parent.fileItems.size() != 0) {
                            for (int i = 0; i < parent.fileItems.size(); i++) {
                                if (parent.fileItems.get(i) != null) {
                                    parent.fileItems.get(i).selected = true;
                                }
                            }
                        }

                    } else {
                        if (parent.fileItems != null && parent.fileItems.size() != 0) {
                            for (int i = 0; i < parent.fileItems.size(); i++) {
                                parent.fileItems.get(i).selected = false;
                            }
                        }

                    }
                    // Selection state is recomputed after the flags change and before the redraw;
                    // with no adapter yet, only the flags and state change.
                    parent.updateSelectionState();
                    if (parent.adapter != null) {
                        parent.adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                AllDocCheckEvent allDocCheckEvent =(AllDocCheckEvent) object;

                if (allDocCheckEvent.type.equalsIgnoreCase("Xml")) {
                    // A checked event adds the selected items to favourites, an unchecked one
                    // removes them; both paths then end selection mode.
                    if (allDocCheckEvent.checked) {
                        // The stored favourites list, with null treated as empty, is changed here
                        // and saved at the end.
                        ArrayList<String> favList = FileUtils.getFavouriteList(parent.getContext());
                        if (favList == null) {
                            favList = new ArrayList();
                        }
                        // Collects the paths newly marked favourite for the SelectionChangedEvent
                        // posted below.
                        ArrayList<String> booleanList = new ArrayList();
                        int favCount = 0;
                        int x = 0;
                        while (true) {
                            if (x >= parent.fileItems.size()) {
                                break;
                            }

                            // Only selected items not yet flagged favourite are counted and added;
                            // inserting at index 0 reverses their order, so selecting A then B
                            // leaves the stored list starting B, A.
                            if (parent.fileItems.get(x).selected) {
                                if (!parent.fileItems.get(x).favourite) {
                                    booleanList.add(parent.fileItems.get(x).path);
                                    favList.add(0, parent.fileItems.get(x).path);
                                    favCount++;
                                }
                                // A selected item that was already favourite keeps the flag but is
                                // not counted or added again.
                                parent.fileItems.get(x).favourite = (true);
                            }
                            // Every item, selected or not, leaves selection mode.
                            parent.fileItems.get(x).selected = (false);
                            parent.fileItems.get(x).selectionMode = (false);
                            x++;
                        }
                        parent.adapter.notifyDataSetChanged();
                        // With selection over, the bar is hidden and the last selected index goes
                        // back to 0.
                        parent.selectionBar.setVisibility(View.GONE);
                        parent.lastSelectedIndex = 0;

                        DocumentActivityCallback documentActivityCallback = parent.activityCallback;
                        // The callback must be a DocumentActivity, since it is cast to that class
                        // before updateSelection is called.
                        if (documentActivityCallback != null) {
                            ((DocumentActivity) documentActivityCallback).updateSelection(0, true, false);
                        }
                        // Exactly one item picks the singular string; any other count, zero
                        // included, picks the plural, so 3 gives '3', a space and the plural text.
                        String message = favCount == 1 ? " " + parent.getString(R.string.item_added_to_fav) : " " + parent.getString(R.string.items_added_to_fav);
                        Context context = parent.getContext();
                        StringBuilder safe = new StringBuilder();
                        safe.append(favCount);
                        safe.append(message);
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, safe.toString(), 0).show();
                        // The event carries only the newly added paths and true; the favourites
                        // list is saved after it is posted.
                        EventBus.getInstance().post(new SelectionChangedEvent("Xml", booleanList, true));
                        FileUtils.saveFavouriteList(parent.getContext(), favList);
                    } else {
                        ArrayList<String> favourites = FileUtils.getFavouriteList(parent.getContext());
                        if (favourites == null) {
                            favourites = new ArrayList();
                        }

                        ArrayList<String> selectionList = new ArrayList();
                        int size = 0;
                        for (int x = 0; x < parent.fileItems.size(); x++) {
                            // Only items that are both selected and favourite are unflagged,
                            // counted and reported.
                            if (parent.fileItems.get(x).selected && parent.fileItems.get(x).favourite) {
                                parent.fileItems.get(x).favourite =(false);
                                size++;
                                selectionList.add(parent.fileItems.get(x).path);
                                // ArrayList.remove(Object) drops only the first entry equal to the
                                // path.
                                if (favourites.contains(parent.fileItems.get(x).path)) {
                                    favourites.remove(parent.fileItems.get(x).path);
                                }
                            }
                            parent.fileItems.get(x).selected = (false);
                            parent.fileItems.get(x).selectionMode = (false);
                        }
                        parent.adapter.notifyDataSetChanged();
                        parent.selectionBar.setVisibility(View.GONE);
                        parent.lastSelectedIndex = 0;

                        DocumentActivityCallback documentActivityCallback = parent.activityCallback;
                        if (documentActivityCallback != null) {
                            ((DocumentActivity) documentActivityCallback).updateSelection(0, true, false);
                        }
                        // Singular only for exactly one; removing nothing gives '0' with the
                        // plural text.
                        String message = size == 1 ? " " + parent.getString(R.string.item_removed_from_fav) : " " + parent.getString(R.string.items_removed_from_fav);
                        Toast.makeText(parent.getContext(), size + message, 0).show();
                        // Posts the removed paths with false, then saves the shortened favourites
                        // list.
                        EventBus.getInstance().post(new SelectionChangedEvent("Xml", selectionList, false));
                        FileUtils.saveFavouriteList(parent.getContext(), favourites);
                    }
                }
                break;
            default:
                FileRenameEvent2 fileRenameEvent2 = (FileRenameEvent2) object;

                // Acts only when both files are given and oldFile exists on disk; the event type
                // is not checked.
                if (fileRenameEvent2.oldFile != null && fileRenameEvent2.newFile != null && fileRenameEvent2.oldFile.exists()) {
                    DocumentListFragment parent = this.parent;

                    ArrayList<FileItem2> arrayList = parent.fileItems;
                    // Both locals refer to the same fileItems list.
                    ArrayList<FileItem2> arrayList2 = parent.fileItems;

                    if (arrayList != null && arrayList.size() != 0) {
                        for (int i = 0; i < arrayList2.size(); i++) {
                            // The first item whose path equals newFile's path, ignoring case,
                            // takes oldFile's path and name; later matches are left as they are.
                            if (fileRenameEvent2.newFile.getPath().equalsIgnoreCase(arrayList2.get(i).path)) {
                                File renamedFile = fileRenameEvent2.oldFile;
                                arrayList2.get(i).path = renamedFile.getPath();
                                arrayList2.get(i).name = renamedFile.getName();
                                break;
                            }
                        }
                    }
                    // With no adapter yet, setupAdapter is called in place of a refresh.
                    RecyclerView.Adapter adapter = parent.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        parent.setupAdapter();
                    }
                    // A null or empty list shows the empty layout in place of the recycler view.
                    if (arrayList2 == null || arrayList2.size() == 0) {
                        parent.recyclerView.setVisibility(View.GONE);
                        parent.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        parent.recyclerView.setVisibility(View.VISIBLE);
                        parent.emptyLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
}
