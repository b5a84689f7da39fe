package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;
import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;

/** Photos row of the duplicate finder: looks for duplicate photos (tag 0) in FindDuplicateFileActivity. */
public final class PhotosClickListener implements View.OnClickListener {
    public final DuplicateFinderActivity activity;

    public PhotosClickListener(DuplicateFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DuplicateFinderActivity.isDeleteMode = Boolean.TRUE;
        Intent intent = new Intent(activity, FindDuplicateFileActivity.class);
        intent.putExtra("tag", 0);
        activity.startActivity(intent);
    }
}
