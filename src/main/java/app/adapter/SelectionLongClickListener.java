/*
 * Puts one of several list adapters into selection mode on a long press and selects the pressed
 * row. The mode picks the adapter class, the item type and the callback. Mode 0 and any unlisted
 * value use FileAdapter with video or photo items. Modes 1, 3 and 4 use FileAdapter2 with audio,
 * FileItem or File items, and mode 2 uses CameraAdapter with File items. Each branch adds the row
 * at the stored position, rebinds the whole list on the first selection, notifies its listener,
 * and consumes the event.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import app.callbacks.ActionCallback;

import app.delegate.MediaCallbackAdapter;
import app.holder.SwitchHolder;
import app.zip.ZipEngine;

import audio.AudioItem;
import adapters.CameraAdapter;
import model.FileItem;
import photos.PhotoItem;
import video.VideoItem;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    public final int mode;

    /**
     * Cast to the concrete adapter that the mode expects; a different adapter class throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Index into the adapter's items list, captured at construction rather than read from the view
     * at press time.
     */
    public final int position;

    public boolean onLongClick(View v) {
        switch (this.mode) {
            case 0:
                FileAdapter adapter = (FileAdapter) owner;
                // When selection mode is already on, a long press only consumes the event. Further
                // rows are then toggled by the adapter's click listener, as VideoItemClickListener
                // does for videos.
                if (!adapter.selectMode) {
                    adapter.selectMode = true;
                    adapter.selected.add((VideoItem) adapter.items.get(this.position));

                    // The size check catches the first selection: an empty set that grows to size
                    // 1 triggers a full rebind so every row is redrawn as the mode turns on. Later
                    // additions skip it.
                    if (adapter.selected.size() == 1) {
                        adapter.notifyDataSetChanged();
                    }

                    ((SwitchHolder) adapter.selectionListener).updateSelectionUi();
                }

                // Returning true consumes the long click, so no click follows on release.
                return true;
            // Java matches default only after all cases fail, so placing it before cases 1–4 does
            // not change them. It handles every value other than 0–4, treats rows as PhotoItem and
            // reports through ActionCallback.
            default:
                FileAdapter adapter2 = (FileAdapter) owner;
                if (!adapter2.selectMode) {
                    adapter2.selectMode = true;
                    adapter2.selected.add((PhotoItem) adapter2.items.get(this.position));

                    if (adapter2.selected.size() == 1) {
                        adapter2.notifyDataSetChanged();
                    }

                    ((ActionCallback) adapter2.selectionListener).updatePhotoSelection();
                }

                return true;
            case 1:
                FileAdapter2 adapter3 = (FileAdapter2) owner;
                if (!adapter3.selectionMode) {
                    adapter3.selectionMode = true;
                    adapter3.selectedItems.add((AudioItem) adapter3.items.get(this.position));

                    if (adapter3.selectedItems.size() == 1) {
                        adapter3.notifyDataSetChanged();
                    }

                    ((ZipEngine) adapter3.selectionListener).updateAudioSelectionUi();
                }

                return true;
            case 2:
                CameraAdapter adapter4 = (CameraAdapter) owner;
                if (!adapter4.isSelectionMode) {
                    adapter4.isSelectionMode = true;
                    // CameraAdapter has its own field names and a typed itemListener, so its
                    // callback needs no cast.
                    adapter4.selectedItems.add((File) adapter4.items.get(this.position));

                    if (adapter4.selectedItems.size() == 1) {
                        adapter4.notifyDataSetChanged();
                    }

                    adapter4.itemListener.updateCameraSelectionUi();
                }

                return true;
            case 3:
                FileAdapter2 adapter5 = (FileAdapter2) owner;
                if (!adapter5.selectionMode) {
                    adapter5.selectionMode = true;
                    adapter5.selectedItems.add((FileItem) adapter5.items.get(this.position));

                    if (adapter5.selectedItems.size() == 1) {
                        adapter5.notifyDataSetChanged();
                    }

                    ((MediaCallbackAdapter) adapter5.selectionListener).updateAllFilesSelection();
                }

                return true;
            case 4:
                FileAdapter2 adapter6 = (FileAdapter2) owner;
                if (!adapter6.selectionMode) {
                    adapter6.selectionMode = true;
                    // Mode 4 casts the row to File where mode 3 casts it to FileItem, so the
                    // adapter's items list must hold the type the mode expects, or the cast throws
                    // ClassCastException.
                    adapter6.selectedItems.add((File) adapter6.items.get(this.position));

                    if (adapter6.selectedItems.size() == 1) {
                        adapter6.notifyDataSetChanged();
                    }

                    ((MediaCallbackAdapter) adapter6.selectionListener).updateIntruderSelection();
                }

                return true;
        }
    }

    /**
     * The position and mode are fixed here, so one listener instance serves one row in one mode.
     */
    public SelectionLongClickListener(RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }
}
