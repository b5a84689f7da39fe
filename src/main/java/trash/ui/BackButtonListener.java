/*
 * Click listener that forwards every click to onBackPressed on the held activity, so the clicked
 * view behaves like back.
 */
package trash.ui;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final TrashActivity activity;

    public BackButtonListener(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
