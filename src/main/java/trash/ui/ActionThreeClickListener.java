/*
 * Click listener that switches the trash screen to its audio tab by calling showAudioTab on the
 * held activity.
 */
package trash.ui;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class ActionThreeClickListener implements View.OnClickListener {
    public final TrashActivity activity;

    public ActionThreeClickListener(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.showAudioTab();
    }
}
