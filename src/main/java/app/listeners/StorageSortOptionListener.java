/*
 * Applies the sort chosen in the storage sort dialog and saves it. The current sortOrder picks a
 * criterion pair (1–2, 3–4 or 5–6), and savedPosition picks the member of that pair. The list is
 * then re-sorted, the adapter notified, both values written to preferences and the dialog
 * dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.util.Collections;

import prefs.PrefsHelper;

public final class StorageSortOptionListener implements View.OnClickListener {
    public final Dialog sortDialog;
    public final StorageActivity storageActivity;

    public StorageSortOptionListener(StorageActivity storageActivity, Dialog dialog) {
        this.storageActivity = storageActivity;
        this.sortDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StorageActivity activity = this.storageActivity;
        int order = activity.sortOrder;
        // Example: sortOrder 3 with savedPosition 1 reaches the fourth branch, sets sortOrder 4
        // and sorts with FileSortComparator(18); sortOrder 5 with savedPosition 0 sets 5 and calls
        // sortBySize(true).
        if ((order == 1 && activity.savedPosition == 0) || (order == 2 && activity.savedPosition == 0)) {
            activity.sortOrder = 1;
            activity.sortByName();
            activity.fileAdapter.notifyDataSetChanged();
        } else {
            if ((order == 1 && activity.savedPosition == 1) || (order == 2 && activity.savedPosition == 1)) {
                activity.sortOrder = 2;
                Collections.sort(activity.fileItems, new FileSortComparator(17));
            } else if ((order == 3 && activity.savedPosition == 0) || (order == 4 && activity.savedPosition == 0)) {
                activity.sortOrder = 3;
                Collections.sort(activity.fileItems, new FileSortComparator(19));
            } else if ((order == 3 && activity.savedPosition == 1) || (order == 4 && activity.savedPosition == 1)) {
                activity.sortOrder = 4;
                Collections.sort(activity.fileItems, new FileSortComparator(18));
            } else if ((order == 5 && activity.savedPosition == 0) || (order == 6 && activity.savedPosition == 0)) {
                activity.sortOrder = 5;
                activity.sortBySize(true);
            } else if ((order == 5 && activity.savedPosition == 1) || (order == 6 && activity.savedPosition == 1)) {
                activity.sortOrder = 6;
                activity.sortBySize(false);
            } else {
                activity.sortOrder = 1;
                activity.sortByName();
            }
            activity.fileAdapter.notifyDataSetChanged();
        }
        // Both values are saved after sorting, so the stored keys match the order just applied.
        PrefsHelper.putInt(activity, "ISSORTSTORAGEASCDEC", activity.savedPosition);
        PrefsHelper.putInt(activity, "ISSORTSTORAGEASCDECSORT", activity.sortOrder);
        this.sortDialog.dismiss();
    }
}
