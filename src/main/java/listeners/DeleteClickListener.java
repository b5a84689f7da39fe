package listeners;

import android.view.View;

import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;

/**
 * Delete button of the duplicate list: shows the progress dialog and runs the app's delete job
 * (ActionRunnable kind 20 on a worker thread deletes the selected files and drops emptied groups,
 * then kind 19 on the UI thread refreshes the list and sends "DELETEREFRESH").
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final FindDuplicateFileActivity activity;

    public DeleteClickListener(FindDuplicateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.progressDialog3.show();
        new Thread(new ActionRunnable(this, 20)).start();
    }
}
