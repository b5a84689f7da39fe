/*
 * Marks the first of three options as chosen on the storage screen. Icons one and two get the
 * file_save drawable and icon three the sort_by_size drawable. Label one takes colorPrimary while
 * labels two and three take the theme's textcolor_two, and the activity's sortOrder becomes 5.
 * Nothing is re-sorted here; the click only records the value and restyles the views.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

public final class StorageTabClickListener2 implements View.OnClickListener {
    public final StorageActivity activity;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public StorageTabClickListener2(StorageActivity activity, ImageView iconOne, ImageView iconTwo,
                                    ImageView iconThree, TextView labelOne, TextView labelTwo,
                                    TextView labelThree) {
        this.activity = activity;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    public void onClick(View v) {
        iconOne.setImageResource(R.drawable.file_save_black_24dp);
        iconTwo.setImageResource(R.drawable.file_save_black_24dp);
        iconThree.setImageResource(R.drawable.sort_by_size_black_24dp);
        // The chosen label uses the fixed colorPrimary resource, while the other two resolve
        // textcolor_two from the current theme so they follow whatever theme is applied.
        labelOne.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        labelTwo.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.textcolor_two));
        labelThree.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.textcolor_two));
        activity.sortOrder = 5;
    }
}
