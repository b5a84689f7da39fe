/*
 * Applies the vault photo sort dialog. It combines the sort group chosen by the mode listeners
 * (scrollState 1, 3 or 5) with pendingCount to get a mode from 1 to 6. It stores both values in
 * preferences and reads the mode back. It then sorts the activity's photoList in place with the
 * matching comparator, passes the list to the adapter and closes the dialog.
 */
package app.vault.listeners;

import android.app.Dialog;
import android.view.View;

import app.filemanager.ui.FileComparator;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import prefs.PrefsHelper;

import java.util.Collections;

public final class SortApplyClickListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;
    public final Dialog dialog;

    public SortApplyClickListener(VaultPhotosMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        VaultPhotosMainActivity host = activity;

        int scrollState = host.scrollState;
        int count = host.pendingCount;

        // Within each pair of states, pendingCount 0 keeps the odd member and 1 picks the even
        // one. For example, scrollState 3 with pendingCount 1 becomes 4, and scrollState 6 with
        // pendingCount 0 becomes 5.
        if ((scrollState == 1 && count == 0) || (scrollState == 2 && count == 0)) {
            host.scrollState = 1;
        } else if ((scrollState == 1 && count == 1) || (scrollState == 2 && count == 1)) {
            host.scrollState = 2;
        } else if ((scrollState == 3 && count == 0) || (scrollState == 4 && count == 0)) {
            host.scrollState = 3;
        } else if ((scrollState == 3 && count == 1) || (scrollState == 4 && count == 1)) {
            host.scrollState = 4;
        } else if ((scrollState == 5 && count == 0) || (scrollState == 6 && count == 0)) {
            host.scrollState = 5;
        } else if ((scrollState == 5 && count == 1) || (scrollState == 6 && count == 1)) {
            host.scrollState = 6;
        } else {
            // Any other pair, such as scrollState 0 or a pendingCount other than 0 or 1, falls
            // back to 1.
            host.scrollState = 1;
        }

        PrefsHelper.putInt(host, "ISSORTASCDECIMAGEVAULT", host.pendingCount);
        PrefsHelper.putInt(host, "ISSORTASCDECIMAGESORTVAULT", host.scrollState);
        // The mode is read back from the "my_pref_av" file, with 5 as the default when the key is
        // absent there, and this read value decides the sort.
        int sortMode = host.getSharedPreferences("my_pref_av", 0)
                           .getInt("ISSORTASCDECIMAGESORTVAULT", 5);
        host.scrollState = sortMode;

        if (sortMode == 1) {
            // Mode 1 is the only one that uses FileComparator; modes 2 to 6 use ItemComparator.
            Collections.sort(host.photoList, new FileComparator(29));
            host.photoAdapter.setItems(host.photoList);

        } else if (sortMode == 2) {
            // Mode 2 sorts by reverse name order.
            Collections.sort(host.photoList, new ItemComparator(0));
            host.photoAdapter.setItems(host.photoList);

        } else if (sortMode == 3) {
            // Modes 3 and 4 sort by ascending and descending size.
            Collections.sort(host.photoList, new ItemComparator(1));
            host.photoAdapter.setItems(host.photoList);

        } else if (sortMode == 4) {
            Collections.sort(host.photoList, new ItemComparator(2));
            host.photoAdapter.setItems(host.photoList);

        } else if (sortMode == 5) {
            // Mode 5 puts the newest first and mode 6 the oldest first, with undated items last in
            // both.
            Collections.sort(host.photoList, new ItemComparator(4));
            host.photoAdapter.setItems(host.photoList);

        } else if (sortMode == 6) {
            Collections.sort(host.photoList, new ItemComparator(3));
            host.photoAdapter.setItems(host.photoList);

        } else {
            // Any other read value, for example 7, puts the newest first, like mode 5.
            Collections.sort(host.photoList, new ItemComparator(4));
            host.photoAdapter.setItems(host.photoList);
        }

        dialog.dismiss();
    }
}
