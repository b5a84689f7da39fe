package app.notelist;

import android.view.View;

import app.adapter.FileAdapter2;
import app.delegate.MediaCallbackAdapter;
import notes.NoteItem;

/**
 * A long press on a note of the vault's notes list (FileAdapter2 viewType 5): starts selection mode
 * with this note selected, as the other vault lists' long press does.
 */
public final class DocItemLongClickListener implements View.OnLongClickListener {
    public final FileAdapter2 adapter;
    public final NoteItem noteItem;

    public DocItemLongClickListener(FileAdapter2 adapter, NoteItem noteItem) {
        this.adapter = adapter;
        this.noteItem = noteItem;
    }

    @Override
    public boolean onLongClick(View view) {
        FileAdapter2 a = adapter;
        if (!a.selectionMode) {
            a.selectionMode = true;
            noteItem.isSelected = true;
            a.selectedItems.add(noteItem);
            a.notifyDataSetChanged();
            ((MediaCallbackAdapter) a.selectionListener).updateNotesSelection(a.activity);
        }
        return true;
    }
}
