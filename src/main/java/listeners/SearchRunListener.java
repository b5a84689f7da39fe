/*
 * Click handler holding a SearchActivity; each click only calls its clearSelection, and the
 * clicked view is ignored.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

public final class SearchRunListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchRunListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.clearSelection();
    }
}
