/*
 * Turns the current mode pair and the chosen order into a stored sort mode, saves both values,
 * reloads the favourites and closes the dialog. Modes pair up as 1–2, 3–4 and 5–6. Within a pair,
 * pendingCount 0 gives the odd mode and 1 gives the even one. Any other combination resets the
 * mode to 1.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import prefs.PrefsHelper;

/**
 * Applies the pending sort mode and reloads favourites.
 */
public final class FavouriteSortApplyListener implements View.OnClickListener {

    /**
     * Activity whose sortMode is read and rewritten here, and whose pendingCount holds the order
     * chosen in the dialog.
     */
    public final FavouriteActivity activity;
    public final Dialog dialog;

    public FavouriteSortApplyListener(FavouriteActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FavouriteActivity a = activity;
        // Every test below reads this copy of the mode, so assigning a.sortMode does not affect
        // later comparisons.
        int mode = a.sortMode;
        // Pick the stored sort mode from the current mode and the chosen order.
        if (mode != 1 || a.pendingCount != 0) {
            // m and n hold the odd and even results for the current pair. For example, mode 4 with
            // pendingCount 0 reaches m = 3 and stores 3, while mode 3 with pendingCount 1 reaches
            // n = 4 and stores 4.
            int m = 2;
            if (mode != 2 || a.pendingCount != 0) {
                if ((mode != 1 || a.pendingCount != 1) && (mode != 2 || a.pendingCount != 1)) {
                    m = 3;
                    if (mode != 3 || a.pendingCount != 0) {
                        int n = 4;
                        if (mode != 4 || a.pendingCount != 0) {
                            if ((mode != 3 || a.pendingCount != 1) && (mode != 4 || a.pendingCount != 1)) {
                                m = 5;
                                if (mode != 5 || a.pendingCount != 0) {
                                    n = 6;
                                    if (mode != 6 || a.pendingCount != 0) {
                                        if ((mode != 5 || a.pendingCount != 1) && (mode != 6 || a.pendingCount != 1)) {
                                            // Reached for a mode outside 1–6 or a pendingCount
                                            // other than 0 or 1, and resets the mode to 1.
                                            a.sortMode = 1;
                                        } else {
                                            a.sortMode = n;
                                        }
                                    } else {
                                        a.sortMode = m;
                                    }
                                } else {
                                    a.sortMode = m;
                                }
                            } else {
                                a.sortMode = n;
                            }
                        } else {
                            a.sortMode = m;
                        }
                    } else {
                        a.sortMode = m;
                    }
                } else {
                    a.sortMode = m;
                }
            } else {
                a.sortMode = 1;
            }
        } else {
            a.sortMode = 1;
        }
        // The order is saved as pendingCount unchanged and the mode as the value just computed,
        // both before the list reloads.
        PrefsHelper.putInt(a, "ISSORTASCDECFAVO", a.pendingCount);
        PrefsHelper.putInt(a, "ISSORTASCDECFAVOSORT", a.sortMode);
        a.loadFavourites();
        dialog.dismiss();
    }
}
