/*
 * Forwards each click to SearchActivity.setMoreMenu and passes along the view that was tapped.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public MoreMenuClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setMoreMenu(view);
    }
}
