package listeners;

import android.view.View;

import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;

/** Back arrow of the duplicate finder. */
public final class FinderBackClickListener implements View.OnClickListener {
    public final DuplicateFinderActivity activity;

    public FinderBackClickListener(DuplicateFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
