package app.player.gesture;

import com.example.myfilemanagers.R;

import android.view.View;
import android.widget.TextView;

import app.adapter.FileAdapter2;
import video.VideoItem;
import app.vault.listeners.ViewHelper;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VideosGalleryActivity;

/**
 * Toggles select-all. isLoading holds whether select-all is on.
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final VideosGalleryActivity activity;

    public SelectAllClickListener(VideosGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideosGalleryActivity activityRef = this.activity;

        if (!activityRef.isLoading) {
            // Enter select-all mode
            activityRef.isLoading = true;

            FileAdapter2 adapter = activityRef.adapter;
            adapter.selectionMode = true;

            // Select all items in the list
            for (int i = 0; i < adapter.items.size(); i++) {
                VideoItem item = (VideoItem) adapter.items.get(i);
                // Only items not yet selected are added, so selectedItems gets no duplicates.
                // Every row is still refreshed.
                if (!item.isSelected) {
                    item.isSelected = true;
                    adapter.selectedItems.add(item);
                }
                adapter.notifyItemChanged(i);
            }

            // Update selected count display
            if (activityRef.adapter.selectedItems != null && activityRef.adapter.selectedItems.size() > 0) {
                TextView countTextView = activityRef.binding.subtitleText;
                StringBuilder sb = new StringBuilder("(");
                ViewHelper.setCountSuffixText(activityRef.adapter.selectedItems, sb, ")", countTextView);
            }

        } else {
            // Toggle off the selection mode
            activityRef.isLoading = false;
            // Turning select-all off clears the adapter's selection and shows the default actions
            // again.
            activityRef.adapter.clearAudioSelection();

            activityRef.binding.subtitleText.setVisibility(View.INVISIBLE);
            activityRef.binding.selectAllButton.setVisibility(View.INVISIBLE);
            activityRef.binding.contentLayout.setVisibility(View.VISIBLE);
        }

        // Update UI for the selection state
        activityRef.binding.subtitleText.setVisibility(activityRef.isLoading ? View.VISIBLE : View.INVISIBLE);

        if (activityRef.isLoading) {
            activityRef.binding.selectAllButton.setImageResource(R.drawable.ic_select_all_on); // Icon when selected
        } else {
            activityRef.binding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activityRef, R.attr.ic_select_all_off)); // Icon when not selected
        }
    }
}
