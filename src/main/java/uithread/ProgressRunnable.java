package uithread;

import com.example.myfilemanagers.R;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

/**
 * Shows StorageActivity's progress dialog from the UI thread while an archive is extracted.
 */
public final class ProgressRunnable implements Runnable {
    public final StorageActivity activity;
    public final int kind;

    public ProgressRunnable(StorageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.progressDialog != null && !activity.progressDialog.isShowing()) {
            activity.progressDialog.setMessage(activity.getString(R.string.compressing));
            activity.progressDialog.show();
        }
    }
}
