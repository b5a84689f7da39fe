/*
 * Toggles select-all for the audio list, using the activity's isDataLoaded flag as the
 * all-selected state. Turning it on puts every adapter item into selectedItems, writes a count
 * into the h text view and sets the select-all-on icon. Turning it off clears the adapter
 * selection, hides the h, c and d views, shows g and restores a theme drawable on c.
 */
package app.media.tasks;

import com.example.myfilemanagers.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioListActivity;

import app.adapter.FileAdapter2;
import app.vault.listeners.ViewHelper;
import audio.AudioItem;

import java.util.ArrayList;

public final class SelectAllToggleListener implements View.OnClickListener {
    public final AudioListActivity activity;

    public SelectAllToggleListener(AudioListActivity audioListActivity) {
        activity = audioListActivity;
    }

    @Override
    public void onClick(View v) {
        AudioListActivity audioListActivity = activity;
        // isDataLoaded is read as the current select-all state: true means everything is selected,
        // so this click deselects.
        if (audioListActivity.isDataLoaded) {
            audioListActivity.isDataLoaded = false;
            audioListActivity.adapter.clearSelection();
            ((TextView) audioListActivity.binding.h).setVisibility(View.INVISIBLE);
            ((ImageView) audioListActivity.binding.c).setVisibility(View.INVISIBLE);
            ((LinearLayout) audioListActivity.binding.d).setVisibility(View.INVISIBLE);
            ((TextView) audioListActivity.binding.g).setVisibility(View.VISIBLE);
        } else {
            audioListActivity.isDataLoaded = true;
            FileAdapter2 adapter = audioListActivity.adapter;
            ArrayList<AudioItem> selectedItems = adapter.selectedItems;
            // Clearing first keeps items that were already in the list from being added twice.
            selectedItems.clear();
            for (int i = 0; i < adapter.items.size(); i++) {
                // selectionMode is set inside the loop, so an empty item list leaves it unchanged.
                adapter.selectionMode = true;
                selectedItems.add((AudioItem) adapter.items.get(i));
                adapter.notifyItemChanged(i);
            }
            ArrayList<AudioItem> arrayList = audioListActivity.adapter.selectedItems;
            // With no items the count text is not rewritten, though the h view is still made
            // visible afterwards.
            if (arrayList != null && arrayList.size() > 0) {
                TextView countText = (TextView) audioListActivity.binding.h;
                StringBuilder sb = new StringBuilder();
                ViewHelper.setCountSuffixText(audioListActivity.adapter.selectedItems, sb, " Selected", countText);
            }
        }
        ((TextView) audioListActivity.binding.h).setVisibility(audioListActivity.isDataLoaded ? View.VISIBLE : View.INVISIBLE);
        if (audioListActivity.isDataLoaded) {
            ((ImageView) audioListActivity.binding.c).setImageResource(R.drawable.ic_select_all_on);
        } else {
            ((ImageView) audioListActivity.binding.c).setImageDrawable(
                    ThemeResources.resolveThemeDrawable(audioListActivity, 2130969323));
        }
    }
}
