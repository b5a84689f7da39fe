package com.example.myfilemanagers.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.files.Fx;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import models.FileItem3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home sizes, recent strip and grid/list toggle, the category entries, the vault promo, exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static void write(File sd, String path, int size) throws Exception {
        File f = new File(sd, path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
    }

    @Test
    public void eachRowShowsItsOwnCategorySize() throws Exception {
        File sd = St.mount();
        write(sd, "DCIM/a.jpg", 1100);
        write(sd, "Movies/b.mp4", 2200);
        write(sd, "Music/c.mp3", 3300);
        write(sd, "Documents/d.pdf", 4400);
        write(sd, "e.zip", 5500);
        write(sd, "f.apk", 6600);
        write(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "g.bin", 7700);
        MainActivity a = St.start(MainActivity.class);
        assertTrue("sizes never shown", Fx.waitFor(() -> a.contentLayout.getVisibility() == View.GONE));
        String[] labels = {"Images", "Videos", "Audio", "Documents", "Zip files", "APKs", "Downloads"};
        View[] rows = {a.imagesLayout, a.videosLayout, a.audioLayout, a.documentsLayout, a.zipLayout, a.apkLayout, a.downloadsLayout};
        View[] cards = {a.imagesCard, a.videosCard, a.audioCard, a.documentsCard, a.zipCard, a.apkCard, a.downloadsCard};
        a.gridLayout.setVisibility(View.VISIBLE); // both modes, so the hidden one is read too
        a.listLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < rows.length; i++) {
            String size = Formatter.formatFileSize(a, 1100L * (i + 1));
            assertEquals(Arrays.asList(labels[i], size), St.texts(rows[i]));
            assertEquals(Arrays.asList(labels[i], size), St.texts(cards[i]));
        }
    }

    @Test
    public void recentStripRowShowsTheFileName() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        FileItem3 item = new FileItem3();
        item.name = "notes.txt";
        item.path = "/notes.txt";
        a.recentFiles.add(item);
        a.fileAdapter.notifyDataSetChanged();
        assertEquals(Collections.singletonList("notes.txt"), St.texts(St.row(a.recentFilesRecycler, 0)));
    }

    @Test
    public void zipInTheRecentStripOpensInTheZipViewer() throws Exception {
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("zip", "application/zip");
        File zip = Fx.write(new File(St.mount(), "Download/photos.zip"), "PK");
        Fx.index(zip);
        MainActivity a = St.start(MainActivity.class);
        assertTrue("the recent strip stayed empty", Fx.waitFor(() -> a.recentFiles.size() == 1));
        a.fileAdapter.notifyDataSetChanged();
        assertEquals(OpenZipFileActivity.class.getName(), St.tap(St.row(a.recentFilesRecycler, 0), "photos.zip"));
    }

    @Test
    public void gridToggleSwapsLayoutsAndIsRemembered() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        boolean grid = a.isGridView;
        assertEquals(Collections.singletonList("Grid/List"), St.texts((View) a.gridToggleButton.getParent()));
        a.gridToggleButton.performClick();
        assertTrue(grid != a.isGridView);
        assertTrue(a.getSharedPreferences("my_file_manager", 0).getBoolean("SHARED_PREFS_Main_LIST_GRID", grid) == a.isGridView);
        View shown = a.isGridView ? a.gridLayout : a.listLayout;
        View hidden = a.isGridView ? a.listLayout : a.gridLayout;
        assertTrue(shown.getVisibility() == View.VISIBLE && hidden.getVisibility() == View.GONE);
        // the next home screen opens in the stored mode
        assertTrue(St.start(MainActivity.class).isGridView == a.isGridView);
    }

    @Test
    public void searchAndFavouritesOpenFromHome() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        assertEquals(SearchActivity.class.getName(), St.tap(a.findViewById(R.id.searchButton), "Search"));
        assertEquals(FavouriteActivity.class.getName(), St.tap(a.findViewById(R.id.favouritesCard), "Favourites"));
        assertEquals(FavouriteActivity.class.getName(), St.tap(a.findViewById(R.id.favouritesLayout), "Favourites"));
    }

    @Test
    public void hiddenVaultPromoStaysHiddenAndTheVaultCardStillOpensTheVault() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        assertEquals(View.VISIBLE, a.vaultLayout.getVisibility());
        assertTrue(St.texts(a.vaultLayout).contains("Hide"));
        a.vaultIcon.performClick();
        assertEquals(View.GONE, a.vaultLayout.getVisibility());
        MainActivity b = St.start(MainActivity.class);
        assertEquals(View.GONE, b.vaultLayout.getVisibility());
        assertEquals(FirstTimePasswordActivity.class.getName(), St.tap(b.vaultCard, "Private vault"));
    }

    @Test
    public void exitDialogCancelStaysAndExitCloses() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Exit app?", "Cancel", "Exit"), St.texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.txtOk).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancel).performClick();
        assertTrue(a.isFinishing());
    }
}
