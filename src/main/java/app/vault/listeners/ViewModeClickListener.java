/*
 * Toggles the gallery's selection mode, showing or hiding the bottom list and swapping the toolbar
 * icon between the list and grid images. On every click, in either direction, it builds a new
 * SectionAdapter over a copy of the activity's photoList and installs it on the bottom list. It
 * also sets an AdapterCallback bound to this listener as the adapter's click listener. The static
 * resetSelectionState clears the select-all flag and icon that SelectAllClickListener uses.
 */
package app.vault.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.adapter.SectionAdapter;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;
import com.example.myfilemanagers.R;
import app.callbacks.AdapterCallback;

import java.util.ArrayList;

public final class ViewModeClickListener implements View.OnClickListener {
    public final PhotosGalleryActivity activity;

    public ViewModeClickListener(PhotosGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotosGalleryActivity activity = this.activity;

        if (!activity.isSelectionMode) {
            activity.isSelectionMode = true;
        } else {
            activity.isSelectionMode = false;
        }

        // VISIBLE in selection mode and GONE otherwise, so the hidden list takes no space.
        activity.binding.bottomList.setVisibility(activity.isSelectionMode ? View.VISIBLE : View.GONE);

        activity.binding.prevButton.setImageResource(activity.isSelectionMode
                ? R.drawable.twotone_format_list_bulleted_24
                : R.drawable.twotone_grid_view_24);

        activity.binding.bottomList.setHasFixedSize(false);

        // A new adapter is made on each click, so earlier adapter state is dropped. Its list is a
        // copy, so later changes to photoList do not reach it.
        SectionAdapter adapter = new SectionAdapter(4);
        adapter.items = new ArrayList<>();
        adapter.context = activity.activityInstance;
        adapter.items = new ArrayList<>(activity.photoList);
        activity.albumAdapter = adapter;

        activity.binding.bottomList.setAdapter(activity.albumAdapter);

        activity.albumAdapter.clickListener = new AdapterCallback(this, 14);
    }

    /**
     * Only the isLoading flag and the select-all icon change here; the adapter's selected items
     * and the subtitle are left as they are.
     */
    public static void resetSelectionState(ViewModeClickListener listener) {
        PhotosGalleryActivity activity = listener.activity;
        activity.isLoading = false;

        int drawableAttr = R.attr.uncheck_all_image;
        Drawable drawable = ThemeResources.resolveThemeDrawable(activity, drawableAttr);

        activity.binding.selectAllButton.setImageDrawable(drawable);
    }
}
