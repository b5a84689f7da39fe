/*
 * Toggles select-all in the photo gallery, using the activity's isLoading flag as the toggle
 * state. Turning it on marks every adapter item selected, adds the newly marked ones to
 * selectedItems, refreshes each row and shows the count in the subtitle. Turning it off clears the
 * selection through the adapter and hides the subtitle and the button. The button icon is then set
 * from the new state.
 */
package app.vault.listeners;

import android.view.View;

import app.adapter.FileAdapter2;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;
import com.example.myfilemanagers.R;
import photos.PhotoItem;

public final class SelectAllClickListener implements View.OnClickListener {
    public final PhotosGalleryActivity activity;

    public SelectAllClickListener(PhotosGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotosGalleryActivity activity = this.activity;

        // A false isLoading means select-all is currently off, so this click turns it on.
        if (!activity.isLoading) {
            activity.isLoading = true;

            // marks every item as selected
            FileAdapter2 adapter = activity.photoAdapter;
            adapter.selectAll = true;
            for (int i = 0; i < adapter.items.size(); i++) {
                // Items that are already selected are skipped, so selectedItems never holds them
                // twice; every row is still refreshed.
                if (!((PhotoItem) adapter.items.get(i)).isSelected) {
                    ((PhotoItem) adapter.items.get(i)).isSelected = true;
                    adapter.selectedItems.add((PhotoItem) adapter.items.get(i));
                }
                adapter.notifyItemChanged(i);
            }

            // Shown as "(n)", for example "(12)" when twelve photos are selected. An empty adapter
            // leaves the subtitle text unchanged.
            if (activity.photoAdapter.selectedItems != null && activity.photoAdapter.selectedItems.size() > 0) {
                StringBuilder countText = new StringBuilder("(");
                countText.append(activity.photoAdapter.selectedItems.size());
                countText.append(")");
                activity.binding.subtitleText.setText(countText.toString());
            }
        } else {
            activity.isLoading = false;
            activity.photoAdapter.clearVideoSelection();
            activity.binding.subtitleText.setVisibility(View.GONE);
            // INVISIBLE keeps the button's layout space, unlike GONE.
            activity.binding.selectAllButton.setVisibility(View.INVISIBLE);
        }

        // Visibility follows the new state: shown after selecting all, hidden after clearing.
        activity.binding.subtitleText.setVisibility(activity.isLoading ? View.VISIBLE : View.GONE);

        if (activity.isLoading) {
            activity.binding.selectAllButton.setImageResource(R.drawable.baseline_check_box_24);
        } else {
            activity.binding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, R.attr.uncheck_all_image));
        }
    }
}
