/*
 * Routes the edit screen's back button tap to the activity's own onBackPressed, so the button and
 * the system back key behave the same.
 */
package app.imageactions;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.EditActivity;

public final class EditBackListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditBackListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
