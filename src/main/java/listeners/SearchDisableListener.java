/*
 * Click handler that clears the shared ThemeResources.copyMode flag and then opens
 * SearchActivity's action dialog.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class SearchDisableListener implements View.OnClickListener{

    public final SearchActivity activity;

    public SearchDisableListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is static and is set first, so it already holds false when showActionDialog
        // runs.
        ThemeResources.copyMode = false;
        this.activity.showActionDialog();
    }

}
