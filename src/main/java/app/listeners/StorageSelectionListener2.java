/*
 * Handles two storage-screen events. A picked position starts multi-select: that item is marked
 * selected, every non-null item is flagged as highlighted, and the adapter and widget state
 * refresh. An event from an RxJava stream carries a path and a favourite flag. It copies the flag
 * to the matching item in the full list and in the shown list, then redraws only that row.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import app.adapters.PositionCallback;
import models.FileItem3;
import ads.FileRenameEvent;

public final class StorageSelectionListener2 implements PositionCallback, io.reactivex.functions.Consumer {

    public final StorageActivity activity;

    public StorageSelectionListener2(StorageActivity activity) { this.activity = activity; }

    @Override
    public void onPositionPicked(int position) {
        // The pick is ignored while the paste bar is showing, and for -1 or an index past the end:
        // with 5 items, position 5 is dropped.
        if (position != -1 && position < activity.fileItems.size() && activity.pasteBar.getVisibility() == View.GONE) {
            activity.fileItems.get(position).selected = true;
            for (int i = 0; i < activity.fileItems.size(); i++) {
                if (activity.fileItems.get(i) != null) {
                    activity.fileItems.get(i).highlighted = true;
                }
            }
            activity.fileAdapter.notifyDataSetChanged();
            activity.updateWidgetState();
        }
    }

    @Override
    public void accept(Object obj) {
        FileRenameEvent event = (FileRenameEvent) obj;
        if (event.path != null && !event.path.equalsIgnoreCase("")) {
            if (activity.fullFileList != null && activity.fullFileList.size() != 0) {
                for (int i = 0; i < activity.fullFileList.size(); i++) {
                    FileItem3 fileItem = (FileItem3) activity.fullFileList.get(i);
                    // Paths match case-insensitively, and only the first match in each list is
                    // updated.
                    if (fileItem.path != null && fileItem.path.equalsIgnoreCase(event.path)) {
                        fileItem.favourite = event.favourite;
                        break;
                    }
                }
            }
            if (activity.fileItems != null && activity.fileItems.size() != 0) {
                for (int i = 0; i < activity.fileItems.size(); i++) {
                    FileItem3 fileItem = activity.fileItems.get(i);
                    if (fileItem.path != null && fileItem.path.equalsIgnoreCase(event.path)) {
                        fileItem.favourite = event.favourite;
                        if (activity.fileAdapter != null) {
                            activity.fileAdapter.notifyItemChanged(i);
                        }
                        // Returning here stops at the first shown match. The full-list loop uses
                        // break instead, because the shown list still has to be searched after it.
                        return;
                    }
                }
            }
        }
    }
}
