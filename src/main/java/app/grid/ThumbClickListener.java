package app.grid;

import android.view.View;
import app.dispatch.Dispatcher;

import app.adapter.FileAdapter2;

/**
 * A tap on a track of the audio recycle bin (FileAdapter2 viewType 6): toggles it in the
 * selection that restore and delete work on.
 */
public final class ThumbClickListener implements View.OnClickListener {
    public final FileAdapter2 adapter;
    public final int position;

    public ThumbClickListener(FileAdapter2 adapter, int position) {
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
        } else {
            a.selectedItems.add(item);
        }
        a.notifyItemChanged(position);
        ((Dispatcher) a.selectionListener).updateSelectAllIcon(a.activity, Boolean.TRUE);
    }
}
