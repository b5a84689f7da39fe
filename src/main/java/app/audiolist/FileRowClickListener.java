package app.audiolist;

import android.view.View;
import audio.AudioItem;

import app.adapter.FileAdapter2;

/**
 * A tap on a row of the audio picker (FileAdapter2 viewType 1): toggles the track in the
 * selection that the hide button works on.
 */
public final class FileRowClickListener implements View.OnClickListener {
    public final FileAdapter2 adapter;
    public final int position;
    public final int kind;

    public FileRowClickListener(FileAdapter2 adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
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
            ((AudioItem) item).isSelected = false;
        } else {
            a.selectedItems.add(item);
            ((AudioItem) item).isSelected = true;
        }
        a.notifyItemChanged(position);

    }
}
