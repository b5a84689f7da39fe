package app.grid;

import android.view.View;

import app.adapter.FileAdapter2;
import app.dispatch.Dispatcher;
import notes.NoteItem;

/**
 * A tap on a note of the notes recycle bin (FileAdapter2 viewType 9): toggles it in the selection
 * that restore and delete work on (the row's tick follows noteItem.isSelected).
 */
public final class NoteClickListener implements View.OnClickListener {
    public final FileAdapter2 adapter;
    public final NoteItem noteItem;
    public final int position;

    public NoteClickListener(FileAdapter2 adapter, NoteItem noteItem, int position) {
        this.adapter = adapter;
        this.noteItem = noteItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileAdapter2 a = adapter;
        if (!a.selectionMode) {
            a.selectionMode = true;
            a.notifyDataSetChanged();
        }
        noteItem.isSelected = !noteItem.isSelected;
        if (noteItem.isSelected) {
            a.selectedItems.add(noteItem);
        } else {
            a.selectedItems.remove(noteItem);
        }
        a.notifyItemChanged(position);
        ((Dispatcher) a.selectionListener).updateSelectionViews(a.activity, Boolean.TRUE);
    }
}
