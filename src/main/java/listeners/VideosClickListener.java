package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;
import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;

/** Videos row of the duplicate finder: looks for duplicate videos (tag 1) in FindDuplicateFileActivity. */
public final class VideosClickListener implements View.OnClickListener {
    public final DuplicateFinderActivity activity;

    public VideosClickListener(DuplicateFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DuplicateFinderActivity.isDeleteMode = Boolean.TRUE;
        Intent intent = new Intent(activity, FindDuplicateFileActivity.class);
        intent.putExtra("tag", 1);
        activity.startActivity(intent);
    }
}
