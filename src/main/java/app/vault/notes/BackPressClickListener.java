/*
 * Click listener that forwards every click to the notes main activity's back-press handling, so an
 * on-screen back button behaves like the system back key.
 */
package app.vault.notes;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public BackPressClickListener(VaultNotesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

    public final VaultNotesMainActivity activity;
}
