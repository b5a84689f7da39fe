package app.audiolist;

import android.view.View;
import android.widget.TextView;
import audio.AudioItem;

import app.adapter.FileAdapter2;
import app.vault.listeners.ViewHelper;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioListActivity;

/**
 * A tap on a row of the audio picker (FileAdapter2 viewType 1): toggles the track in the
 * selection that the hide button works on, and shows the picker's count of selected tracks.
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
        TextView countText = (TextView) ((AudioListActivity) a.activity).binding.h;
        countText.setVisibility(a.selectedItems.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        ViewHelper.setCountSuffixText(a.selectedItems, new StringBuilder(), " Selected", countText);
    }
}
