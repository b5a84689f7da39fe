/*
 * Click listener that forwards any click on its view to the AudioActivity's onBackPressed, so the
 * view acts like the back button.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

public final class BackPressClickListener implements View.OnClickListener {

    public final AudioActivity activity;

    public BackPressClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
