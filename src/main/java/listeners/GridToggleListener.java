/*
 * Click handler that flips MainActivity between its list and grid layouts. Each click inverts
 * isGridView, stores the new value under SHARED_PREFS_Main_LIST_GRID, swaps the toggle icon and
 * shows one layout while hiding the other.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;

public final class GridToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public GridToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isGridView) {
            mainActivity.isGridView = false;

            // commit writes synchronously, so the stored choice is saved before the layouts
            // change; both branches write the same key, which keeps it equal to isGridView.
            android.content.SharedPreferences.Editor edit = mainActivity.getSharedPreferences("my_file_manager", 0).edit();
            edit.putBoolean("SHARED_PREFS_Main_LIST_GRID", false);
            edit.commit();
            mainActivity.gridToggleButton.setImageDrawable(ThemeResources.resolveThemeDrawable(mainActivity, R.attr.ic_list_grid));
            mainActivity.gridLayout.setVisibility(View.GONE);
            mainActivity.listLayout.setVisibility(View.VISIBLE);
            return;
        }
        mainActivity.isGridView = true;

        android.content.SharedPreferences.Editor edit2 = mainActivity.getSharedPreferences("my_file_manager", 0).edit();
        edit2.putBoolean("SHARED_PREFS_Main_LIST_GRID", true);
        edit2.commit();
        // Grid mode gets ic_grid_list here, and list mode above gets ic_list_grid.
        mainActivity.gridToggleButton.setImageDrawable(ThemeResources.resolveThemeDrawable(mainActivity, R.attr.ic_grid_list));
        mainActivity.listLayout.setVisibility(View.GONE);
        mainActivity.gridLayout.setVisibility(View.VISIBLE);
    }
}
