/*
 * Toggles the vault camera screen between selection mode and normal mode. Entering the mode
 * selects every adapter item and shows the selected count; leaving it clears the adapter's
 * selection. Both paths then set the selection bar, the share and camera buttons and the
 * select-all icon from the activity's isSelectionMode flag, so the flag must be updated before
 * those last lines run. All views are reached through the activity's static binding.
 */
package app.ui.listeners;

import com.example.myfilemanagers.R;

import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

import java.io.File;
import java.util.ArrayList;

import adapters.CameraAdapter;
import app.vault.listeners.ViewHelper;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class SelectionToggleListener implements View.OnClickListener {
    public final VaultCameraMainActivity mainActivity;

    public SelectionToggleListener(VaultCameraMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        VaultCameraMainActivity activity = mainActivity;
        if (!activity.isSelectionMode) {
            activity.isSelectionMode = true;
            CameraAdapter adapter111 = activity.adapter;
            ArrayList<File> selection222 = adapter111.selectedItems;
            // The selection is rebuilt from scratch, so files from an earlier selection are not
            // added a second time.
            selection222.clear();
            for (int i = 0; i < adapter111.items.size(); i++) {
                // Because the adapter flag is set inside the loop, an empty item list leaves
                // adapter.isSelectionMode as it was, while the activity flag becomes true.
                adapter111.isSelectionMode = true;
                selection222.add((File) adapter111.items.get(i));
                // Each row is refreshed on its own so its checked state redraws.
                adapter111.notifyItemChanged(i);
            }
            VaultCameraMainActivity.binding.selectionCountText.setVisibility(View.VISIBLE);
            VaultCameraMainActivity.binding.titleText.setVisibility(View.GONE);
            if (activity.adapter.selectedItems != null) {
                TextView textView110 = VaultCameraMainActivity.binding.selectionCountText;
                StringBuilder sb222 = new StringBuilder();
                ViewHelper.setCountSuffixText(activity.adapter.selectedItems, sb222, " Selected", textView110);
            }
        } else {
            activity.isSelectionMode = false;
            activity.adapter.clearSelection();
            VaultCameraMainActivity.binding.selectionCountText.setVisibility(View.GONE);
            VaultCameraMainActivity.binding.selectAllButton.setVisibility(View.GONE);
            VaultCameraMainActivity.binding.titleText.setVisibility(View.VISIBLE);
            VaultCameraMainActivity.binding.morePic.setVisibility(View.VISIBLE);
            VaultCameraMainActivity.binding.deleteImg.setVisibility(View.GONE);
        }
        // These lines run on both paths. The selection bar and share icon follow the new flag, and
        // the camera button shows only outside selection mode.
        VaultCameraMainActivity.binding.selectionBar.setVisibility(activity.isSelectionMode ? View.VISIBLE : View.GONE);
        VaultCameraMainActivity.binding.ShareImg.setVisibility(activity.isSelectionMode ? View.VISIBLE : View.GONE);
        VaultCameraMainActivity.binding.cameraButton.setVisibility(!activity.isSelectionMode ? View.VISIBLE : View.GONE);
        if (activity.isSelectionMode) {
            VaultCameraMainActivity.binding.selectAllButton.setImageResource(R.drawable.ic_select_all_on);
        } else {
            VaultCameraMainActivity.binding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, R.attr.ic_select_all_off));
        }
    }
}
