/*
 * Applies the sort chosen in a sort dialog. It combines the field group held in
 * activity.selectionCount with the direction held in activity.scrollPosition into one of six
 * codes. The codes are 1 and 2 for name, 3 and 4 for size, and 5 and 6 for date added, each as
 * ascending then descending. Both values are saved to preferences, activity.files is sorted with
 * the matching ItemComparator, the adapter gets the sorted list, a sort name string is stored, and
 * the dialog is closed.
 */
package app.ui.clicklisteners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;

import prefs.PrefsHelper;
import app.ui.listeners.ItemComparator;

import java.util.Collections;

public final class SortApplyClickListener implements View.OnClickListener {
    public final AllFilesVaultActivity activity;
    public final Dialog dialog;

    public SortApplyClickListener(AllFilesVaultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Codes come in pairs, (1,2), (3,4) and (5,6): scrollPosition 0 picks the odd code and 1
        // the even one. For example, selectionCount 4 with scrollPosition 0 becomes 3, and
        // selectionCount 5 with scrollPosition 1 becomes 6. Any other combination, such as
        // selectionCount 0 or a scrollPosition outside 0..1, falls back to 1.
        if (activity.selectionCount == 1 && activity.scrollPosition == 0 || activity.selectionCount == 2 && activity.scrollPosition == 0) {
            activity.selectionCount = 1;
        } else if (activity.selectionCount == 1 && activity.scrollPosition == 1 || activity.selectionCount == 2 && activity.scrollPosition == 1) {
            activity.selectionCount = 2;
        } else if (activity.selectionCount == 3 && activity.scrollPosition == 0 || activity.selectionCount == 4 && activity.scrollPosition == 0) {
            activity.selectionCount = 3;
        } else if (activity.selectionCount == 3 && activity.scrollPosition == 1 || activity.selectionCount == 4 && activity.scrollPosition == 1) {
            activity.selectionCount = 4;
        } else if (activity.selectionCount == 5 && activity.scrollPosition == 0 || activity.selectionCount == 6 && activity.scrollPosition == 0) {
            activity.selectionCount = 5;
        } else if (activity.selectionCount == 5 && activity.scrollPosition == 1 || activity.selectionCount == 6 && activity.scrollPosition == 1) {
            activity.selectionCount = 6;
        } else {
            activity.selectionCount = 1;
        }

        // The direction and the final code are saved under separate keys.
        PrefsHelper.saveInt(activity, "ISSORTASCDECFILEVAULT", activity.scrollPosition);
        PrefsHelper.saveInt(activity, "ISSORTASCDECFILESORTVAULT", activity.selectionCount);

        // The code is read back from the "my_pref_av" preferences with a default of 1, so the
        // branch below follows the stored value.
        activity.selectionCount = activity.getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECFILESORTVAULT", 1);

        // Each code maps to an ItemComparator mode three higher, so code 1 gives 4 and code 6
        // gives 9. The list is sorted in place before the adapter receives it.
        if (activity.selectionCount == 1) {
            Collections.sort(activity.files, new ItemComparator(4));
            activity.adapter.replaceItems(activity.files);
            PrefsHelper.putString(AllFilesVaultActivity.instance, "FILES_SORTING_TYPE_NAME", "hideFileListSortingNameAscending");
        } else if (activity.selectionCount == 2) {
            Collections.sort(activity.files, new ItemComparator(5));
            activity.adapter.replaceItems(activity.files);
            PrefsHelper.putString(AllFilesVaultActivity.instance, "FILES_SORTING_TYPE_NAME", "hideFileListSortingNameDescending");
        } else if (activity.selectionCount == 3) {
            Collections.sort(activity.files, new ItemComparator(6));
            activity.adapter.replaceItems(activity.files);
            PrefsHelper.putString(AllFilesVaultActivity.instance, "FILES_SORTING_TYPE_NAME", "hideFileListSortingSizeAscending");
        } else if (activity.selectionCount == 4) {
            Collections.sort(activity.files, new ItemComparator(7));
            activity.adapter.replaceItems(activity.files);
            PrefsHelper.putString(AllFilesVaultActivity.instance, "FILES_SORTING_TYPE_NAME", "hideFileListSortingSizeDescending");
        } else if (activity.selectionCount == 5) {
            Collections.sort(activity.files, new ItemComparator(8));
            activity.adapter.replaceItems(activity.files);
            PrefsHelper.putString(AllFilesVaultActivity.instance, "FILES_SORTING_TYPE_NAME", "hideFileListSortingDateAddedAscending");
        } else if (activity.selectionCount == 6) {
            Collections.sort(activity.files, new ItemComparator(9));
            activity.adapter.replaceItems(activity.files);
            PrefsHelper.putString(AllFilesVaultActivity.instance, "FILES_SORTING_TYPE_NAME", "hideFileListSortingDateAddedDescending");
        } else {
            // A stored code outside 1..6 is handled like code 1, name ascending.
            Collections.sort(activity.files, new ItemComparator(4));
            activity.adapter.replaceItems(activity.files);
            PrefsHelper.putString(AllFilesVaultActivity.instance, "FILES_SORTING_TYPE_NAME", "hideFileListSortingNameAscending");
        }

        // The dialog is closed only after the list has been sorted and pushed to the adapter.
        dialog.dismiss();
    }
}
