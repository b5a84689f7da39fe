/*
 * Passes each click to the zip activity's setMoreMenu, handing it the clicked view.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

public final class MoreMenuClickListener2 implements View.OnClickListener
{
    public final ZipActivity activity;

    public MoreMenuClickListener2(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setMoreMenu(view);
    }
}
