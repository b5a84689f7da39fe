/*
 * Click listener that routes clicks to the note creation activity's back-press handling, so its
 * on-screen back button behaves like the system back key.
 */
package app.vault.notes;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesCreateActivity;

public final class NoteBackClickListener implements View.OnClickListener {
    public NoteBackClickListener(VaultNotesCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

    public final VaultNotesCreateActivity activity;
}
