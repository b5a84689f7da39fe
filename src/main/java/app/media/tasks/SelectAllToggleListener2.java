/*
 * Toggles select-all in the audio vault list using the activity's isFiltered flag. Turning it on
 * fills the adapter's selection with every item and shows the selection count. Turning it off
 * clears the selection and restores the title bar. The shared visibility and icon updates at the
 * end read the new flag, so both branches must set it before reaching them.
 */
package app.media.tasks;

import com.example.myfilemanagers.R;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;

import java.util.ArrayList;

import app.adapter.FileAdapter2;
import audio.AudioItem;
import app.vault.listeners.ViewHelper;

public final class SelectAllToggleListener2 implements View.OnClickListener {

    public final AudioMainVaultActivity activity;

    public SelectAllToggleListener2(AudioMainVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioMainVaultActivity a = activity;

        if (!a.isFiltered) {
            // was false, now turn ON + select all
            a.isFiltered = true;

            FileAdapter2 ad = a.audioAdapter;
            ArrayList<AudioItem> items = ad.items;
            ArrayList<AudioItem> selected = ad.selectedItems;

            // The selection is cleared first so items that were already selected are not added
            // twice.
            selected.clear();
                for (int i = 0; i < items.size(); i++) {
                    // selectionMode is set inside the loop, so an empty list leaves it unchanged
                    // while isFiltered still turns on.
                    ad.selectionMode = true;
                    selected.add(items.get(i));
                    // Each row is refreshed on its own so its checked state redraws.
                    ad.notifyItemChanged(i);
                }

            // UI toggle logic
            AudioMainVaultActivity.vaultBinding.selectionCountText.setVisibility(View.VISIBLE);
            AudioMainVaultActivity.vaultBinding.titleText.setVisibility(View.GONE);

            if (a.audioAdapter.selectedItems != null) {
                // The helper receives the selection list and the " Selected" suffix to fill the
                // count text.
                ViewHelper.setCountSuffixText(a.audioAdapter.selectedItems, new StringBuilder(), " Selected", AudioMainVaultActivity.vaultBinding.selectionCountText);
            }
        } else {
            // was true, now turn OFF + deselect all
            a.isFiltered = false;

            // Deselection goes through the adapter rather than clearing the list here.
            a.audioAdapter.clearSelection();

            // UI revert
            AudioMainVaultActivity.vaultBinding.selectionCountText.setVisibility(View.GONE);
            AudioMainVaultActivity.vaultBinding.selectAllButton.setVisibility(View.GONE);

            AudioMainVaultActivity.vaultBinding.titleText.setVisibility(View.VISIBLE);
            AudioMainVaultActivity.vaultBinding.moreButton.setVisibility(View.VISIBLE);
            AudioMainVaultActivity.vaultBinding.shareButton.setVisibility(View.GONE);
        }

        // toggle visibility of icons based on selection state
        AudioMainVaultActivity.vaultBinding.deleteButton.setVisibility(a.isFiltered ? View.VISIBLE : View.GONE);
        AudioMainVaultActivity.vaultBinding.selectionBar.setVisibility(a.isFiltered ? View.VISIBLE : View.GONE);
        AudioMainVaultActivity.vaultBinding.openListButton.setVisibility(!a.isFiltered ? View.VISIBLE : View.GONE);


        // change the icon drawable depending on toggle state
        if (a.isFiltered) {
            AudioMainVaultActivity.vaultBinding.selectAllButton.setImageResource(R.drawable.ic_select_all_on);
        } else {
            // The off icon is resolved through ThemeResources against the activity, while the on
            // icon above is a fixed drawable.
            AudioMainVaultActivity.vaultBinding.selectAllButton.setImageDrawable(
                    ThemeResources.resolveThemeDrawable(a, 2130969323)
            );
        }
    }
}
