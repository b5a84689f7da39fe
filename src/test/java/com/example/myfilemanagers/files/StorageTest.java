package com.example.myfilemanagers.files;

import com.example.myfilemanagers.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import java.io.File;
import java.nio.file.Files;
import models.FileItem3;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The storage browser and its file operations, on the test storage. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    File sd;

    @Before
    public void setUp() throws Exception {
        sd = Fx.mount();
    }

    /** The screen the home listeners open: StorageActivity with extra "type". */
    StorageActivity open(String type) throws Exception {
        StorageActivity a = Fx.start(StorageActivity.class, new Intent(Fx.app(), StorageActivity.class).putExtra("type", type));
        assertTrue("the list never showed", Fx.waitFor(() -> a.progressBar.getVisibility() == android.view.View.GONE));
        return a;
    }

    static String names(StorageActivity a) {
        StringBuilder b = new StringBuilder();
        for (FileItem3 item : a.fileItems) {
            b.append(item.name).append(item.isDirectory ? "/" : "").append(' ');
        }
        return b.toString().trim();
    }

    static int pos(StorageActivity a, String name) {
        for (int i = 0; i < a.fileItems.size(); i++) {
            if (a.fileItems.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed: " + names(a));
    }

    @Test
    public void internalStorageListsByNameShowsHiddenOnRequestAndOpensAFolder() throws Exception {
        Fx.write(new File(sd, "b.txt"), "b");
        Fx.write(new File(sd, "Docs/inner.txt"), "i");
        Fx.write(new File(sd, ".hidden"), "h");
        StorageActivity a = open("Internal");
        assertEquals("b.txt Docs/", names(a));
        assertEquals(2, a.fileAdapter.getItemCount());
        assertEquals("Back|Internal storage|Search|Sort|Grid/List|More", Fx.texts(a.topBar));
        a.findViewById(R.id.closeButton_1de).performClick();
        assertEquals("Sort|New folder|Show hidden files", Fx.popupItems());
        popupItem(0);
        Dialog sort = ShadowDialog.getLatestDialog();
        assertEquals("Sort by|Name|Size|Date|Ascending|Descending|Cancel|Apply", Fx.texts(sort.getWindow().getDecorView()));
        assertEquals("Size", Fx.texts(sort.findViewById(com.example.myfilemanagers.R.id.lay_sort)));
        sort.dismiss();
        a.findViewById(R.id.closeButton_1de).performClick();
        popupItem(2);
        assertTrue(a.getSharedPreferences("my_file_manager", 0).getBoolean("my_file_manager_hidden_file", false));
        assertEquals(".hidden b.txt Docs/", names(a));
        Fx.row(a.rvFileList, pos(a, "Docs")).performClick();
        assertEquals("inner.txt", names(a));
        assertEquals(new File(sd, "Docs").getPath(), a.currentPath);
    }

    /** Taps the folder row name and waits for its rows. */
    static void openFolder(StorageActivity a, String name, java.util.function.Predicate<String> shown) throws Exception {
        Fx.tapRow(a.rvFileList, pos(a, name));
        assertTrue(names(a), Fx.waitFor(() -> shown.test(names(a))));
    }

    @Test
    public void sizeSortAppliesTheOrderThatReopeningTheFolderKeeps() throws Exception {
        Fx.write(new File(sd, "Sized/small.txt"), "s");
        Fx.write(new File(sd, "Sized/big.txt"), new String(new char[900]));
        Fx.write(new File(sd, "Sized/mid.txt"), new String(new char[40]));
        StorageActivity a = open("Internal");
        int[] directions = {com.example.myfilemanagers.R.id.view_mode, com.example.myfilemanagers.R.id.lay_sort_asc_or_dec};
        String[] orders = {"small.txt mid.txt big.txt", "big.txt mid.txt small.txt"};
        for (int i = 0; i < 2; i++) {
            String order = orders[i];
            openFolder(a, "Sized", shown -> shown.split(" ").length == 3);
            a.findViewById(R.id.closeButton_1de).performClick();
            popupItem(0);
            Dialog sort = ShadowDialog.getLatestDialog();
            sort.findViewById(com.example.myfilemanagers.R.id.lay_sort).performClick();
            sort.findViewById(directions[i]).performClick();
            sort.findViewById(com.example.myfilemanagers.R.id.tv_sort_btm).performClick();
            assertEquals(order, names(a));
            a.onBackPressed();
            assertTrue(Fx.waitFor(() -> names(a).equals("Sized/")));
            openFolder(a, "Sized", order::equals);
            a.onBackPressed();
            assertTrue(Fx.waitFor(() -> names(a).equals("Sized/")));
        }
    }

    @Test
    public void downloadsOpensTheDownloadFolder() throws Exception {
        Fx.write(new File(sd, Environment.DIRECTORY_DOWNLOADS + "/got.pdf"), "p");
        Fx.write(new File(sd, "elsewhere.txt"), "e");
        StorageActivity a = open("Download");
        assertEquals("got.pdf", names(a));
    }

    @Test
    public void copyPastesIntoAnotherFolder() throws Exception {
        Fx.write(new File(sd, "a.txt"), "hello");
        new File(sd, "Target").mkdirs();
        StorageActivity a = open("Internal");
        Fx.row(a.rvFileList, pos(a, "a.txt")).performLongClick();
        a.copyBar.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.phoneOption).performClick();
        Intent next = shadowOf(Fx.app()).getNextStartedActivity();
        assertNotNull("no copy/move screen", next);
        StorageActivity target = Fx.start(StorageActivity.class, next);
        assertTrue(Fx.waitFor(() -> target.progressBar.getVisibility() == android.view.View.GONE));
        Fx.row(target.rvFileList, pos(target, "Target")).performClick();
        target.pasteBar.performClick();
        assertTrue("not copied", Fx.waitFor(() -> new File(sd, "Target/a.txt").exists()));
        assertTrue(new File(sd, "a.txt").exists());
    }

    @Test
    public void deleteRemovesTheSelectedFile() throws Exception {
        Fx.write(new File(sd, "gone.txt"), "x");
        Fx.write(new File(sd, "kept.txt"), "y");
        StorageActivity a = open("Internal");
        Fx.row(a.rvFileList, pos(a, "gone.txt")).performLongClick();
        a.deleteBar.performClick();
        assertEquals("Delete the selected items?|Delete|Cancel", Fx.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteView).performClick();
        assertTrue("not deleted", Fx.waitFor(() -> !new File(sd, "gone.txt").exists()));
        assertTrue(new File(sd, "kept.txt").exists());
        assertTrue(Fx.waitFor(() -> "kept.txt".equals(names(a))));
    }

    /** Selects name, presses the copy or move bar and picks internal storage in the chooser. */
    StorageActivity sendTo(StorageActivity a, android.view.View bar, String name) throws Exception {
        Fx.row(a.rvFileList, pos(a, name)).performLongClick();
        bar.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.phoneOption).performClick();
        Intent next = shadowOf(Fx.app()).getNextStartedActivity();
        assertNotNull("no copy/move screen", next);
        StorageActivity target = Fx.start(StorageActivity.class, next);
        assertTrue(Fx.waitFor(() -> target.progressBar.getVisibility() == android.view.View.GONE));
        sent = next;
        return target;
    }

    Intent sent;

    /** Pastes in target, which then closes with RESULT_OK. */
    void paste(StorageActivity target) throws Exception {
        target.pasteBar.performClick();
        assertTrue("the paste screen did not close", Fx.waitFor(target::isFinishing));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(target).getResultCode());
    }

    @Test
    public void pasteIntoTheSameFolderKeepsBothAndMoveTakesTheFile() throws Exception {
        Fx.write(new File(sd, "a.txt"), "hello");
        Fx.write(new File(sd, "F/in.txt"), "in");
        new File(sd, "Target").mkdirs();
        StorageActivity a = open("Internal");
        paste(sendTo(a, a.copyBar, "a.txt"));
        File[] copy = new File[1];
        assertTrue("no copy beside the original",
                Fx.waitFor(() -> (copy[0] = sd.listFiles((d, n) -> n.matches("a_\\d+\\.txt"))[0]) != null));
        assertEquals("hello", new String(Files.readAllBytes(copy[0].toPath()), "UTF-8"));

        Fx.write(new File(sd, "README"), "r");
        a = open("Internal");
        paste(sendTo(a, a.copyBar, "README"));
        assertTrue("no README copy beside it", Fx.waitFor(() -> sd.list((d, n) -> n.matches("README_\\d+")).length == 1));

        a = open("Internal");
        paste(sendTo(a, a.copyBar, "F"));
        assertTrue("folder copy beside the original", Fx.waitFor(() -> new File(sd, "F(1)/in.txt").exists()));
        assertTrue(new File(sd, "F/in.txt").exists());

        a = open("Internal");
        StorageActivity target = sendTo(a, a.moveBar, "a.txt");
        Fx.row(target.rvFileList, pos(target, "Target")).performClick();
        paste(target);
        assertTrue("not moved", Fx.waitFor(() -> new File(sd, "Target/a.txt").exists()));
        assertFalse(new File(sd, "a.txt").exists());
        shadowOf(a).receiveResult(sent, android.app.Activity.RESULT_OK, null);
        assertFalse("the moved file is still listed: " + names(a), java.util.Arrays.asList(names(a).split(" ")).contains("a.txt"));
        assertTrue(names(a).contains("Target/"));
    }

    /** The row at index of the popup menu the last press opened. */
    static void popupItem(int index) throws InterruptedException {
        android.widget.PopupWindow popup = shadowOf(Fx.app()).getLatestPopupWindow();
        android.widget.ListView list = Fx.find(popup.getContentView(), android.widget.ListView.class);
        Fx.waitFor(() -> list.getChildCount() > index);
        list.performItemClick(list.getChildAt(index), index, index);
    }

    @Test
    public void renameRenamesTheSelectedFileAsTypedAndNotOverAnother() throws Exception {
        Fx.write(new File(sd, "a.txt"), "a");
        Fx.write(new File(sd, "b.txt"), "b");
        StorageActivity a = open("Internal");
        Fx.row(a.rvFileList, pos(a, "b.txt")).performLongClick();
        a.moreBar.performClick();
        popupItem(0);
        Dialog d = ShadowDialog.getLatestDialog();
        android.widget.EditText name = d.findViewById(com.example.myfilemanagers.R.id.db);
        assertEquals("b", name.getText().toString());
        name.setText("c");
        d.findViewById(com.example.myfilemanagers.R.id.tv_ok).performClick();
        assertTrue("not renamed", Fx.waitFor(() -> new File(sd, "c.txt").exists()));
        assertTrue("the wrong file was renamed", new File(sd, "a.txt").exists());
        assertFalse(new File(sd, "b.txt").exists());
        assertEquals("a.txt c.txt", names(a));

        Dialog clash = renameTo(a, "c.txt", "a");
        assertTrue("no notice of the clash", Fx.waitFor(() -> ShadowDialog.getLatestDialog() != clash));
        assertEquals("A file with this name already exists|Ok", Fx.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue("a name clash replaced a file", new File(sd, "c.txt").exists());
        assertEquals("a", new String(Files.readAllBytes(new File(sd, "a.txt").toPath()), "UTF-8"));
        assertEquals("a.txt c.txt", names(a));

        renameTo(a, "a.txt", "notes.md");
        assertTrue("not renamed as typed: " + names(a), new File(sd, "notes.md").exists());
    }

    /** Once the list is loaded again: select the file, More > Rename, type the name and tap OK; gives the dialog. */
    Dialog renameTo(StorageActivity a, String file, String typed) throws Exception {
        Fx.waitFor(() -> a.isFirstLoad);
        Fx.row(a.rvFileList, pos(a, file)).performLongClick();
        a.moreBar.performClick();
        popupItem(0);
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(com.example.myfilemanagers.R.id.db)).setText(typed);
        d.findViewById(com.example.myfilemanagers.R.id.tv_ok).performClick();
        return d;
    }

    @Test
    public void newFolderIsCreatedInTheOpenFolder() throws Exception {
        StorageActivity a = open("Internal");
        a.findViewById(R.id.closeButton_1de).performClick();
        popupItem(1);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(Fx.texts(d.getWindow().getDecorView()), Fx.texts(d.getWindow().getDecorView()).startsWith("Enter name|Cancel|Ok"));
        ((android.widget.EditText) d.findViewById(com.example.myfilemanagers.R.id.enter_name)).setText("Made");
        d.findViewById(com.example.myfilemanagers.R.id.okButton).performClick();
        assertTrue("no folder", Fx.waitFor(() -> new File(sd, "Made").isDirectory()));
        assertTrue(Fx.waitFor(() -> names(a).contains("Made/")));
    }

    @Test
    public void compressTheSelectionThenExtractItAgain() throws Exception {
        Fx.write(new File(sd, "a.txt"), "a");
        Fx.write(new File(sd, "b.txt"), "bee");
        StorageActivity a = open("Internal");
        Fx.row(a.rvFileList, pos(a, "b.txt")).performLongClick();
        a.compressBar.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(com.example.myfilemanagers.R.id.enter_name)).setText("pack");
        d.findViewById(com.example.myfilemanagers.R.id.okButton).performClick();
        File pack = new File(sd, "pack.zip");
        assertTrue("no zip in the open folder", Fx.waitFor(() -> pack.length() > 0 && names(a).contains("pack.zip")));
        assertEquals(java.util.Collections.singletonList("b.txt"), ZipTest.entries(pack));

        new File(sd, "b.txt").delete();
        StorageActivity b = open("Internal");
        Fx.row(b.rvFileList, pos(b, "pack.zip")).performLongClick();
        assertEquals(android.view.View.VISIBLE, b.extractBar.getVisibility());
        b.extractBar.performClick();
        File out = new File(sd, "pack/b.txt");
        assertTrue("not extracted", Fx.waitFor(() -> out.length() == 3));
        assertEquals("bee", new String(Files.readAllBytes(out.toPath()), "UTF-8"));
    }

    @Test
    public void withoutAnSdCardTheChooserOffersInternalStorageOnly() throws Exception {
        Fx.write(new File(sd, "a.txt"), "a");
        StorageActivity a = open("Internal");
        assertEquals(android.view.View.GONE, a.sdCardText.getVisibility());
        Fx.row(a.rvFileList, 0).performLongClick();
        a.moveBar.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals(android.view.View.VISIBLE, chooser.findViewById(R.id.phoneOption).getVisibility());
        assertEquals(android.view.View.GONE, chooser.findViewById(R.id.sdCardOption).getVisibility());
    }

    @Test
    public void detailsAndShareActOnTheSelectedFile() throws Exception {
        Fx.write(new File(sd, "a.txt"), "a");
        Fx.write(new File(sd, "b.txt"), "bb");
        StorageActivity a = open("Internal");
        Fx.row(a.rvFileList, pos(a, "b.txt")).performLongClick();
        a.moreBar.performClick();
        popupItem(1);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals(new File(sd, "b.txt").getPath(),
                ((android.widget.TextView) details.findViewById(com.example.myfilemanagers.R.id.property_file_path_right_id)).getText().toString());

        Fx.waitFor(() -> a.isFirstLoad);
        a.moreBar.performClick();
        popupItem(2);
        Intent chooser = shadowOf(Fx.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        java.util.ArrayList<android.net.Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertTrue(uris.get(0).toString(), uris.get(0).getPath().endsWith("/b.txt"));
    }

    @Test
    public void aSongTappedInTheListPlaysInThePlayer() throws Exception {
        File song = Fx.write(new File(sd, "song.mp3"), "ID3");
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg");
        StorageActivity a = open("Internal");
        Fx.row(a.rvFileList, pos(a, "song.mp3")).performClick();
        Intent open = shadowOf(Fx.app()).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), open.getComponent().getClassName());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Fx.app(), android.net.Uri.parse(song.getPath())), new ShadowMediaPlayer.MediaInfo(83000, 0));
        AudioPlayerActivity player = Fx.start(AudioPlayerActivity.class, open);
        assertEquals("song.mp3", player.titleText.getText().toString());
        assertEquals(song.getPath(), player.currentPath);
        assertTrue(AudioPlayerActivity.mediaPlayer.isPlaying());

        android.media.MediaPlayer first = AudioPlayerActivity.mediaPlayer;
        player.repeatLayout.performClick();
        player.repeatLayout.performClick(); // repeat all
        shadowOf(first).invokeCompletionListener();
        assertTrue("at its end the list does not play on", AudioPlayerActivity.mediaPlayer != first && AudioPlayerActivity.mediaPlayer.isPlaying());
    }
}
