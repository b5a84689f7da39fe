/*
 * Flips the activity's allSelected flag for the intruder selfie grid. Selecting rebuilds the
 * adapter's selection from every grid item and shows the count text and action icon in place of
 * the title. Deselecting removes each grid item from the selection, hides those views and shows
 * the title again. Each grid position is refreshed one at a time, and the select-all icon is then
 * set from the new flag.
 */
package talvitec;

import android.view.View;

import app.vault.listeners.ViewHelper;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Toggles between selecting every item in the grid and clearing the selection. allSelected holds
 * the current select-all state.
 */
public final class ToggleSelectAllListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;

    public ToggleSelectAllListener(VaultIntruderSelfieActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        VaultIntruderSelfieActivity activity = this.activity;
        // Without an adapter the click is ignored and allSelected keeps its value.
        if (activity.gridAdapter != null) {
            if (!activity.allSelected) {
                activity.allSelected = true;
                ArrayList selectedItems = activity.gridAdapter.selectedItems;
                // Cleared first so earlier picks are not added twice; e.g. with 4 items and 1
                // already selected, the list ends with exactly 4.
                selectedItems.clear();
                for (int i = 0; i < activity.gridAdapter.items.size(); i++) {
                    // selectionMode is set inside the loop, so an empty item list leaves it
                    // unchanged even though allSelected still flips.
                    activity.gridAdapter.selectionMode = true;
                    selectedItems.add((File) activity.gridAdapter.items.get(i));
                    activity.gridAdapter.notifyItemChanged(i);
                }
                activity.binding.selectedCountText.setVisibility(View.VISIBLE);
                activity.binding.selectionActionIcon.setVisibility(View.VISIBLE);
                activity.binding.titleText.setVisibility(View.GONE);
                if (activity.gridAdapter.selectedItems != null) {
                    // Passes the selection and the " Selected" suffix to the helper that fills the
                    // count text.
                    ViewHelper.setCountSuffixText(activity.gridAdapter.selectedItems, new StringBuilder(), " Selected", activity.binding.selectedCountText);
                }
            } else {
                activity.allSelected = false;
                for (int i = 0; i < activity.gridAdapter.items.size(); i++) {
                    activity.gridAdapter.selectionMode = false;
                    // Items are removed one by one instead of clearing, so only files still in the
                    // grid's list leave the selection.
                    activity.gridAdapter.selectedItems.remove(activity.gridAdapter.items.get(i));
                    activity.gridAdapter.notifyItemChanged(i);
                }
                activity.binding.selectedCountText.setVisibility(View.GONE);
                activity.binding.selectionActionIcon.setVisibility(View.GONE);
                activity.binding.titleText.setVisibility(View.VISIBLE);
            }

            // The icon follows the flag just written: a fixed drawable when all items are
            // selected, otherwise a drawable resolved from the theme attribute.
            if (activity.allSelected) {
                activity.binding.selectAllIcon.setImageResource(2131231422);
            } else {
                activity.binding.selectAllIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969323));
            }
        }
    }
}
