/*
 * Flips the storage activity between grid and list display. Each branch sets gridMode and saves
 * the same value under my_file_manager_dir_list_grid in the my_file_manager preferences, so the
 * choice outlasts the activity. It then rebuilds the list through setupFileList and swaps the
 * toggle icon for a theme-resolved drawable.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class StorageGridToggleClick implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageGridToggleClick(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StorageActivity activity = this.activity;
        if (activity.gridMode) {
            activity.gridMode = false;
            SharedPreferences prefs = activity.getSharedPreferences("my_file_manager", 0 /* MODE_PRIVATE */);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("my_file_manager_dir_list_grid", false);
            // commit writes synchronously, so the new value is stored before setupFileList runs;
            // the icon is changed only after the list rebuild.
            edit.commit();
            activity.setupFileList();

            ImageView icon = activity.gridToggleButton;
            icon.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969275));
        } else {
            activity.gridMode = true;
            SharedPreferences prefs = activity.getSharedPreferences("my_file_manager", 0 /* MODE_PRIVATE */);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("my_file_manager_dir_list_grid", true);
            // Same order as the other branch: save, rebuild, then change the icon.
            edit.commit();
            activity.setupFileList();
            ImageView icon = activity.gridToggleButton;
            icon.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969286));
        }
    }
}
