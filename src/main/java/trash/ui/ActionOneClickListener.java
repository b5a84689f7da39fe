/*
 * Click listener that switches the trash screen to its photos tab by calling showPhotosTab on the
 * held activity.
 */
package trash.ui;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class ActionOneClickListener implements View.OnClickListener {
    public final TrashActivity activity;

    public ActionOneClickListener(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.showPhotosTab();
    }
}
