package app.notelist;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import app.adapter.FileAdapter2;
import app.delegate.MediaCallbackAdapter;
import notes.NoteItem;

import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesCreateActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

/**
 * A tap on a note of the vault's notes list (FileAdapter2 viewType 5): in selection mode it toggles
 * the note (the row's tick follows noteItem.isSelected), otherwise it opens the note in the editor.
 */
public final class DocItemClickListener implements View.OnClickListener {
    public final FileAdapter2 adapter;
    public final NoteItem noteItem;
    public final int position;

    public DocItemClickListener(FileAdapter2 adapter, NoteItem noteItem, int position) {
        this.adapter = adapter;
        this.noteItem = noteItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileAdapter2 a = adapter;
        if (a.selectionMode) {
            noteItem.isSelected = !noteItem.isSelected;
            if (noteItem.isSelected) {
                a.selectedItems.add(noteItem);
            } else {
                a.selectedItems.remove(noteItem);
            }
            a.notifyItemChanged(position);
            ((MediaCallbackAdapter) a.selectionListener).updateNotesSelection(a.activity);
            return;
        }
        Intent intent = new Intent(a.activity, VaultNotesCreateActivity.class);
        // The editor reloads the notes in folder order (VaultFolder.loadHiddenNotes), where this
        // note stands at its 1-based position; the row's position is in the sorted list.
        intent.putExtra("position", Integer.parseInt(noteItem.position) - 1);
        intent.putExtra("isFromHidden", true);
        intent.putExtra("currentNoteSortingList", String.valueOf(((VaultNotesMainActivity) a.activity).sortOrder));
        AdHelper.showInterstitialAd(a.activity, intent);
    }
}
