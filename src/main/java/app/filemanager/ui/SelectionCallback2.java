/*
 * Consumes bus events for a DocumentFragment; the type field chooses which event class the
 * argument is cast to and which branch runs. The starring branch updates each selected item's
 * favourite flag, saves the changed favourite list and clears the selection. It then notifies the
 * host activity and posts a SelectionChangedEvent tagged "ALLDoc" with the changed paths, a tag
 * that DocumentUpdateCallback skips. The other branches select or deselect every item, drop files
 * removed elsewhere, or update the path and name of a renamed item, and then refresh the view.
 */
package app.filemanager.ui;

import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.R;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import ads.AllDocCheckEvent;
import ads.AllDocSelectionEvent;
import ads.DocumentListEvent;
import ads.FileRenameEvent2;
import ads.SelectionChangedEvent;
import bus.EventBus;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import model.FileItem2;

// 0: document list update, 1: select or deselect all, 2: star or unstar the selection, other: file renamed
public final class SelectionCallback2 implements Consumer {
    public final int type;
    public final DocumentFragment fragment;

    public SelectionCallback2(final DocumentFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 2: {
                final AllDocCheckEvent allDocCheckEvent = (AllDocCheckEvent) o;
                if (allDocCheckEvent.type.equalsIgnoreCase("ALLDoc")) {
                    // checked true stars the selection and false unstars it; both paths clear
                    // selection state on every item and save the favourite list.
                    if (allDocCheckEvent.checked) {
                        final DocumentFragment fragment = this.fragment;
                        ArrayList<String> list;
                        if ((list = FileUtils.getFavouriteList(fragment.getActivity())) == null) {
                            list = new ArrayList<String>();
                        }
                        // Holds the paths newly starred in this call; selected items that are
                        // already favourite are neither added nor counted, so three selected items
                        // with one already starred give a count of 2.
                        final ArrayList<String> list2 = new ArrayList<String>();
                        int count = 0;
                        int index = 0;
                        int total;
                        // total is copied from count at the top of each pass, so when the loop
                        // breaks it holds the final count.
                        while (true) {
                            total = count;
                            if (index >= this.fragment.files.size()) {
                                break;
                            }
                            int newCount;
                            if (this.fragment.files.get(index).selected) {
                                if (!this.fragment.files.get(index).favourite) {
                                    list2.add(this.fragment.files.get(index).path);
                                    // Each newly starred path is inserted at the front of the
                                    // saved list, so the last item visited ends up first.
                                    list.add(0, this.fragment.files.get(index).path);
                                    newCount = count + 1;
                                } else {
                                    newCount = count;
                                }
                                this.fragment.files.get(index).favourite = true;
                                count = newCount;
                            }
                            // Selection and selection mode are cleared on every item, not only on
                            // the selected ones.
                            this.fragment.files.get(index).selected = false;
                            this.fragment.files.get(index).selectionMode = false;
                            ++index;
                        }
                        this.fragment.adapter.notifyDataSetChanged();
                        this.fragment.selectionBar.setVisibility(8);
                        this.fragment.selectedCount = 0;
                        final DocumentFragment host = this.fragment;
                        // Precondition: a non-null host must be a DocumentActivity for this cast;
                        // it then receives 0, true and false once the selection has been cleared.
                        if (host.host != null) {
                            ((DocumentActivity) host.host).updateSelection(0, true, false);
                        }
                        String s;
                        // The singular message is used only for exactly one changed item, so a
                        // count of 0 also takes the plural string.
                        if (total == 1) {
                            s = " " + this.fragment.getString(R.string.file_marked_as_starred);
                        } else {
                            s = " " + this.fragment.getString(R.string.files_marked_as_starred);
                        }
                        Toast.makeText(this.fragment.getActivity(), total + s, 0).show();
                        // Posts only the changed paths with favourite true, then saves the full
                        // updated list; the event goes out before the save.
                        EventBus.getInstance().post(new SelectionChangedEvent("ALLDoc", list2, true));
                        FileUtils.saveFavouriteList(this.fragment.getActivity(), list);
                        break;
                    } else {
                        final DocumentFragment fragment = this.fragment;
                        ArrayList<String> list3;
                        if ((list3 = FileUtils.getFavouriteList(fragment.getActivity())) == null) {
                            list3 = new ArrayList<String>();
                        }
                        // Holds the paths unstarred in this call; only selected items that were
                        // favourite are flipped, counted and removed from the saved list.
                        final ArrayList<String> list4 = new ArrayList<String>();
                        int index = 0;
                        int count = 0;
                        int total;
                        while (true) {
                            total = count;
                            if (index >= this.fragment.files.size()) {
                                break;
                            }
                            int newCount = count;
                            if (this.fragment.files.get(index).selected) {
                                newCount = count;
                                if (this.fragment.files.get(index).favourite) {
                                    this.fragment.files.get(index).favourite = false;
                                    newCount = count + 1;
                                    list4.add(this.fragment.files.get(index).path);
                                    // ArrayList.remove(Object) drops only the first occurrence of
                                    // the path, and only if the path is present.
                                    if (list3.contains(this.fragment.files.get(index).path)) {
                                        list3.remove(this.fragment.files.get(index).path);
                                    }
                                }
                            }
                            this.fragment.files.get(index).selected = false;
                            this.fragment.files.get(index).selectionMode = false;
                            ++index;
                            count = newCount;
                        }
                        this.fragment.adapter.notifyDataSetChanged();
                        this.fragment.selectionBar.setVisibility(8);
                        this.fragment.selectedCount = 0;
                        final DocumentFragment host = this.fragment;
                        if (host.host != null) {
                            ((DocumentActivity) host.host).updateSelection(0, true, false);
                        }
                        String s2;
                        if (total == 1) {
                            s2 = " " + this.fragment.getString(R.string.file_marked_as_un_starred);
                        } else {
                            s2 = " " + this.fragment.getString(R.string.files_marked_as_un_starred);
                        }
                        Toast.makeText(this.fragment.getActivity(), total + s2, 0).show();
                        // Same ending as the starring branch, but the event carries favourite
                        // false and the reduced list is saved.
                        EventBus.getInstance().post(new SelectionChangedEvent("ALLDoc", list4, false));
                        FileUtils.saveFavouriteList(this.fragment.getActivity(), list3);
                        break;
                    }
                }
                break;
            }
            case 1: {
                final AllDocSelectionEvent allDocSelectionEvent = (AllDocSelectionEvent) o;
                if (allDocSelectionEvent.type.equalsIgnoreCase("ALLDoc")) {
                    // Select-all sets selected on each non-null item, while deselect-all expects
                    // no null items; neither path touches selectionMode.
                    if (allDocSelectionEvent.selected) {
                        final DocumentFragment fragment = this.fragment;
                        if (fragment.files != null && fragment.files.size() != 0) {
                            for (int i = 0; i < this.fragment.files.size(); ++i) {
                                if (this.fragment.files.get(i) != null) {
                                    this.fragment.files.get(i).selected = true;
                                }
                            }
                        }
                    } else {
                        final DocumentFragment fragment = this.fragment;
                        if (fragment.files != null && fragment.files.size() != 0) {
                            for (int i = 0; i < this.fragment.files.size(); ++i) {
                                this.fragment.files.get(i).selected = false;
                            }
                        }
                    }
                    // updateSelectionUi runs after the flags change so it sees the new selection;
                    // the adapter is refreshed afterwards if it exists.
                    this.fragment.updateSelectionUi();
                    if (this.fragment.adapter != null) {
                        this.fragment.adapter.notifyDataSetChanged();
                    }
                    break;
                }
                break;
            }
            case 0: {
                final DocumentListEvent documentListEvent = (DocumentListEvent) o;
                // Only events with a non-null, non-empty type other than "ALLDoc" are applied, and
                // their files are removed from this fragment's list through removeFiles.
                if (documentListEvent.type != null) {
                    if (!documentListEvent.type.equalsIgnoreCase("")) {
                        if (!documentListEvent.type.equalsIgnoreCase("ALLDoc")) {
                            ArrayList<File> files;
                            if (documentListEvent.files == null) {
                                files = new ArrayList<File>();
                            } else {
                                files = documentListEvent.files;
                            }
                            if (files.size() != 0) {
                                this.fragment.removeFiles(files);
                            }
                        }
                        break;
                    }
                }
                break;
            }
            default: {
                final FileRenameEvent2 fileRenameEvent2 = (FileRenameEvent2) o;
                // A rename applies only when both files are given and the new one exists on disk;
                // the first item whose path matches the old path, ignoring case, takes the new
                // path and name.
                if (fileRenameEvent2.newFile != null && fileRenameEvent2.oldFile != null && fileRenameEvent2.newFile.exists()) {
                    final ArrayList<FileItem2> items = this.fragment.files;
                    if (items != null && items.size() != 0) {
                        for (int i = 0; i < items.size(); ++i) {
                            if (fileRenameEvent2.oldFile.getPath().equalsIgnoreCase(items.get(i).path)) {
                                items.get(i).path = fileRenameEvent2.newFile.getPath();
                                items.get(i).name = fileRenameEvent2.newFile.getName();
                                break;
                            }
                        }
                    }
                    // Refreshes through the adapter when it exists, otherwise rebuilds the view
                    // with updateList, then shows the list or the empty layout depending on the
                    // item count.
                    if (this.fragment.adapter != null) {
                        this.fragment.adapter.notifyDataSetChanged();
                    } else {
                        this.fragment.updateList();
                    }
                    if (items == null || items.size() == 0) {
                        this.fragment.fileList.setVisibility(8);
                        this.fragment.emptyLayout.setVisibility(0);
                        return;
                    }
                    this.fragment.fileList.setVisibility(0);
                    this.fragment.emptyLayout.setVisibility(8);
                    return;
                }
                break;
            }
        }
    }
}
