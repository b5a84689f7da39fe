package app.callbacks;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import app.vault.listeners.ViewHelper;
import views.MainViews;

/**
 * Two uses. (adapter, 22): what a vault hide task hands back to its screen when the last item is
 * done (UiDispatchTask reads adapter to clear the selection and broadcast the refresh).
 * (VaultPhotosMainActivity, 16) / (PhotosGalleryActivity, 15): the photo grid's selection callback;
 * updatePhotoSelection() redraws the screen's selection bar after a tap or long press.
 */
public final class ActionCallback {
    public final Object adapter;
    public final int kind;

    public ActionCallback(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public final void updatePhotoSelection() {
        if (kind == 16) {
            VaultPhotosMainActivity a = (VaultPhotosMainActivity) adapter;
            ArrayList sel = a.photoAdapter.selected;
            boolean any = sel != null && sel.size() > 0;
            a.isEmpty = any && sel.size() == a.photoAdapter.items.size();
            if (!any) {
                a.photoAdapter.selectMode = false;
            } else {
                ViewHelper.setCountSuffixText(sel, new StringBuilder(), " Selected", VaultPhotosMainActivity.binding.selectionCountText);
            }
            VaultPhotosMainActivity.binding.selectionCountText.setVisibility(any ? View.VISIBLE : View.GONE);
            VaultPhotosMainActivity.binding.titleText.setVisibility(any ? View.GONE : View.VISIBLE);
            VaultPhotosMainActivity.binding.selectButton.setVisibility(any ? View.VISIBLE : View.GONE);
            VaultPhotosMainActivity.binding.deleteButton.setVisibility(any ? View.VISIBLE : View.GONE);
            VaultPhotosMainActivity.binding.moreButton.setVisibility(any ? View.GONE : View.VISIBLE);
            VaultPhotosMainActivity.binding.selectionActionsLayout.setVisibility(any ? View.VISIBLE : View.GONE);
            VaultPhotosMainActivity.binding.shareButton.setVisibility(any ? View.VISIBLE : View.GONE);
            VaultPhotosMainActivity.binding.openGalleryButton.setVisibility(any ? View.GONE : View.VISIBLE);
            if (a.isEmpty) {
                VaultPhotosMainActivity.binding.selectButton.setImageResource(R.drawable.ic_deselect);
            } else {
                VaultPhotosMainActivity.binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(a, R.attr.selectAll));
            }
        } else if (kind == 15) {
            PhotosGalleryActivity a = (PhotosGalleryActivity) adapter;
            MainViews b = a.binding;
            ArrayList sel = a.photoAdapter.selectedItems;
            boolean any = sel != null && sel.size() > 0;
            a.isLoading = any && sel.size() == a.photoAdapter.items.size();
            if (!any) {
                a.photoAdapter.selectionMode = false;
            } else {
                b.subtitleText.setText("(" + sel.size() + ")");
            }
            b.subtitleText.setVisibility(any ? View.VISIBLE : View.GONE);
            b.selectAllButton.setVisibility(any ? View.VISIBLE : View.INVISIBLE);
            b.titleLayout.setVisibility(any ? View.VISIBLE : View.INVISIBLE);
            if (a.isLoading) {
                b.selectAllButton.setImageResource(R.drawable.baseline_check_box_24);
            } else {
                b.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(a, R.attr.uncheck_all_image));
            }
        }
    }
}
