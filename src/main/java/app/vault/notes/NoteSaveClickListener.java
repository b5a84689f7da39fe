/*
 * Handles the save tap in the note editor. It first re-sorts the activity's note list by the
 * stored sort key, then reads the title and body fields. From there it takes one of two paths.
 * When editing a hidden note, it either closes the editor, saves the note, or reports a duplicate
 * name. When creating a note, it replaces the list with one new note, checks free space, and
 * starts a move task behind a progress dialog. Both paths end by hiding the soft keyboard, and
 * they depend on the activity's noteList, position, fromHidden and sortingList being set before
 * the click.
 */
package app.vault.notes;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesCreateActivity;

import app.delegate.TaggedDelegate;
import app.quarato.FileMoveTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.ui.listeners.ItemComparator;
import app.vault.listeners.ViewHelper;
import dialogs.DialogHelper;
import util.ListUtils;
import notes.NoteItem;
import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class NoteSaveClickListener implements View.OnClickListener {
    public NoteSaveClickListener(VaultNotesCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VaultNotesCreateActivity createActivity = activity;
        // Sorting runs only when the list is non-empty and a sort key is stored, and an unknown
        // key leaves the order unchanged. The edit path below reads noteList by position after
        // this sort, so position is taken against the sorted order.
        if (createActivity.noteList != null && createActivity.noteList.size() > 0 && createActivity.sortingList != null && !createActivity.sortingList.equals("")) {
            if (Objects.equals(createActivity.sortingList, "hideNotesListSortingNameAscending")) {
                Collections.sort(createActivity.noteList, new ItemComparator(16));
            } else if (Objects.equals(createActivity.sortingList, "hideNotesListSortingNameDescending")) {
                Collections.sort(createActivity.noteList, new ItemComparator(17));
            } else if (Objects.equals(createActivity.sortingList, "hideNotesListSortingDateAddedAscending")) {
                Collections.sort(createActivity.noteList, new ItemComparator(18));
            } else if (Objects.equals(createActivity.sortingList, "hideNotesListSortingDateAddedDescending")) {
                Collections.sort(createActivity.noteList, new ItemComparator(19));
            }
        }
        String title = DialogUtils.getText((EditText) createActivity.binding.b);
        String content = DialogUtils.getText((EditText) createActivity.binding.d);
        if (createActivity.fromHidden) {
            // Edit path: noteList must hold an item at position, otherwise get throws. The stored
            // title and description are compared with the typed text.
            NoteItem note = (NoteItem) createActivity.noteList.get(createActivity.position);
            String name = note.title;
            String oldContent = note.description;
            // Stored names ending in .txt are trimmed through ListUtils.dropLastChars before they
            // are compared with the typed title.
            if (name.endsWith(".txt")) {
                name = ListUtils.dropLastChars(4, 0, name);
            }
            // When validateInput returns true, nothing is saved. Otherwise an unchanged title and
            // body just close the editor, and a changed body alone saves. A new title saves only
            // when isDuplicateName rejects it; if it does not, a message is shown.
            if (!createActivity.validateInput()) {
                if (name.equals(title)) {
                    if (oldContent.equals(content)) {
                        createActivity.finish();
                    } else {
                        createActivity.saveNote(title, content);
                    }
                } else if (createActivity.isDuplicateName(title)) {
                    VaultFolder.getNoteFolder().showMessage(createActivity.activity, createActivity.getResources().getString(2131952425));
                } else {
                    createActivity.saveNote(title, content);
                }
            }
        } else if (!createActivity.isDuplicateName(title)) {
            // New-note path, reached only when isDuplicateName rejects the title; here too,
            // validateInput returning true stops the save.
            if (!createActivity.validateInput()) {
                // Clearing the list leaves only the new note in it, and this same list is summed
                // for free space and handed to FileMoveTask.
                createActivity.noteList.clear();
                NoteItem note = new NoteItem();
                note.title = title;
                note.description = content;
                note.dateAdded = VaultNotesCreateActivity.now();
                createActivity.noteList.add(note);
                // The list holds just the note built above, so the space required is that one
                // note's size field.
                long totalSize = 0L;
                for (NoteItem item : (ArrayList<NoteItem>) createActivity.noteList) {
                    totalSize += item.size;
                }
                // TaggedDelegate with tag 20 goes to the task as its callback; without enough
                // space, a message is shown and no task starts.
                if (BaseThemedActivity.hasFreeSpace(createActivity, totalSize)) {
                    VaultFolder folder = VaultFolder.getNoteFolder();
                    androidx.appcompat.app.AppCompatActivity hostActivity = createActivity.activity;
                    ArrayList notes = createActivity.noteList;
                    TaggedDelegate callback = new TaggedDelegate(createActivity, 20);
                    Dialog dialog = new Dialog(hostActivity);
                    DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
                    ViewHelper.setupDialogWindow(dialog, R.layout.dialog_progress_files, -1, -1).setFlags(1024, 1024);
                    LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(2131362599);
                    TextView titleText = (TextView) dialog.findViewById(2131363033);
                    TextView progressText = (TextView) dialog.findViewById(2131363034);
                    TextView tickerText = (TextView) dialog.findViewById(2131363051);
                    Handler handler = ViewHelper.playAnimation(animationView, R.raw.deleting_anim);
                    // The ticker is first run on the handler returned by playAnimation, one second
                    // after posting.
                    handler.postDelayed(new ProgressTicker(tickerText, handler, 22), 1000L);
                    // The label text comes from ViewHelper.setResourceTextAndBuild with the "1/"
                    // prefix, and the list size is appended to it.
                    progressText.setText(ViewHelper.setResourceTextAndBuild(hostActivity.getResources(), 2131951770, titleText, "1/").append(notes.size()).toString());
                    // The dialog, label and callback are handed to FileMoveTask, which is started
                    // with an empty argument array.
                    new FileMoveTask(folder, hostActivity, notes, dialog, progressText, callback).execute(new Void[0]);
                } else {
                    VaultFolder.getNoteFolder().showMessage(createActivity, createActivity.getResources().getString(2131952422));
                }
            }
        } else {
            // Reached when a new note's title is a duplicate.
            VaultFolder.getNoteFolder().showMessage(createActivity.activity, createActivity.getResources().getString(2131952425));
        }
        // Runs on every path, even after finish(). The keyboard is hidden only when some view
        // still has focus, because getCurrentFocus returns null otherwise and getWindowToken would
        // then fail.
        Activity currentActivity = createActivity.activity;
        InputMethodManager inputManager = (InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (currentActivity.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(currentActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public final VaultNotesCreateActivity activity;
}
