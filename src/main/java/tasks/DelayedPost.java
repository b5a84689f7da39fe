package tasks;

import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

import app.container.BackgroundJobTask;
import duplicate.ui.DuplicateAdapter;
import app.handler.DispatchHolder;
import app.listeners.ApkItemClickListener;
import app.listeners.AudioItemClickListener;
import app.listeners.FavouriteItemClickListener;
import app.listeners.ImageListItemClickListener;
import app.listeners.PreviewEditClick;
import app.listeners.PreviewShareClick;
import app.listeners.StorageItemClickListener;
import app.listeners.VideoItemClickListener;
import app.listeners.VideoNextClickListener;
import app.listeners.VideoPrevClickListener;

/**
 * Work posted for later on the main thread. Most kinds re-arm a screen's tap guard half a second
 * after a menu action; 17, 19 and 22 raise a screen's progress dialog; 8 shows the duplicate
 * finder's results.
 */
public final class DelayedPost implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedPost(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                FindDuplicateFileActivity activity = (FindDuplicateFileActivity) ((BackgroundJobTask) target).owner;
                activity.adapter.notifyDataSetChanged();
                DuplicateAdapter.updateSelectedCount();
                if (activity.progressDialog3 != null && activity.progressDialog3.isShowing()) {
                    activity.progressDialog3.dismiss();
                }
                return;
            }
            case 15:
                ((DispatchHolder) target).busy = false;
                return;
            case 16:
                ((ApkItemClickListener) target).activity.isFirstRun = true;
                return;
            case 17:
                ((AudioActivity) target).progressDialog.show();
                return;
            case 18:
                ((AudioItemClickListener) target).activity.clickEnabled = true;
                return;
            case 19:
                ((FavouriteActivity) target).progressDialog5.show();
                return;
            case 20:
                ((FavouriteItemClickListener) target).activity.canRefresh = true;
                return;
            case 21:
                ((ImageListItemClickListener) target).activity.clickEnabled = true;
                return;
            case 22:
                ((OpenZipFileActivity) target).progressDialog6.show();
                return;
            case 23:
                ((PreviewShareClick) target).activity.firstLoad = true;
                return;
            case 24:
                ((PreviewEditClick) target).activity.firstLoad = true;
                return;
            case 26:
                ((StorageItemClickListener) target).storageActivity.isFirstLoad = true;
                return;
            case 27:
                ((VideoItemClickListener) target).activity.clickEnabled = true;
                return;
            case 28:
                ((VideoNextClickListener) target).activity.nextTapEnabled = true;
                return;
            default:
                ((VideoPrevClickListener) target).activity.nextTapEnabled = true;
        }
    }
}
