/*
 * Click listener that passes the clicked view straight to the APK activity's setMoreMenu method
 * and holds no other state.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;

public final class ApkMenuClickListener implements View.OnClickListener {
    public final ApkActivity activity;
    public ApkMenuClickListener(ApkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.setMoreMenu(v);
    }
}
