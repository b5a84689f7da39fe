/*
 * Applies a sort choice on the vault camera screen. It normalises the activity's sortMode against
 * columnCount, which acts as the order flag, and saves both to preferences. It then reads the mode
 * back, sorts capturedFiles with the matching comparator, passes the list to the adapter and
 * closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

import java.util.Collections;

import prefs.PrefsHelper;

public final class SortOptionClickListener implements View.OnClickListener {
    public final VaultCameraMainActivity mainActivity;
    public final Dialog dialog;

    public SortOptionClickListener(VaultCameraMainActivity mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        VaultCameraMainActivity activity = mainActivity;
        int sortMode = activity.sortMode;
        // Each pair of modes shares a sort key; the stored order flag picks ascending or descending
        if ((sortMode == 1 && activity.columnCount == 0) || (sortMode == 2 && activity.columnCount == 0)) {
            activity.sortMode = 1;
        } else if ((sortMode == 1 && activity.columnCount == 1) || (sortMode == 2 && activity.columnCount == 1)) {
            activity.sortMode = 2;
        } else if ((sortMode == 3 && activity.columnCount == 0) || (sortMode == 4 && activity.columnCount == 0)) {
            activity.sortMode = 3;
        } else if ((sortMode == 3 && activity.columnCount == 1) || (sortMode == 4 && activity.columnCount == 1)) {
            activity.sortMode = 4;
        } else if ((sortMode == 5 && activity.columnCount == 0) || (sortMode == 6 && activity.columnCount == 0)) {
            activity.sortMode = 5;
        } else if ((sortMode == 5 && activity.columnCount == 1) || (sortMode == 6 && activity.columnCount == 1)) {
            activity.sortMode = 6;
        } else {
            activity.sortMode = 1;
        }
        PrefsHelper.putInt(activity, "ISSORTASCDECIMAGEVAULT", activity.columnCount);
        PrefsHelper.putInt(activity, "ISSORTASCDECIMAGESORTVAULT", activity.sortMode);
        // The mode is read back from the my_pref_av preferences with a default of 1, so the
        // dispatch below uses that stored value rather than the field just computed.
        activity.sortMode = activity.getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECIMAGESORTVAULT", 1);
        int mode = activity.sortMode;
        // Mode 1 and any unmatched value use the activity's own sortFiles. The other modes sort
        // capturedFiles in place and then hand it to the adapter.
        if (mode == 1) {
            activity.sortFiles();
        } else if (mode == 2) {
            Collections.sort(activity.capturedFiles, new sorting.SortComparator(26));
            activity.adapter.setItems(activity.capturedFiles);
        } else if (mode == 3) {
            Collections.sort(activity.capturedFiles, new sorting.SortComparator(27));
            activity.adapter.setItems(activity.capturedFiles);
        } else if (mode == 4) {
            Collections.sort(activity.capturedFiles, new sorting.SortComparator(28));
            activity.adapter.setItems(activity.capturedFiles);
        } else if (mode == 5) {
            Collections.sort(activity.capturedFiles, new sorting.SortComparator(29));
            activity.adapter.setItems(activity.capturedFiles);
        } else if (mode == 6) {
            // Mode 6 orders files by File.lastModified, newest first, with null files and times of
            // 0 or less at the end.
            Collections.sort(activity.capturedFiles, new ItemComparator(0));
            activity.adapter.setItems(activity.capturedFiles);
        } else {
            activity.sortFiles();
        }
        dialog.dismiss();
    }
}
