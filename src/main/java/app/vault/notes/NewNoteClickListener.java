/*
 * Click listener that builds an intent for the note creation screen from the main activity's host
 * activity. It hands that intent to AdHelper.showInterstitialAd instead of starting it directly,
 * so that helper decides whether the screen opens and when.
 */
package app.vault.notes;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesCreateActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

import ads.AdHelper;

public final class NewNoteClickListener implements View.OnClickListener {
    public NewNoteClickListener(VaultNotesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.activity, VaultNotesCreateActivity.class);
        AdHelper.showInterstitialAd(this.activity.activity, intent);
    }

    public final VaultNotesMainActivity activity;
}
