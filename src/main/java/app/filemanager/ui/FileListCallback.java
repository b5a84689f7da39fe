/*
 * Consumer that applies events from an io.reactivex stream to a DocumentListFragment2, with the
 * constructor's type code choosing how the incoming object is cast and used. Code 1 merges a
 * FileListResult into the fragment's documents list and prunes removed paths, code 2 clears
 * selection after a filter event, and code 3 syncs favourite flags from a selection event. Any
 * other code re-sorts by the event's sort type. All branches work on the fragment's shared
 * documents list, adapter and views.
 */
package app.filemanager.ui;

import ads.AllDocFilterEvent;
import ads.FileListResult;
import ads.SelectionChangedEvent;
import ads.SortChangedEvent;
import androidx.recyclerview.widget.RecyclerView;
import model.FileItem2;
import prefs.PrefsHelper;
import com.example.myfilemanagers.Common.Utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

public final class FileListCallback implements io.reactivex.functions.Consumer {
    /**
     * Selects the branch in accept and so the event class expected; an object of another class
     * throws ClassCastException at the cast.
     */
    public final int type;
    public final DocumentListFragment2 fragment;

    public FileListCallback(DocumentListFragment2 dFL, int type) {
        this.type = type;
        this.fragment = dFL;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 1:
                FileListResult fileListResult = (FileListResult) obj;
                ArrayList resultFiles = fileListResult.files;
                // An event with neither files nor removed paths returns here, so its deletedFiles
                // below are handled even when no files are present.
                if ((resultFiles == null || resultFiles.size() == 0)
                        && (fileListResult.removedPaths == null || fileListResult.removedPaths.size() == 0)) {
                    return;
                }
                new ArrayList();
                // A null files list with non-empty removedPaths becomes an empty list, so the loop
                // is skipped and only the removals run.
                ArrayList files = fileListResult.files;
                if (files == null) {
                    files = new ArrayList();
                }
                DocumentListFragment2 dFL = this.fragment;
                // Favourites come back as paths; each new item is flagged by exact path match
                // against this list, and a null list counts as no favourites.
                ArrayList favouriteList = FileUtils.getFavouriteList(dFL.getActivity());
                if (favouriteList == null) {
                    favouriteList = new ArrayList();
                }
                for (int i = 0; i < files.size(); i++) {
                    File file = (File) files.get(i);
                    boolean isFile = file.isFile();
                    ArrayList documents = dFL.documents;
                    if (isFile && file.getPath() != null) {
                        String[] fileExtensions = dFL.supportedExtensions;
                        String path = file.getPath();
                        // endsWith is case-sensitive, and the break stops at the first matching
                        // extension, so a file is added at most once per event even when several
                        // extensions match.
                        for (String extension : fileExtensions) {
                            if (path.endsWith(extension)) {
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
                                // Inserting at index 0 puts later files ahead of earlier ones:
                                // files [a, b] end up as b, a at the front of the list before the
                                // sort below reorders them.
                                documents.add(0, fileItem2);
                                break;
                            }
                        }
                    }
                    // This refresh, the empty-state toggle and the sort run once per file in the
                    // event, including files that matched no extension.
                    RecyclerView.Adapter adapter = dFL.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        dFL.setupAdapter();
                    }
                    // Visibility 8 is GONE and 0 is VISIBLE: an empty list hides the recycler and
                    // shows the empty layout, otherwise the reverse.
                    if (documents == null || documents.size() == 0) {
                        dFL.recyclerView.setVisibility(8);
                        dFL.emptyLayout.setVisibility(0);
                    } else {
                        dFL.recyclerView.setVisibility(0);
                        dFL.emptyLayout.setVisibility(8);
                    }
                    // The sort type comes from the stored preference and defaults to 1 when unset.
                    int sortType = PrefsHelper.getInt(dFL.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                    dFL.sortDocuments(sortType);
                }
                ArrayList deletedFiles = fileListResult.removedPaths;
                if (deletedFiles == null || deletedFiles.size() == 0) {
                    return;
                }
                new ArrayList();
                // Removed paths are handed to the fragment after the additions, whether or not any
                // file was added.
                dFL.removeDeletedFiles(deletedFiles);
                return;
            case 2:
                AllDocFilterEvent allDocFilterEvent = (AllDocFilterEvent) obj;
                DocumentListFragment2 dFL2 = this.fragment;
                // Only a filter event of type Pdf, matched ignoring case, clears each item's
                // selected and selectionMode flags and hides the selection bar; selectedCount is
                // zeroed for every type.
                if (allDocFilterEvent.type.equalsIgnoreCase("Pdf")) {
                    ArrayList documents2 = dFL2.documents;
                    if (documents2 != null && documents2.size() != 0) {
                        for (int i = 0; i < dFL2.documents.size(); i++) {
                            dFL2.documents.get(i).selected = false;
                            dFL2.documents.get(i).selectionMode = false;
                        }
                    }
                    RecyclerView.Adapter adapter2 = dFL2.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    dFL2.selectionLayout.setVisibility(8);
                }
                dFL2.selectedCount = 0;
                return;
            case 3:
                SelectionChangedEvent selectionChangedEvent = (SelectionChangedEvent) obj;
                // Events of type Pdf are skipped here; only the other types update favourites.
                if (selectionChangedEvent.type.equalsIgnoreCase("Pdf")) {
                    return;
                }
                new ArrayList();
                ArrayList paths = selectionChangedEvent.paths;
                if (paths != null && paths.size() != 0) {
                    DocumentListFragment2 dFL3 = this.fragment;
                    ArrayList documents3 = dFL3.documents;
                    if (documents3 == null || documents3.size() == 0) {
                        return;
                    }
                    // Every document whose path equals a listed path, ignoring case, takes the
                    // event's favourite value, so duplicate entries in the list are all updated.
                    for (int i = 0; i < paths.size(); i++) {
                        for (int j = 0; j < documents3.size(); j++) {
                            if (((FileItem2) documents3.get(j)).path.equalsIgnoreCase((String) paths.get(i))) {
                                if (selectionChangedEvent.favourite) {
                                    ((FileItem2) documents3.get(j)).favourite = true;
                                } else {
                                    ((FileItem2) documents3.get(j)).favourite = false;
                                }
                            }
                        }
                    }
                    RecyclerView.Adapter adapter3 = dFL3.adapter;
                    if (adapter3 != null) {
                        adapter3.notifyDataSetChanged();
                    }
                    if (documents3 == null || documents3.size() == 0) {
                        dFL3.emptyLayout.setVisibility(0);
                        dFL3.recyclerView.setVisibility(8);
                        return;
                    } else {
                        dFL3.emptyLayout.setVisibility(8);
                        dFL3.recyclerView.setVisibility(0);
                        return;
                    }
                }
                return;
            default:
                // Any code other than 1 to 3 treats the object as a SortChangedEvent and passes
                // its sortType straight to sortDocuments.
                int sortType2 = ((SortChangedEvent) obj).sortType;
                this.fragment.sortDocuments(sortType2);
                return;
        }
    }
}
