package app.photolist;

import android.view.View;
import photos.PhotoItem;
import app.callbacks.ActionCallback;

import app.adapter.FileAdapter2;

/**
 * A tap on a photo of the vault's photo picker (FileAdapter2, other viewTypes): toggles the
 * photo in the selection that the hide button works on.
 */
public final class FallbackClickListener implements View.OnClickListener {
    public final FileAdapter2 adapter;
    public final int position;

    public FallbackClickListener(FileAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileAdapter2 a = adapter;
        Object item = a.items.get(position);
        if (!a.selectionMode) {
            a.selectionMode = true;
            a.notifyDataSetChanged();
        }
        if (a.selectedItems.contains(item)) {
            a.selectedItems.remove(item);
            ((PhotoItem) item).isSelected = false;
        } else {
            a.selectedItems.add(item);
            ((PhotoItem) item).isSelected = true;
        }
        a.notifyItemChanged(position);
        ((ActionCallback) a.selectionListener).updatePhotoSelection();
    }
}
