/*
 * Applies event-bus events to a document list fragment, one Consumer per event kind fixed at
 * construction. Kind 0 drops deleted files, 1 selects or deselects all rows, 2 adds the selected
 * rows to favourites or removes them, and any other kind applies a rename. Each branch casts the
 * incoming object to its event class and changes the fragment's shared documents list and
 * FileItem2 flags in place, then refreshes the adapter and related views. Kinds 1 and 2 act only
 * on type "Pdf", kind 0 only on a non-empty type other than "Pdf", and the rename kind checks no
 * type.
 */
package app.filemanager.ui;

import android.view.View;
import android.widget.Toast;

import ads.AllDocCheckEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;

import io.reactivex.functions.Consumer;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.R;

import java.io.File;
import java.util.ArrayList;

import bus.EventBus;
import callbacks.DocumentActivityCallback;
import model.FileItem2;

/**
 * Each branch casts to a fixed event class, so a handler must only receive the event class its
 * kind expects or accept throws ClassCastException.
 */
public final class DocumentEventHandler2 implements Consumer {
    public final int kind;
    public final DocumentListFragment2 fragment;

    public DocumentEventHandler2(DocumentListFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                DocumentListEvent event = (DocumentListEvent) o;
                String type = event.type;
                // A null or empty type and any casing of "Pdf" are ignored; for example type "Doc"
                // with two files reaches removeDeletedFiles, while "PDF" does nothing.
                if (type != null && !type.equalsIgnoreCase("") && !event.type.equalsIgnoreCase("Pdf")) {
                    ArrayList items = event.files;
                    if (items != null && items.size() != 0) {
                        ArrayList business_temps = new ArrayList<>();
                        fragment.removeDeletedFiles(items);
                    }
                }
                return;
            }
            case 1: {
                // Select or deselect every document in the list
                AllDocSelectionEvent event = (AllDocSelectionEvent) o;
                // Types are compared ignoring case; a null type throws NullPointerException here.
                if (event.type.equalsIgnoreCase("Pdf")) {
                    if (event.selected) {
                        ArrayList items = fragment.documents;
                        if (items != null && items.size() != 0) {
                            for (int i = 0; i < this.fragment.documents.size(); i++) {
                                // Null entries are skipped while selecting.
                                if (this.fragment.documents.get(i) != null) {
                                    this.fragment.documents.get(i).selected = true;
                                }
                            }
                        }
                    } else {
                        ArrayList items = fragment.documents;
                        if (items != null && items.size() != 0) {
                            for (int i = 0; i < this.fragment.documents.size(); i++) {
                                this.fragment.documents.get(i).selected = false;
                            }
                        }
                    }
                    // The selection UI is refreshed after every flag has changed so it reads the
                    // new state; when the adapter is null only that UI updates.
                    this.fragment.updateSelectionUi();
                    RecyclerView.Adapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 2: {
                // Add the selected documents to the favourites or remove them from it
                AllDocCheckEvent event = (AllDocCheckEvent) o;
                if (event.type.equalsIgnoreCase("Pdf")) {
                    if (event.checked) {
                        // The stored favourites are loaded, or started as an empty list when none
                        // come back, then edited in the loop and written back by saveFavouriteList
                        // at the end.
                        ArrayList favouriteList = FileUtils.getFavouriteList(fragment.getActivity());
                        if (favouriteList == null) {
                            favouriteList = new ArrayList();
                        }
                        ArrayList arrayList2 = new ArrayList();
                        int count = 0;
                        // Every row leaves selection mode in this loop, selected or not. Only
                        // selected rows that are not yet favourite are counted and collected: with
                        // three selected rows of which one is already favourite, count is 2, two
                        // paths are prepended and all three end up favourite.
                        for (int i = 0; i < fragment.documents.size(); i++) {
                            if (fragment.documents.get(i).selected) {
                                if (!fragment.documents.get(i).favourite) {
                                    arrayList2.add(fragment.documents.get(i).path);
                                    // Inserting at index 0 puts the newest favourites first in the
                                    // stored list.
                                    favouriteList.add(0, fragment.documents.get(i).path);
                                    count++;
                                }
                                fragment.documents.get(i).favourite = true;
                            }
                            fragment.documents.get(i).selected = false;
                            fragment.documents.get(i).selectionMode = false;
                        }
                        // Adapter, selection bar and counter are reset together, and the host is
                        // told the count is now zero; documentHost is cast to DocumentActivity, so
                        // the host must be that class.
                        fragment.adapter.notifyDataSetChanged();
                        fragment.selectionLayout.setVisibility(View.GONE);
                        fragment.selectedCount = 0;
                        DocumentActivityCallback activityCallback = fragment.documentHost;
                        if (activityCallback != null) {
                            ((DocumentActivity) activityCallback).updateSelection(0, true, false);
                        }
                        // The singular text is used only for exactly one file; a count of 0 gets
                        // the plural text.
                        int textId = count == 1 ? R.string.file_added_to_favourite : R.string.files_added_to_favourite;
                        Toast.makeText(fragment.getActivity(), count + " " + fragment.getString(textId), Toast.LENGTH_SHORT).show();
                        // Listeners receive only the paths newly added in this pass, with true
                        // marking an addition.
                        EventBus.getInstance().post(new SelectionChangedEvent("Pdf", arrayList2, true));
                        FileUtils.saveFavouriteList(fragment.getActivity(), favouriteList);
                    } else {
                        ArrayList favouriteList2 = FileUtils.getFavouriteList(fragment.getActivity());
                        if (favouriteList2 == null) {
                            favouriteList2 = new ArrayList();
                        }
                        ArrayList arrayList4 = new ArrayList();
                        int count = 0;
                        for (int i = 0; i < fragment.documents.size(); i++) {
                            // Only rows both selected and favourite are unflagged and counted.
                            // ArrayList.remove(Object) drops just the first matching path from the
                            // stored list.
                            if (fragment.documents.get(i).selected && fragment.documents.get(i).favourite) {
                                fragment.documents.get(i).favourite = false;
                                count++;
                                arrayList4.add(fragment.documents.get(i).path);
                                if (favouriteList2.contains(fragment.documents.get(i).path)) {
                                    favouriteList2.remove(fragment.documents.get(i).path);
                                }
                            }
                            fragment.documents.get(i).selected = false;
                            fragment.documents.get(i).selectionMode = false;
                        }
                        fragment.adapter.notifyDataSetChanged();
                        fragment.selectionLayout.setVisibility(View.GONE);
                        fragment.selectedCount = 0;
                        DocumentActivityCallback activityCallback = fragment.documentHost;
                        if (activityCallback != null) {
                            ((DocumentActivity) activityCallback).updateSelection(0, true, false);
                        }
                        int textId = count == 1 ? R.string.file_removed_from_favourite : R.string.files_removed_from_favourite;
                        Toast.makeText(fragment.getActivity(), count + " " + fragment.getString(textId), Toast.LENGTH_SHORT).show();
                        // false marks these paths as removed from favourites.
                        EventBus.getInstance().post(new SelectionChangedEvent("Pdf", arrayList4, false));
                        FileUtils.saveFavouriteList(fragment.getActivity(), favouriteList2);
                    }
                }
                return;
            }
            default: {
                // A file was renamed: update the matching entry
                FileRenameEvent2 event = (FileRenameEvent2) o;
                File newFile = event.newFile;
                File oldFile;
                // The rename applies only when both files are given and the new file exists on
                // disk; otherwise the event is ignored, with no view refresh.
                if (newFile != null && (oldFile = event.oldFile) != null && newFile.exists()) {
                    ArrayList items = fragment.documents;
                    // Both locals refer to the same fragment.documents list.
                    ArrayList selectedItems = fragment.documents;
                    if (items != null && items.size() != 0) {
                        int i = 0;
                        while (true) {
                            if (i >= selectedItems.size()) break;
                            // Paths are compared ignoring case, and only the first matching row
                            // takes the new file's path and name before the loop stops.
                            if (oldFile.getPath().equalsIgnoreCase(((FileItem2) selectedItems.get(i)).path)) {
                                File file = event.newFile;
                                ((FileItem2) selectedItems.get(i)).path = file.getPath();
                                ((FileItem2) selectedItems.get(i)).name = file.getName();
                                break;
                            }
                            i++;
                        }
                    }
                    // When no adapter exists yet, setupAdapter builds one instead of notifying.
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        fragment.setupAdapter();
                    }
                    // The list is shown when documents has rows, otherwise the empty layout is
                    // shown.
                    if (selectedItems != null && selectedItems.size() != 0) {
                        fragment.recyclerView.setVisibility(View.VISIBLE);
                        fragment.emptyLayout.setVisibility(View.GONE);
                    } else {
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }
}
