/*
 * Click listener that passes the clicked view itself to the notes main activity's setMoreMenu, so
 * the activity receives the exact view that was tapped.
 */
package app.vault.notes;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

public final class MoreMenuClickListener implements View.OnClickListener {
    public MoreMenuClickListener(VaultNotesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setMoreMenu(v);
    }

    public final VaultNotesMainActivity activity;
}
