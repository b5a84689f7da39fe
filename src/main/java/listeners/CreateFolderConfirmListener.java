package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

/**
 * SearchActivity's back arrow: does what the back key does.
 */
public final class CreateFolderConfirmListener implements View.OnClickListener {
    public final SearchActivity activity;

    public CreateFolderConfirmListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
