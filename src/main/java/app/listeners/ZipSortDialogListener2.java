/*
 * Apply handler for the zip sort dialog: it normalises activity.sortType against
 * activity.sortDirection, saves both under the ISSORTASCDECZIP keys through PrefsHelper, calls
 * ZipActivity.applySort with the new values and then dismisses the dialog. sortDirection is read
 * here but never changed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

import prefs.PrefsHelper;

public final class ZipSortDialogListener2 implements View.OnClickListener {

    public final ZipActivity activity;
    public final Dialog dialog;

    public ZipSortDialogListener2(ZipActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // sortType pairs (1,2), (3,4) and (5,6) share a criterion, and the direction picks the odd
        // member for 0 and the even one for 1. Example: sortType 4 with direction 0 becomes 3, and
        // sortType 3 with direction 1 becomes 4. Any other combination, such as sortType 7 or
        // direction 2, falls back to 1.
        if (activity.sortType == 1 && activity.sortDirection == 0) {
            activity.sortType = 1;
        } else if (activity.sortType == 2 && activity.sortDirection == 0) {
            activity.sortType = 1;
        } else if (activity.sortType == 1 && activity.sortDirection == 1) {
            activity.sortType = 2;
        } else if (activity.sortType == 2 && activity.sortDirection == 1) {
            activity.sortType = 2;
        } else if (activity.sortType == 3 && activity.sortDirection == 0) {
            activity.sortType = 3;
        } else if (activity.sortType == 4 && activity.sortDirection == 0) {
            activity.sortType = 3;
        } else if (activity.sortType == 3 && activity.sortDirection == 1) {
            activity.sortType = 4;
        } else if (activity.sortType == 4 && activity.sortDirection == 1) {
            activity.sortType = 4;
        } else if (activity.sortType == 5 && activity.sortDirection == 0) {
            activity.sortType = 5;
        } else if (activity.sortType == 6 && activity.sortDirection == 0) {
            activity.sortType = 5;
        } else if (activity.sortType == 5 && activity.sortDirection == 1) {
            activity.sortType = 6;
        } else if (activity.sortType == 6 && activity.sortDirection == 1) {
            activity.sortType = 6;
        } else {
            activity.sortType = 1;
        }

        // Persist the sort direction and type
        PrefsHelper.saveInt(activity, "ISSORTASCDECZIP", activity.sortDirection);
        PrefsHelper.saveInt(activity, "ISSORTASCDECZIPSORT", activity.sortType);


        // applySort runs only after the fields and preferences are updated, and the dialog is
        // dismissed after it returns.
        ZipActivity.applySort(activity);
        dialog.dismiss();
    }

}
