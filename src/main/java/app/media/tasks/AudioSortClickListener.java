/*
 * Applies a sort choice to the audio vault list. It maps the activity's current selectedCount and
 * totalCount to one of six sort modes, saves both values, reads the mode back from shared
 * preferences, sorts audioList with the matching ItemComparator code, pushes the list into the
 * adapter and records a sorting-type name. selectedCount and totalCount are activity state that is
 * both read and written here, so the result depends on what the activity held before the click.
 */
package app.media.tasks;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;

import java.util.Collections;

import app.player.gesture.ItemComparator;
import prefs.PrefsHelper;
public final class AudioSortClickListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;
    public final Dialog dialog;

    public AudioSortClickListener(AudioMainVaultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int sel = activity.selectedCount;
        // Modes come in pairs (1-2, 3-4, 5-6): totalCount 0 picks the odd member and 1 the even
        // one. For example, sel 4 with totalCount 1 becomes 4, and sel 2 with totalCount 0 becomes
        // 1. Any other combination, including a totalCount other than 0 or 1, falls back to mode
        // 1.
        if (!(sel == 1 && activity.totalCount == 0) && !(sel == 2 && activity.totalCount == 0)) {
            if ((sel == 1 && activity.totalCount == 1) || (sel == 2 && activity.totalCount == 1)) {
                activity.selectedCount = 2;
            } else if ((sel == 3 && activity.totalCount == 0) || (sel == 4 && activity.totalCount == 0)) {
                activity.selectedCount = 3;
            } else if ((sel == 3 && activity.totalCount == 1) || (sel == 4 && activity.totalCount == 1)) {
                activity.selectedCount = 4;
            } else if ((sel == 5 && activity.totalCount == 0) || (sel == 6 && activity.totalCount == 0)) {
                activity.selectedCount = 5;
            } else if ((sel == 5 && activity.totalCount == 1) || (sel == 6 && activity.totalCount == 1)) {
                activity.selectedCount = 6;
            } else {
                activity.selectedCount = 1;
            }
        } else {
            activity.selectedCount = 1;
        }

        // Both the direction flag and the chosen mode are stored, so the choice survives a
        // restart.
        PrefsHelper.putInt(activity, "ISSORTASCDECAUDIOVAULT", activity.totalCount);
        PrefsHelper.putInt(activity, "ISSORTASCDECAUDIOSORTVAULT", activity.selectedCount);

        android.content.SharedPreferences prefs = activity.getSharedPreferences("my_pref_av", 0);
        // The mode is read back from the my_pref_av preferences with a default of 1, so the switch
        // below uses whatever that store holds rather than the local value.
        activity.selectedCount = prefs.getInt("ISSORTASCDECAUDIOSORTVAULT", 1);

        int sort = activity.selectedCount;
        if (sort == 1) {
            // Each branch sorts the activity's list in place before passing it to replaceItems.
            // The name is stored through AudioMainVaultActivity.instance rather than through the
            // activity field.
            Collections.sort(activity.audioList, new ItemComparator(12));
            activity.audioAdapter.replaceItems(activity.audioList);
            PrefsHelper.putString(AudioMainVaultActivity.instance, "AUDIOS_SORTING_TYPE_NAME", "hideAudioListSortingNameAscending");
        } else if (sort == 2) {
            Collections.sort(activity.audioList, new ItemComparator(13));
            activity.audioAdapter.replaceItems(activity.audioList);
            PrefsHelper.putString(AudioMainVaultActivity.instance, "AUDIOS_SORTING_TYPE_NAME", "hideAudioListSortingNameDescending");
        } else if (sort == 3) {
            Collections.sort(activity.audioList, new ItemComparator(14));
            activity.audioAdapter.replaceItems(activity.audioList);
            PrefsHelper.putString(AudioMainVaultActivity.instance, "AUDIOS_SORTING_TYPE_NAME", "hideAudioListSortingSizeAscending");
        } else if (sort == 4) {
            Collections.sort(activity.audioList, new ItemComparator(15));
            activity.audioAdapter.replaceItems(activity.audioList);
            PrefsHelper.putString(AudioMainVaultActivity.instance, "AUDIOS_SORTING_TYPE_NAME", "hideAudioListSortingSizeDescending");
        } else if (sort == 5) {
            Collections.sort(activity.audioList, new ItemComparator(16));
            activity.audioAdapter.replaceItems(activity.audioList);
            PrefsHelper.putString(AudioMainVaultActivity.instance, "AUDIOS_SORTING_TYPE_NAME", "hideAudioListSortingDateAddedAscending");
        } else if (sort == 6) {
            Collections.sort(activity.audioList, new ItemComparator(17));
            activity.audioAdapter.replaceItems(activity.audioList);
            PrefsHelper.putString(AudioMainVaultActivity.instance, "AUDIOS_SORTING_TYPE_NAME", "hideAudioListSortingDateAddedDescending");
        } else {
            // Any unrecognised mode behaves like mode 1, using comparator code 12 and the
            // name-ascending label.
            Collections.sort(activity.audioList, new ItemComparator(12));
            activity.audioAdapter.replaceItems(activity.audioList);
            PrefsHelper.putString(AudioMainVaultActivity.instance, "AUDIOS_SORTING_TYPE_NAME", "hideAudioListSortingNameAscending");
        }

        // The dialog closes only after sorting and saving are done.
        dialog.dismiss();
    }
}
