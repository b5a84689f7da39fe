/*
 * Toggles select-all mode on the vault videos screen, using the activity's hasVideos flag as the
 * current state. Turning it on selects every adapter item, refreshes each row and shows the
 * selected count instead of the title. Turning it off resets the adapter's selection and restores
 * the title bar. After either branch, the visibility of the delete, action and gallery controls
 * and the share button's icon are derived from the new flag value.
 */
package app.player.gesture;

import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import video.VideoItem;
import app.vault.listeners.ViewHelper;

public final class SelectionToggleListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;

    public SelectionToggleListener(VaultVideosMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p1) {
        // The flag is flipped before the UI is updated, so every visibility check below reads the
        // new state.
        if (!activity.hasVideos) {
            activity.hasVideos = true;
            ArrayList selected = activity.adapter.selected;
            // The selection is cleared first so that items already selected are not added a second
            // time.
            selected.clear();
            for (int i = 0; i < activity.adapter.items.size(); i++) {
                // selectMode is only set inside the loop, so with no items the adapter's select
                // mode is left unchanged.
                activity.adapter.selectMode = true;
                selected.add((VideoItem) activity.adapter.items.get(i));
                // Each row is refreshed by index as it is added, instead of redrawing the whole
                // list.
                activity.adapter.notifyItemChanged(i);
            }
            VaultVideosMainActivity.binding.selectedCountText.setVisibility(View.VISIBLE);
            VaultVideosMainActivity.binding.titleText.setVisibility(View.GONE);
            if (activity.adapter.selected != null) {
                TextView countText = VaultVideosMainActivity.binding.selectedCountText;
                StringBuilder builder = new StringBuilder();
                // The count text is built from the selection size followed by the " Selected"
                // suffix.
                ViewHelper.setCountSuffixText(activity.adapter.selected, builder, " Selected", countText);
            }
        } else {
            activity.hasVideos = false;
            // Clearing the selection goes through the adapter's resetSelection rather than
            // clearing the list here.
            activity.adapter.resetSelection();
            VaultVideosMainActivity.binding.selectedCountText.setVisibility(View.GONE);
            VaultVideosMainActivity.binding.shareButton.setVisibility(View.GONE);
            VaultVideosMainActivity.binding.titleText.setVisibility(View.VISIBLE);
            VaultVideosMainActivity.binding.moreButton.setVisibility(View.VISIBLE);
            VaultVideosMainActivity.binding.selectedCountLayout.setVisibility(View.GONE);
        }
        // The delete layout and the action button are visible only in select-all mode, and the
        // gallery button only outside it.
        VaultVideosMainActivity.binding.deleteLayout.setVisibility(activity.hasVideos ? View.VISIBLE : View.GONE);
        VaultVideosMainActivity.binding.actionButton.setVisibility(activity.hasVideos ? View.VISIBLE : View.GONE);
        VaultVideosMainActivity.binding.galleryButton.setVisibility(activity.hasVideos ? View.GONE : View.VISIBLE);
        // The share button shows the delete icon while everything is selected, and the theme's
        // select-all drawable otherwise.
        if (activity.hasVideos) {
            VaultVideosMainActivity.binding.shareButton.setImageResource(R.drawable.ic_delete_act);
        } else {
            VaultVideosMainActivity.binding.shareButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, R.attr.resourceSelectAll));
        }
    }
}
