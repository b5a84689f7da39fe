/*
 * Click listener that switches the trash screen to its videos tab by calling showVideosTab on the
 * held activity.
 */
package trash.ui;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class ActionTwoClickListener implements View.OnClickListener {
    public final TrashActivity activity;

    public ActionTwoClickListener(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.showVideosTab();
    }
}
