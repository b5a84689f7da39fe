package com.example.myfilemanagers.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Marking a file favourite stores its path, the favourites screen lists it (a tapped zip opens in the zip viewer, Delete drops file and row), unmarking drops it. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    ZipActivity openZips() throws Exception {
        ZipActivity a = Fx.start(ZipActivity.class, new Intent(Fx.app(), ZipActivity.class));
        assertTrue(Fx.waitFor(() -> a.adapter != null && a.adapter.getItemCount() == 1));
        return a;
    }

    FavouriteActivity openFavourites() throws Exception {
        FavouriteActivity list = Fx.start(FavouriteActivity.class, new Intent(Fx.app(), FavouriteActivity.class));
        assertTrue("the favourites screen does not list it",
                Fx.waitFor(() -> list.fileAdapter != null && list.fileAdapter.getItemCount() == 1));
        return list;
    }

    @Test
    public void favouriteButtonAddsAndRemovesThePath() throws Exception {
        File sd = Fx.mount();
        File archive = ZipTest.zip(new File(sd, "a.zip"), "x.txt", "x");
        ZipActivity a = openZips();
        Fx.row(a.recyclerView, 0).performLongClick();
        a.favouriteButton.performClick();
        ArrayList<String> stored = FileUtils.getFavouriteList(a);
        assertEquals(1, stored.size());
        assertEquals(archive.getPath(), stored.get(0));

        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("zip", "application/zip");
        FavouriteActivity list = openFavourites();
        assertEquals(archive.getPath(), FavouriteActivity.fileItems.get(0).path);
        Fx.tapRow(list.fileRecyclerView, 0);
        Intent[] open = new Intent[1];
        assertTrue("nothing opens", Fx.waitFor(() -> (open[0] = shadowOf(Fx.app()).getNextStartedActivity()) != null));
        assertEquals("the zip does not open in the zip viewer: " + open[0],
                new ComponentName(Fx.app(), OpenZipFileActivity.class), open[0].getComponent());
        assertEquals("nothing selected, no selection bar", "", Fx.texts(FavouriteActivity.selectionBar));
        Fx.row(list.fileRecyclerView, 0).performLongClick();
        assertEquals("Close|1 selected|Select all|Copy|Move|Delete|Extract|More|Favourites", Fx.texts(FavouriteActivity.selectionBar));
        list.homeButton.performClick();
        assertEquals("", Fx.texts(FavouriteActivity.selectionBar));

        ZipActivity again = openZips();
        assertTrue("the list does not show the favourite", again.zipItems.get(0).favourite);
        Fx.row(again.recyclerView, 0).performLongClick();
        again.favouriteButton.performClick();
        ArrayList<String> after = FileUtils.getFavouriteList(again);
        assertTrue("still stored: " + after, after == null || after.isEmpty());
    }

    @Test
    public void deleteOnFavouritesRemovesTheFileAndItsRow() throws Exception {
        File archive = ZipTest.zip(new File(Fx.mount(), "a.zip"), "x.txt", "x");
        ZipActivity a = openZips();
        Fx.row(a.recyclerView, 0).performLongClick();
        a.favouriteButton.performClick();
        FavouriteActivity list = openFavourites();
        Fx.row(list.fileRecyclerView, 0).performLongClick();
        list.deleteLayout.performClick();
        assertEquals("Delete the selected items?|Delete|Cancel", Fx.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteView).performClick();
        assertTrue("not deleted", Fx.waitFor(() -> !archive.exists()));
        assertTrue("the deleted file's row is still shown", Fx.waitFor(() -> list.fileAdapter.getItemCount() == 0));
    }
}
