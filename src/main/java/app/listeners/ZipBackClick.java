/*
 * Routes the click to the zip activity's onBackPressed, so this view triggers the same handling as
 * the back key there.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

public final class ZipBackClick implements View.OnClickListener {
    public final ZipActivity activity;

    public ZipBackClick(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
