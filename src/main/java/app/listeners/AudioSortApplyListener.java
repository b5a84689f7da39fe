package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import prefs.PrefsHelper;

/**
 * Applies the sort chosen in the dialog, saves it to preferences and closes the dialog.
 */
public final class AudioSortApplyListener implements View.OnClickListener {
    public final AudioActivity activity;
    public final Dialog dialog;

    public AudioSortApplyListener(AudioActivity audioActivity, Dialog dialog) {
        this.activity = audioActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AudioActivity audioActivity = this.activity;
        int i = audioActivity.sortMode;
        // Combine the sort field (pairs 1-2, 3-4, 5-6) with the ascending/descending flag
        if (i != 1 || audioActivity.sortOrder != 0) {
            // The result is the pair's first value plus sortOrder. For example, sortType 4 with
            // sortOrder 0 gives 3, and sortType 3 with sortOrder 1 gives 4. Values 5 and 6 map to
            // 5 or 6 the same way.
            int i2 = 2;
            if (i != 2 || audioActivity.sortOrder != 0) {
                if ((i != 1 || audioActivity.sortOrder != 1) && (i != 2 || audioActivity.sortOrder != 1)) {
                    i2 = 3;
                    if (i != 3 || audioActivity.sortOrder != 0) {
                        int i3 = 4;
                        if (i != 4 || audioActivity.sortOrder != 0) {
                            if ((i != 3 || audioActivity.sortOrder != 1) && (i != 4 || audioActivity.sortOrder != 1)) {
                                i2 = 5;
                                if (i != 5 || audioActivity.sortOrder != 0) {
                                    i3 = 6;
                                    if (i != 6 || audioActivity.sortOrder != 0) {
                                        if ((i != 5 || audioActivity.sortOrder != 1) && (i != 6 || audioActivity.sortOrder != 1)) {
                                            // Any other sortType, or a sortOrder other than 0 or
                                            // 1, falls back to 1.
                                            audioActivity.sortMode = 1;
                                        } else {
                                            audioActivity.sortMode = i3;
                                        }
                                    } else {
                                        audioActivity.sortMode = i2;
                                    }
                                } else {
                                    audioActivity.sortMode = i2;
                                }
                            } else {
                                audioActivity.sortMode = i3;
                            }
                        } else {
                            audioActivity.sortMode = i2;
                        }
                    } else {
                        audioActivity.sortMode = i2;
                    }
                } else {
                    audioActivity.sortMode = i2;
                }
            } else {
                audioActivity.sortMode = 1;
            }
        } else {
            audioActivity.sortMode = 1;
        }
        // Both values are written before applySort runs. The first key holds the order flag and
        // the second holds the combined sort type.
        PrefsHelper.putInt(audioActivity, "ISSORTASCDECAUDIO", audioActivity.sortOrder);
        PrefsHelper.putInt(audioActivity, "ISSORTASCDECAUDIOSORT", audioActivity.sortMode);
        AudioActivity.onAudioLoaded(audioActivity);
        this.dialog.dismiss();
    }
}
