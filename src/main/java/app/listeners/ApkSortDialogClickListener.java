/*
 * Applies the sort chosen in the APK sort dialog. It combines the activity's current sortMode with
 * storedIndex, which the two option listeners set. It then saves both values through PrefsHelper,
 * re-sorts the list and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;

import prefs.PrefsHelper;

public final class ApkSortDialogClickListener implements View.OnClickListener {
    public final ApkActivity activity;
    public final Dialog dialog;

    public ApkSortDialogClickListener(ApkActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final ApkActivity activity = this.activity;

        int sortMode = activity.sortMode;
        // Modes come in pairs (1,2), (3,4) and (5,6); storedIndex 0 selects the odd member and 1
        // the even member. For example, sortMode 4 with storedIndex 0 becomes 3, and sortMode 1
        // with storedIndex 1 becomes 2. Any other combination, including an unknown mode, falls
        // back to 1.
        if ((sortMode != 1 || activity.storedIndex != 0) &&
                (sortMode != 2 || activity.storedIndex != 0)) {

            if ((sortMode == 1 && activity.storedIndex == 1) ||
                    (sortMode == 2 && activity.storedIndex == 1)) {

                activity.sortMode = 2;

            } else if ((sortMode == 3 && activity.storedIndex == 0) ||
                    (sortMode == 4 && activity.storedIndex == 0)) {

                activity.sortMode = 3;

            } else if ((sortMode == 3 && activity.storedIndex == 1) ||
                    (sortMode == 4 && activity.storedIndex == 1)) {

                activity.sortMode = 4;

            } else if ((sortMode == 5 && activity.storedIndex == 0) ||
                    (sortMode == 6 && activity.storedIndex == 0)) {

                activity.sortMode = 5;

            } else if ((sortMode == 5 && activity.storedIndex == 1) ||
                    (sortMode == 6 && activity.storedIndex == 1)) {

                activity.sortMode = 6;

            } else {

                activity.sortMode = 1;
            }

        } else {

            activity.sortMode = 1;
        }

        // Persist selections
        PrefsHelper.putInt(activity, "ISSORTASCDECAPK", activity.storedIndex);
        PrefsHelper.putInt(activity, "ISSORTASCDECAPKSORT", activity.sortMode);

        // Apply sort
        activity.sortAndShowList();

        dialog.dismiss();
    }
}
