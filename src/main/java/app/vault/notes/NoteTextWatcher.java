/*
 * Text watcher that copies an edit field's current text into a string field of the note creation
 * activity as the user types. Only onTextChanged acts, so the activity's field is refreshed on
 * every change rather than after editing ends.
 */
package app.vault.notes;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesCreateActivity;

/**
 * Copies an edited field's text into the create activity. Mode 0 feeds titleText and every other
 * mode feeds bodyText, so each field needs its own instance.
 */
public final class NoteTextWatcher implements TextWatcher {

    public NoteTextWatcher(VaultNotesCreateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void onNoteTitleEdited(Editable editable) {
    }

    private final void onNoteBodyEdited(Editable editable) {
    }

    private final void onTextEditedBefore(int i, int i2, int i3, CharSequence charSequence) {
    }
    private final void onTextEditedDuring(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (mode) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (mode) {
            case 0: {
                // charSequence is the field's whole text after the change, not just the inserted
                // part, so each call overwrites the last value; typing "ab" stores "a" and then
                // "ab".
                activity.titleText = charSequence.toString();
                break;
            }
            // Any mode other than 0, for example 1 or -1, lands here.
            default: {
                activity.bodyText = charSequence.toString();
                break;
            }
        }
    }

    public final int mode;
    public final VaultNotesCreateActivity activity;
}
