/*
 * Implements the SearchView query-text callbacks as no-ops: submit and change both return false,
 * so the SearchView falls back to its own default handling for each event.
 */
package app.ui.clicklisteners;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;

import androidx.appcompat.widget.SearchView;

public final class ActivityHolderListener implements SearchView.OnQueryTextListener {
    public final AllFilesActivity activity;

    public ActivityHolderListener(AllFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
