/*
 * Click handler that sets the shared ThemeResources.copyMode flag and then opens SearchActivity's
 * action dialog.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class SearchEnableListener implements View.OnClickListener{

    public final SearchActivity activity;

    public SearchEnableListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is static and is set first, so it already holds true when showActionDialog
        // runs.
        ThemeResources.copyMode = true;
        this.activity.showActionDialog();
    }

}
