/*
 * Applies one kind of event to the host DocumentFragment's files list, as an RxJava Consumer; arg
 * is cast to the event class for that kind. Kind 0 removes a DocumentListEvent's paths unless its
 * type is null, empty or Text. Kinds 1 and 2 act only on Text-type events. Kind 1 selects or
 * clears every item. Kind 2 adds or removes the selected items as favourites, shows a count toast,
 * posts a SelectionChangedEvent with the changed paths and saves the stored favourite list. Any
 * other kind applies a FileRenameEvent2 to the matching entry.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.R;

import android.view.View;
import android.widget.Toast;

import bus.EventBus;
import ads.AllDocCheckEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;
import model.FileItem2;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

public final class SelectionCallback implements io.reactivex.functions.Consumer {

    public final int kind;

    public SelectionCallback(DocumentFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final DocumentFragment host;

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0: {
                DocumentListEvent listEvt = (DocumentListEvent) arg;
                    String subName = listEvt.type;
                    if (subName != null) {
                        if (!subName.equalsIgnoreCase("")) {
                            if (!subName.equalsIgnoreCase("Text")) {
                                // removeFiles receives the event's paths; a null or empty list is
                                // skipped.
                                ArrayList<String> removedPaths = listEvt.files;
                                if (removedPaths != null) {
                                    if (removedPaths.size() != 0) {
                                        ArrayList fileList = new ArrayList();
                                        host.removeFiles(removedPaths);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            case 1: {
                AllDocSelectionEvent selEvt = (AllDocSelectionEvent) arg;
                String subName = selEvt.type;
                if (subName.equalsIgnoreCase("Text")) {
                    boolean selectAll = selEvt.selected;
                    if (selectAll) {
                        // Select all files
                        if (host.files != null && host.files.size() != 0) {
                            // Null entries are left as they are when selecting all.
                            for (int j = 0; j < host.files.size(); j++) {
                                if (host.files.get(j) != null) {
                                    host.files.get(j).selected = true;
                                }
                            }
                        }
                    } else {
                        // Deselect all files
                        if (host.files != null && host.files.size() != 0) {
                            for (int j = 0; j < host.files.size(); j++) {
                                host.files.get(j).selected = false;
                            }
                        }
                    }
                    // Update adapter and selection bar
                    host.updateSelectionUi();
                    if (host.adapter != null) {
                        host.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 2: {
                AllDocCheckEvent checkEvt = (AllDocCheckEvent) arg;
                String subName = checkEvt.type;
                boolean addFavorite = checkEvt.checked;
                if (subName.equalsIgnoreCase("Text")) {
                    if (addFavorite) {
                        // Mark all selected files as favorites
                        ArrayList<String> favorites2 = FileUtils.getFavouriteList(host.getActivity());
                        if (favorites2 == null) {
                            favorites2 = new ArrayList();
                        }
                        ArrayList sendFilesPaths = new ArrayList();
                        int addedCount = 0;
                        // Every item is visited: selected ones become favourites, and every item
                        // ends up deselected with selection mode off.
                        for (int i = 0; i < host.files.size(); i++) {
                            if (host.files.get(i).selected) {
                                // Add to favorites if not already
                                if (host.files.get(i).favourite == false) {
                                    sendFilesPaths.add(host.files.get(i).path);
                                    favorites2.add(0, host.files.get(i).path);
                                    ++addedCount;
                                }
                                // Mark as favorite in UI
                                host.files.get(i).favourite = true;
                            }
                            // Deselect all after marking
                            host.files.get(i).selected = false;
                            host.files.get(i).selectionMode = false;
                        }
                        host.adapter.notifyDataSetChanged();
                        host.selectionBar.setVisibility(8);
                        // After the loop the bar is hidden (8 is View.GONE) and the count reset;
                        // the host activity, if there is one, is told through updateSelection(0,
                        // true, false).
                        host.selectedCount = 0;
                        if (host.host != null) {
                            ((DocumentActivity) host.host).updateSelection(0, true, false);
                        }

                        // Singular text is used only when the count is exactly 1; both 0 and 2
                        // take the plural, for example "2 " followed by items_added.
                        String totalToastText = addedCount + (addedCount == 1 ? " " + host.getString(R.string.item_added) : " " + host.getString(R.string.items_added));
                        Toast.makeText(host.getActivity(), totalToastText, Toast.LENGTH_SHORT).show();

                        EventBus bus = EventBus.getInstance();
                        // The event carries only the newly marked paths and true, and it is posted
                        // before the stored list is saved.
                        SelectionChangedEvent changedEvt = new SelectionChangedEvent("Text", sendFilesPaths, true);
                        bus.post(changedEvt);

                        FileUtils.saveFavouriteList(host.getActivity(), favorites2);
                    } else {
                        // Remove selected files from favorites
                        ArrayList<String> favorites = FileUtils.getFavouriteList(host.getActivity());
                        if (favorites == null) {
                            favorites = new ArrayList();
                        }
                        ArrayList sendFilesPaths = new ArrayList();
                        int removedCount = 0;
                        for (int i = 0; i < host.files.size(); i++) {
                            if (host.files.get(i).selected) {
                                // Remove only if already favorite
                                if (host.files.get(i).favourite) {
                                    host.files.get(i).favourite = false;
                                    ++removedCount;
                                    sendFilesPaths.add(host.files.get(i).path);

                                    // Remove from list if present
                                    if (favorites.contains(host.files.get(i).path)) {
                                        // ArrayList.remove(Object) drops only the first occurrence
                                        // of the path.
                                        favorites.remove(host.files.get(i).path);
                                    }
                                }
                            }
                            // Deselect all regardless of action
                            host.files.get(i).selected = false;
                            host.files.get(i).selectionMode = false;
                        }
                        host.adapter.notifyDataSetChanged();
                        host.selectionBar.setVisibility(8);
                        host.selectedCount = 0;
                        if (host.host != null) {
                            ((DocumentActivity) host.host).updateSelection(0, true, false);
                        }

                        String totalToastText = removedCount + (removedCount == 1 ? " " + host.getString(R.string.item_removed) : " " + host.getString(R.string.items_removed));
                        Toast.makeText(host.getActivity(), totalToastText, Toast.LENGTH_SHORT).show();

                        EventBus bus = EventBus.getInstance();
                        // The event carries only the unmarked paths and false.
                        SelectionChangedEvent changedEvt = new SelectionChangedEvent("Text", sendFilesPaths, false);
                        bus.post(changedEvt);

                        FileUtils.saveFavouriteList(host.getActivity(), favorites);
                    }
                }
                break;
            }
            default: {
                FileRenameEvent2 renameEvt = (FileRenameEvent2) arg;
                    File newFile = renameEvt.newFile;
                    if (newFile != null) {
                        File oldFile = renameEvt.oldFile;
                        if (oldFile != null) {
                            // Nothing changes unless both files are given and the new file exists
                            // on disk.
                            if (newFile.exists()) {
                                ArrayList<FileItem2> newList = host.files;
                                ArrayList<FileItem2> rd3List = host.files;
                                if (newList != null) {
                                    if (newList.size() != 0) {
                                        for (int k = 0; k < rd3List.size(); k++) {
                                            // Paths are compared ignoring case, and only the first
                                            // matching entry gets the new path and name.
                                            if (oldFile.getPath().equalsIgnoreCase(rd3List.get(k).path)) {
                                                // Update old file list entry with new path
                                                FileItem2 file2 = rd3List.get(k);
                                                file2.path = newFile.getPath();

                                                // Update the name in the file list
                                                rd3List.get(k).name = newFile.getName();
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Without an adapter, updateList is used to rebuild the view.
                                if (host.adapter != null) {
                                    host.adapter.notifyDataSetChanged();
                                } else {
                                    host.updateList();
                                }
                                // A non-empty list shows the list view and hides the empty layout;
                                // an empty one does the reverse.
                                if (rd3List != null && rd3List.size() != 0) {
                                    host.fileList.setVisibility(View.VISIBLE);
                                    host.emptyLayout.setVisibility(View.GONE);
                                } else {
                                    host.fileList.setVisibility(View.GONE);
                                    host.emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    break;
                }
        }
    }
}
