/*
 * Click handler for select-all on the search screen. It flips allSelected, applies the new value
 * to the items through SearchActivity.setAllSelected, and shows or hides selectAllOnIcon to match.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

public final class SelectionToggleListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SelectionToggleListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchActivity activity = this.activity;
        if (activity.allSelected) {
            // Deselecting all also hides the selection toolbar and brings back the default
            // toolbar, so the screen leaves selection mode.
            activity.allSelected = false;
            SearchActivity.setAllSelected(this.activity, false);
            this.activity.selectAllOnIcon.setVisibility(View.GONE);
            this.activity.selectionToolbar.setVisibility(View.GONE);
            this.activity.defaultToolbar.setVisibility(View.VISIBLE);
            return;
        }
        // Selecting all shows only selectAllOnIcon and leaves both toolbars as they are.
        activity.allSelected = true;
        SearchActivity.setAllSelected(this.activity, true);
        this.activity.selectAllOnIcon.setVisibility(View.VISIBLE);
    }
}
