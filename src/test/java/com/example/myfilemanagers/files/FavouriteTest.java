package com.example.myfilemanagers.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: marking a file favourite stores its path, the favourites screen lists it, unmarking drops it. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    ZipActivity openZips() throws Exception {
        ZipActivity a = Fx.start(ZipActivity.class, new Intent(Fx.app(), ZipActivity.class));
        assertTrue(Fx.waitFor(() -> a.adapter != null && a.adapter.getItemCount() == 1));
        return a;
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

        FavouriteActivity list = Fx.start(FavouriteActivity.class, new Intent(Fx.app(), FavouriteActivity.class));
        assertTrue("the favourites screen does not list it",
                Fx.waitFor(() -> list.fileAdapter != null && list.fileAdapter.getItemCount() == 1));
        assertEquals(archive.getPath(), FavouriteActivity.fileItems.get(0).path);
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
}
