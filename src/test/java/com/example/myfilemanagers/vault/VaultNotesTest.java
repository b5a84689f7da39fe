package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myfilemanagers.R;
import org.robolectric.shadows.ShadowDialog;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesCreateActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Private notes. */
@RunWith(RobolectricTestRunner.class)
public class VaultNotesTest {
    private PrivateVaultActivity home;

    @Before
    public void setUp() throws Exception {
        VaultSteps.freshStart();
        home = VaultSteps.openVault();
    }

    private VaultNotesCreateActivity newNote() throws Exception {
        VaultSteps.tapTile(home, "Notes");
        Intent list = VaultSteps.expectStarted(VaultNotesMainActivity.class);
        VaultNotesMainActivity notes = Robolectric.buildActivity(VaultNotesMainActivity.class, list).setup().get();
        notes.binding.newNoteButton.performClick();
        Intent create = VaultSteps.expectStarted(VaultNotesCreateActivity.class);
        return Robolectric.buildActivity(VaultNotesCreateActivity.class, create).setup().get();
    }

    private File writeNote(String title, String body) throws Exception {
        VaultNotesCreateActivity editor = newNote();
        ((EditText) editor.binding.b).setText(title);
        ((EditText) editor.binding.d).setText(body);
        ((View) editor.binding.a).performClick();
        return new File(VaultSteps.vaultDir(".Hide_Note"), title + ".txt");
    }

    /** The note file's text; "" for the moment a save has it removed while it writes the note again. */
    private static String read(File file) throws Exception {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.nio.file.NoSuchFileException rewriting) {
            return "";
        }
    }

    private VaultNotesMainActivity openNotes() throws Exception {
        VaultSteps.tapTile(home, "Notes");
        Intent list = VaultSteps.expectStarted(VaultNotesMainActivity.class);
        return Robolectric.buildActivity(VaultNotesMainActivity.class, list).setup().get();
    }

    @Test
    public void newNoteIsSavedInTheVault() throws Exception {
        File note = writeNote("Shopping", "milk, bread");
        assertTrue("note file not written", VaultSteps.waitFor(() -> note.exists() && note.length() > 0));
        String text = read(note);
        assertTrue(text, text.contains("Shopping") && text.contains("milk, bread"));
        assertTrue("no database row", VaultSteps.waitFor(() -> VaultSteps.rows("Hide_Note", "HIDE_PATH", note.getPath()) == 1));
    }

    /** Under either A-Z or Z-A (as the sort dialog stores it) the tapped note opens, shows its date, and a save writes into it. */
    @Test
    public void tappedNoteOpensAndSavesItself() throws Exception {
        File wifi = writeNote("Wifi hint", "on the router");
        assertTrue(VaultSteps.waitFor(() -> wifi.length() > 0));
        File groceries = writeNote("Groceries", "milk");
        assertTrue(VaultSteps.waitFor(() -> groceries.length() > 0));
        String today = new java.text.SimpleDateFormat("MMM dd, yyyy").format(new java.util.Date());
        for (int order = 1; order <= 2; order++) {
            VaultSteps.app().getSharedPreferences("my_pref_av", 0).edit().putInt("ISSORTASCDECNOTESSORTVAULT", order).commit();
            VaultNotesMainActivity notes = openNotes();
            RecyclerView list = (RecyclerView) notes.binding.recyclerView;
            View row = VaultSteps.row(list, order == 1 ? 0 : 1);
            assertTrue("no Groceries row with its date", VaultSteps.findText(row, "Groceries") != null && VaultSteps.findText(row, today) != null);
            VaultSteps.tapTile(notes, "Groceries");
            Intent open = VaultSteps.expectStarted(VaultNotesCreateActivity.class);
            VaultNotesCreateActivity editor = Robolectric.buildActivity(VaultNotesCreateActivity.class, open).setup().get();
            assertEquals("Groceries", ((EditText) editor.binding.b).getText().toString());
            ((EditText) editor.binding.d).setText("milk, eggs " + order);
            ((View) editor.binding.a).performClick();
            String saved = "eggs " + order;
            assertTrue("edit not saved into Groceries", VaultSteps.waitFor(() -> read(groceries).contains(saved)));
            assertTrue(read(wifi).contains("on the router"));
        }
    }

    @Test
    public void selectedNoteIsDeletedToTheBin() throws Exception {
        File note = writeNote("Shopping", "milk, bread");
        assertTrue(VaultSteps.waitFor(note::exists));
        VaultNotesMainActivity notes = openNotes();
        VaultSteps.row((RecyclerView) notes.binding.recyclerView, 0).performLongClick();
        ((View) notes.binding.sortButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton_2).performClick();
        File bin = VaultSteps.vaultDir(".RecycleBin_Note");
        assertTrue("note not moved to the bin", VaultSteps.waitFor(() -> !note.exists() && bin.list().length == 1));
        assertTrue(read(bin.listFiles()[0]).contains("milk, bread"));
    }

    /** The sort dialog from the menu keeps both choices: Date and Descending are stored as such. */
    @Test
    public void sortDialogStoresTheChosenFieldAndOrder() throws Exception {
        File note = writeNote("Shopping", "milk, bread");
        assertTrue(VaultSteps.waitFor(note::exists));
        VaultNotesMainActivity notes = openNotes();
        ((View) notes.binding.moreButton).performClick();
        android.widget.ListView menu = com.example.myfilemanagers.files.Fx.find(
                org.robolectric.Shadows.shadowOf(VaultSteps.app()).getLatestPopupWindow().getContentView(), android.widget.ListView.class);
        assertTrue(VaultSteps.waitFor(() -> menu.getChildCount() == 3));
        menu.performItemClick(menu.getChildAt(1), 1, 1); // Sort
        android.app.Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.llApkSortName).performClick(); // the row that reads "Date"
        sort.findViewById(R.id.Fcondition).performClick(); // "Descending"
        sort.findViewById(R.id.OkBtn).performClick();
        android.content.SharedPreferences prefs = VaultSteps.app().getSharedPreferences("my_pref_av", 0);
        assertEquals("date, newest first", 6, prefs.getInt("ISSORTASCDECNOTESSORTVAULT", 0));
        assertEquals("descending", 1, prefs.getInt("ISSORTASCDECNOTESVAULT", 0));
    }
}
