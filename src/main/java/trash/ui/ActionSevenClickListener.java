/*
 * Click listener that switches the trash screen to its notes tab by calling showNotesTab on the
 * held activity.
 */
package trash.ui;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class ActionSevenClickListener implements View.OnClickListener {
    public final TrashActivity activity;

    public ActionSevenClickListener(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.showNotesTab();
    }
}
