package listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

/**
 * The select-all area of FavouriteActivity's selection toolbar: selects every entry, or, when all
 * are selected, deselects them and brings the normal toolbar back.
 */
public final class BackBarClickListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public BackBarClickListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FavouriteActivity a = activity;
        if (a.allSelected) {
            a.allSelected = false;
            FavouriteActivity.setAllSelected(a, false);
            a.deselectAllIcon.setVisibility(View.GONE);
            a.selectAllIcon.setVisibility(View.VISIBLE);
            FavouriteActivity.selectionBar.setVisibility(View.GONE);
            FavouriteActivity.defaultBar.setVisibility(View.VISIBLE);
            return;
        }
        a.allSelected = true;
        FavouriteActivity.setAllSelected(a, true);
        a.deselectAllIcon.setVisibility(View.VISIBLE);
        a.selectAllIcon.setVisibility(View.GONE);
    }
}
