/*
 * Click listener that switches the trash screen to its camera tab by calling showCameraTab on the
 * held activity.
 */
package trash.ui;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class ActionFiveClickListener implements View.OnClickListener {
    public final TrashActivity activity;

    public ActionFiveClickListener(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.showCameraTab();
    }
}
