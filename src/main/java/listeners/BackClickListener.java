package listeners;

import android.view.View;

import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;

/** Back arrow of the duplicate list. */
public final class BackClickListener implements View.OnClickListener {
    public final FindDuplicateFileActivity activity;

    public BackClickListener(FindDuplicateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
