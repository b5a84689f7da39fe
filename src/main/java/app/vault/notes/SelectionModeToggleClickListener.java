/*
 * Toggles select-all in the notes list and uses the activity's hasNotes flag as the on/off state.
 * Turning it on marks every adapter item as selected and shows the selection count. Turning it off
 * clears the selection and restores the normal header. Either way, it then sets the visibility of
 * the sort row, sort button and more button and swaps the toggle icon to match the new state.
 */
package app.vault.notes;

import com.example.myfilemanagers.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

import app.adapter.FileAdapter2;
import app.vault.listeners.ViewHelper;
import notes.NoteItem;

import java.util.ArrayList;

public final class SelectionModeToggleClickListener implements View.OnClickListener {
    public SelectionModeToggleClickListener(VaultNotesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VaultNotesMainActivity mainActivity = activity;
        // hasNotes is read here as the current select-all state, flipped below, and read again for
        // the shared visibility updates after the branch.
        boolean selectionMode = mainActivity.hasNotes;
        // In the setVisibility calls below, 8 is View.GONE and 0 is View.VISIBLE.
        int hiddenVisibility = 8;
        if (!selectionMode) {
            mainActivity.hasNotes = true;
            FileAdapter2 adapter = mainActivity.adapter;
            ArrayList selected = adapter.selectedItems;
            // The selected list is cleared before it is refilled, so notes already in it are not
            // added a second time.
            selected.clear();
            adapter.selectionMode = true;
            // Each row is notified by its own position so it redraws with its new state; with
            // three notes, positions 0, 1 and 2 are refreshed.
            for (int position = 0; position < adapter.items.size(); position++) {
                NoteItem note = (NoteItem) adapter.items.get(position);
                note.isSelected = true;
                selected.add(note);
                adapter.notifyItemChanged(position);
            }
            if (mainActivity.adapter.selectedItems != null) {
                TextView countText = (TextView) VaultNotesMainActivity.binding.selectionCountText;
                StringBuilder builder = new StringBuilder();
                ViewHelper.setCountSuffixText(mainActivity.adapter.selectedItems, builder, " Selected", countText);
            }
        } else {
            mainActivity.hasNotes = false;
            mainActivity.adapter.clearSelection();
            ((TextView) VaultNotesMainActivity.binding.selectionCountText).setVisibility(8);
            ((TextView) VaultNotesMainActivity.binding.titleText).setVisibility(0);
            ((ImageView) VaultNotesMainActivity.binding.newNoteButton).setVisibility(0);
            ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setVisibility(8);
        }
        ((LinearLayout) VaultNotesMainActivity.binding.sortLayout).setVisibility(mainActivity.hasNotes ? 0 : 8);
        ((ImageView) VaultNotesMainActivity.binding.sortButton).setVisibility(mainActivity.hasNotes ? 0 : 8);
        ((ImageView) VaultNotesMainActivity.binding.moreButton).setVisibility(!mainActivity.hasNotes ? 0 : hiddenVisibility);
        // The icon follows the new state: a fixed drawable when on, and a drawable resolved from
        // the theme when off.
        if (mainActivity.hasNotes) {
            ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setImageResource(R.drawable.ic_select_all_on);
        } else {
            ((ImageView) VaultNotesMainActivity.binding.selectionToggle)
                .setImageDrawable(ThemeResources.resolveThemeDrawable(mainActivity, 2130969323));
        }
    }

    public final VaultNotesMainActivity activity;
}
