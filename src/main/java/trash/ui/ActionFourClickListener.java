/*
 * Click listener that switches the trash screen to its files tab by calling showFilesTab on the
 * held activity.
 */
package trash.ui;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class ActionFourClickListener implements View.OnClickListener {
    public final TrashActivity activity;

    public ActionFourClickListener(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.showFilesTab();
    }
}
