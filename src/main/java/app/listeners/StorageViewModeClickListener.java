/*
 * Marks the first of two options on the storage screen. savedPosition resets to 0, icon one shows
 * sort_by_size and icon two file_save, and label one turns colorPrimary while label two takes the
 * theme's textcolor_two. Unlike the three-option listener it sets no sortOrder; it only resets the
 * position and restyles the pair.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

public final class StorageViewModeClickListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView labelOne;
    public final TextView labelTwo;

    public StorageViewModeClickListener(StorageActivity activity, ImageView iconOne, ImageView iconTwo,
                                        TextView labelOne, TextView labelTwo) {
        this.activity = activity;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    public void onClick(View v) {
        StorageActivity storageActivity = activity;
        storageActivity.savedPosition = 0;
        iconOne.setImageResource(R.drawable.sort_by_size_black_24dp);
        iconTwo.setImageResource(R.drawable.file_save_black_24dp);
        labelOne.setTextColor(storageActivity.getResources().getColor(R.color.colorPrimary));
        labelTwo.setTextColor(ThemeResources.resolveThemeColor(storageActivity, R.attr.textcolor_two));
    }
}
