/*
 * Routes a click to AppUtils.handleBackPress for the AudioListActivity captured at construction.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioListActivity;

import R.AppUtils;

public final class AudioListClickListener implements View.OnClickListener {
    public final AudioListActivity activity;

    public AudioListClickListener(AudioListActivity audioListActivity) {
        activity = audioListActivity;
    }

    @Override
    public void onClick(View v) {
        AudioListActivity listActivity = activity;
        // The only effect of getClass() here is a NullPointerException when the activity reference
        // is null.
        listActivity.getClass();
        AppUtils.handleBackPress(listActivity);
    }
}
