/*
 * Applies the choices from the sort dialog. It combines the field picked by a tab listener
 * (sortOrder) with the direction picked by the asc or desc listener (pendingCount) into one sort
 * code. It then saves both values to preferences, reads the code back, re-sorts or reloads the
 * notes, and closes the dialog. The tab and direction listeners must run first, because this class
 * only reads what they left in the activity.
 */
package app.vault.notes;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

import app.ui.listeners.ItemComparator;
import prefs.PrefsHelper;

import java.util.Collections;

public final class SortApplyClickListener implements View.OnClickListener {
    public SortApplyClickListener(VaultNotesMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VaultNotesMainActivity mainActivity = activity;
        int sortType = mainActivity.sortOrder;
        // Odd sort types are ascending, even ones descending
        if ((sortType != 1 || mainActivity.pendingCount != 0) && (sortType != 2 || mainActivity.pendingCount != 0)) {
            // Pairs (1 or 2, 3 or 4, 5 or 6) with pendingCount to give the final type. For example,
            // type 3 with order 1 becomes 4. Any unknown combination falls back to 1.
            if (sortType == 1 && mainActivity.pendingCount == 1 || sortType == 2 && mainActivity.pendingCount == 1) {
                mainActivity.sortOrder = 2;
            } else if (sortType == 3 && mainActivity.pendingCount == 0 || sortType == 4 && mainActivity.pendingCount == 0) {
                mainActivity.sortOrder = 3;
            } else if (sortType == 3 && mainActivity.pendingCount == 1 || sortType == 4 && mainActivity.pendingCount == 1) {
                mainActivity.sortOrder = 4;
            } else if (sortType == 5 && mainActivity.pendingCount == 0 || sortType == 6 && mainActivity.pendingCount == 0) {
                mainActivity.sortOrder = 5;
            } else if (sortType == 5 && mainActivity.pendingCount == 1 || sortType == 6 && mainActivity.pendingCount == 1) {
                mainActivity.sortOrder = 6;
            } else {
                mainActivity.sortOrder = 1;
            }
        } else {
            // Reached when sortType is 1 or 2 and pendingCount is 0.
            mainActivity.sortOrder = 1;
        }
        // Both values are saved before the read below, so the sort that follows uses what was just
        // written.
        PrefsHelper.putInt(mainActivity, "ISSORTASCDECNOTESVAULT", mainActivity.pendingCount);
        PrefsHelper.putInt(mainActivity, "ISSORTASCDECNOTESSORTVAULT", mainActivity.sortOrder);
        // Reads the code back from the my_pref_av preferences and falls back to 1 when no value is
        // stored.
        int savedSortType = mainActivity.getSharedPreferences("my_pref_av", 0)
                           .getInt("ISSORTASCDECNOTESSORTVAULT", 1);
        mainActivity.sortOrder = savedSortType;
        // Codes 2, 5 and 6 sort in place with comparators 21, 22 and 23 and push the list to the
        // adapter; code 1, and codes the branches below do not name, reload through refreshNotes.
        if (savedSortType != 1) {
            if (savedSortType == 2) {
                Collections.sort(mainActivity.notes, new ItemComparator(21));
                mainActivity.adapter.setItems(mainActivity.notes);
            } else if (savedSortType != 3 && savedSortType != 4) {
                if (savedSortType == 5) {
                    Collections.sort(mainActivity.notes, new ItemComparator(22));
                    mainActivity.adapter.setItems(mainActivity.notes);
                } else if (savedSortType == 6) {
                    Collections.sort(mainActivity.notes, new ItemComparator(23));
                    mainActivity.adapter.setItems(mainActivity.notes);
                } else {
                    mainActivity.refreshNotes();
                }
            }
        } else {
            mainActivity.refreshNotes();
        }
        // The dialog closes only after the sort or reload, on every path.
        dialog.dismiss();
    }

    public final VaultNotesMainActivity activity;
    public final Dialog dialog;
}
