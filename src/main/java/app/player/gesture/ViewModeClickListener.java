package app.player.gesture;

import com.example.myfilemanagers.R;

import android.view.View;

import app.adapter.SectionAdapter;
import app.holder.SwitchHolder;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VideosGalleryActivity;

import java.util.ArrayList;

/**
 * Toggles the folder list shown above the videos.
 */
public final class ViewModeClickListener implements View.OnClickListener {

    public final VideosGalleryActivity activity;

    public ViewModeClickListener(VideosGalleryActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the select-all state and restores the themed default icon. The count text is left
     * unchanged.
     */
    public static void resetSelectionState(ViewModeClickListener listener) {
        VideosGalleryActivity activity = listener.activity;
        activity.isLoading = false;
        activity.binding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, R.attr.ic_select_all_off));
    }

    @Override
    public void onClick(View v) {
        if (!activity.isEditing) {
            activity.isEditing = true;
        } else {
            activity.isEditing = false;
        }

        // The folder list is visible only while isEditing is true.
        activity.binding.topList.setVisibility(activity.isEditing ? View.VISIBLE : View.GONE);
        activity.binding.closeButton.setImageResource(activity.isEditing ? R.drawable.ic_note_edit_mode : R.drawable.ic_note_view_mode);
        activity.binding.topList.setHasFixedSize(false);

        // Build the section adapter from the folder list
        ArrayList folderList = activity.folderList;
        VideosGalleryActivity videosGalleryActivity = activity.activity;

        // A new adapter is built on each click. Its items are a copy of folderList, so later
        // changes to that list do not reach it.
        SectionAdapter sectionAdapter = new SectionAdapter(0);
        sectionAdapter.items = new ArrayList<>();
        sectionAdapter.context = videosGalleryActivity;
        sectionAdapter.items = new ArrayList<>(folderList);
        activity.loader = sectionAdapter;

        // Attach the adapter and its click callback
        activity.binding.topList.setAdapter(activity.loader);
        // The click callback is attached after setAdapter, on the adapter now held in loader.
        activity.loader.clickListener = new SwitchHolder(this, 2);
    }
}
