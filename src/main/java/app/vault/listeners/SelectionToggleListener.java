/*
 * Toggles select-all on the vault photos screen, with the activity's isEmpty flag holding the
 * state. When the flag is false, a click selects every adapter item, shows the selected count and
 * hides the title. When it is true, a click clears the selection and restores the title and more
 * button. Both paths then set the action layout, the share and gallery buttons, and the select
 * button icon from the new flag value.
 */
package app.vault.listeners;

import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.R;

import app.adapter.FileAdapter;
import photos.PhotoItem;

import java.util.ArrayList;

public final class SelectionToggleListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;

    public SelectionToggleListener(VaultPhotosMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VaultPhotosMainActivity activityRef = activity;

        // The flag is flipped first so that the shared visibility code at the end reads the new
        // state. A true value means select-all is on.
        if (!activityRef.isEmpty) {
            activityRef.isEmpty = true;

            FileAdapter adapter = activityRef.photoAdapter;
            ArrayList<PhotoItem> selectedList = adapter.selected;

            // Clearing first prevents duplicates. With 10 items and 3 already chosen, the list
            // ends with 10 entries, not 13.
            selectedList.clear();

            // Each row is refreshed on its own through notifyItemChanged. An empty item list
            // leaves selectMode untouched.
            for (int i = 0; i < adapter.items.size(); i++) {
                adapter.selectMode = true;
                selectedList.add((PhotoItem) adapter.items.get(i));
                adapter.notifyItemChanged(i);
            }

            VaultPhotosMainActivity.binding.selectionCountText.setVisibility(View.VISIBLE);
            VaultPhotosMainActivity.binding.titleText.setVisibility(View.GONE);

            if (activityRef.photoAdapter.selected != null) {
                TextView tvSelectionCount = VaultPhotosMainActivity.binding.selectionCountText;
                StringBuilder selectedTexter = new StringBuilder();
                ViewHelper.setCountSuffixText(activityRef.photoAdapter.selected, selectedTexter, " Selected", tvSelectionCount);
            }
        } else {
            activityRef.isEmpty = false;
            activityRef.photoAdapter.deselectAll();

            VaultPhotosMainActivity.binding.selectionCountText.setVisibility(View.GONE);
            VaultPhotosMainActivity.binding.selectButton.setVisibility(View.GONE);
            VaultPhotosMainActivity.binding.titleText.setVisibility(View.VISIBLE);
            VaultPhotosMainActivity.binding.moreButton.setVisibility(View.VISIBLE);
            VaultPhotosMainActivity.binding.shareButton.setVisibility(View.GONE);
        }

        // This runs for both branches. After select-all, the action layout and share button appear
        // and the gallery button hides; after clearing, the reverse happens.
        VaultPhotosMainActivity.binding.selectionActionsLayout.setVisibility(activityRef.isEmpty ? View.VISIBLE : View.GONE);
        VaultPhotosMainActivity.binding.shareButton.setVisibility(activityRef.isEmpty ? View.VISIBLE : View.GONE);
        VaultPhotosMainActivity.binding.openGalleryButton.setVisibility(activityRef.isEmpty ? View.GONE : View.VISIBLE);

        if (activityRef.isEmpty) {
            VaultPhotosMainActivity.binding.selectButton.setImageResource(R.drawable.ic_deselect);
        } else {
            VaultPhotosMainActivity.binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activityRef, R.attr.selectAll));
        }
    }
}
