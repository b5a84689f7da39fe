package app.ui.clicklisteners;

import android.view.View;

import app.adapter.FileAdapter2;
import app.delegate.MediaCallbackAdapter;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;

/**
 * The select-all icon of the hidden-files screen (shown in selection mode): selects every hidden
 * file, or clears the selection when all are selected; the toolbar then follows the selection.
 */
public final class HiddenToggleListener implements View.OnClickListener {
    public final AllFilesVaultActivity activity;

    public HiddenToggleListener(AllFilesVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FileAdapter2 adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        adapter.selectedItems.clear();
        activity.hasItems = !activity.hasItems;
        if (activity.hasItems) {
            adapter.selectionMode = true;
            adapter.selectedItems.addAll(adapter.items);
        }
        adapter.notifyDataSetChanged();
        ((MediaCallbackAdapter) adapter.selectionListener).updateAllFilesSelection();
    }
}
