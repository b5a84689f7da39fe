/*
 * Menu click that flips the file list's isLoading flag and shows or hides the search view in
 * binding.f to match.
 */
package app.ui.clicklisteners;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;

public final class SearchToggleMenuClick implements MenuItem.OnMenuItemClickListener {
    public final AllFilesActivity activity;

    public SearchToggleMenuClick(AllFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AllFilesActivity allFilesActivity = activity;
        allFilesActivity.isLoading = !allFilesActivity.isLoading;
        // When shown, the search view is expanded, made VISIBLE and given IME option 6, the
        // keyboard's Done action. When hidden it becomes GONE (8).
        if (allFilesActivity.isLoading) {
            ((SearchView) allFilesActivity.binding.f).setIconified(false);
            ((SearchView) activity.binding.f).setVisibility(0);
            ((SearchView) activity.binding.f).setImeOptions(6);
        } else {
            ((SearchView) allFilesActivity.binding.f).setVisibility(8);
        }
        // Returning false leaves the click unconsumed, so the menu's other handling still runs.
        return false;
    }
}
