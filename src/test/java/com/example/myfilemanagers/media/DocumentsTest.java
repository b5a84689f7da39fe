package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.filemanager.ui.DocumentFragment;
import app.filemanager.ui.DocumentListFragment2;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25: the documents category, opened from the home screen, lists the documents by name in its seven type tabs. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Test
    public void documentsScreenShowsSevenTypeTabsAndListsTheDocumentsByName() throws Exception {
        File sd = Fx.mount();
        Fx.index(Fx.write(new File(sd, "Documents/b.pdf"), "%PDF"), Fx.write(new File(sd, "Documents/c.txt"), "c"),
                Fx.write(new File(sd, "Download/a.txt"), "a"));
        MainActivity home = Fx.start(MainActivity.class, new Intent(Fx.app(), MainActivity.class));
        (home.isGridView ? home.documentsCard : home.documentsLayout).performClick();
        Intent[] next = new Intent[1];
        assertTrue("no documents screen", Fx.waitFor(() -> (next[0] = shadowOf(Fx.app()).getNextStartedActivity()) != null));
        DocumentActivity a = Fx.start(DocumentActivity.class, next[0]);
        assertEquals(7, a.tabLayout.getTabCount());
        assertEquals("PDF", a.tabLayout.getTabAt(1).getText().toString());
        assertEquals(7, a.viewPager.getAdapter().getCount());

        assertEquals("a.txt b.pdf c.txt", rows(a, 0));
        a.tabLayout.getTabAt(5).select();
        assertEquals(5, a.viewPager.getCurrentItem());
        assertEquals("a.txt c.txt", rows(a, 5));
    }

    /** The name of each row on the page of the tab at position (0 all documents, 5 text files). */
    static String rows(DocumentActivity a, int position) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the page never listed", Fx.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (position == 0 && f instanceof DocumentListFragment2 && Arrays.asList(((DocumentListFragment2) f).supportedExtensions).contains(".txt")) {
                    list[0] = ((DocumentListFragment2) f).recyclerView;
                } else if (position == 5 && f instanceof DocumentFragment && Arrays.asList(((DocumentFragment) f).documentExtensions).contains(".txt")) {
                    list[0] = ((DocumentFragment) f).fileList;
                }
            }
            return list[0].getAdapter().getItemCount() > 1;
        }));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list[0].getAdapter().getItemCount(); i++) {
            names.append(((TextView) Fx.row(list[0], i).findViewById(2131363111)).getText()).append(' ');
        }
        return names.toString().trim();
    }
}
