/*
 * Click listener that switches the trash screen to its intruder selfies tab by calling
 * showIntruderSelfiesTab on the held activity.
 */
package trash.ui;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class ActionSixClickListener implements View.OnClickListener {
    public final TrashActivity activity;

    public ActionSixClickListener(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.showIntruderSelfiesTab();
    }
}
