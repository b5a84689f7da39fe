package com.example.myfilemanagers.media;

import com.example.myfilemanagers.R;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.filemanager.ui.DocumentFragment;
import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.DocumentListFragment2;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The documents category, opened from the home screen, lists the documents by name in its seven type tabs and opens each row in the viewer its type picks, on the tab that shows. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Test
    public void documentsScreenListsEachTypeByNameAndOpensEachRowOnTheTabThatShows() throws Exception {
        File sd = Fx.mount();
        Fx.index(Fx.write(new File(sd, "Documents/b.pdf"), "%PDF"), Fx.write(new File(sd, "Documents/c.txt"), "c"),
                Fx.write(new File(sd, "Download/a.txt"), "a"), Fx.write(new File(sd, "Download/d.csv"), "d,1"));
        MainActivity home = Fx.start(MainActivity.class, new Intent(Fx.app(), MainActivity.class));
        (home.isGridView ? home.documentsCard : home.documentsLayout).performClick();
        Intent[] next = new Intent[1];
        assertTrue("no documents screen", Fx.waitFor(() -> (next[0] = shadowOf(Fx.app()).getNextStartedActivity()) != null));
        DocumentActivity a = Fx.start(DocumentActivity.class, next[0]);
        assertEquals(7, a.tabLayout.getTabCount());
        assertEquals("PDF", a.tabLayout.getTabAt(1).getText().toString());
        assertEquals(7, a.viewPager.getAdapter().getCount());

        RecyclerView all = page(a, 0);
        assertEquals("a.txt b.pdf c.txt d.csv", rows(all));
        assertEquals("ViewFiles_Activity a.txt", open(all, 0));
        assertEquals("PdfFileViewerActivity b.pdf", open(all, 1));
        assertEquals("ViewFiles_Activity c.txt", open(all, 2));
        assertEquals("CSVViewer_Activity d.csv", open(all, 3));
        a.tabLayout.getTabAt(5).select();
        assertEquals(5, a.viewPager.getCurrentItem());
        assertEquals("a.txt c.txt", rows(page(a, 5)));
        assertEquals("ViewFiles_Activity c.txt", open(page(a, 5), 1));

        a.tabLayout.getTabAt(1).select();
        RecyclerView pdfs = page(a, 1);
        assertEquals("b.pdf", rows(pdfs));
        assertEquals("PdfFileViewerActivity b.pdf", open(pdfs, 0));
        a.tabLayout.getTabAt(0).select();
        assertEquals("CSVViewer_Activity d.csv", open(all, 3));
        a.tabLayout.getTabAt(1).select();

        DocumentListFragment2 pdfPage = (DocumentListFragment2) a.getSupportFragmentManager().getFragments().get(1);
        assertEquals("nothing selected, no action bar", "", Fx.texts(pdfPage.selectionLayout) + Fx.texts(a.actionPanel));
        Fx.row(pdfs, 0).performLongClick();
        assertEquals("Close|1 selected|Favourites|Select all", Fx.texts(a.actionPanel));
        assertEquals("Compress|Copy|Move|Delete|More", Fx.texts(pdfPage.selectionLayout));
        pdfPage.shareLayout.performClick();
        assertEquals("Rename|Details|Share", Fx.popupItems());

        a.tabLayout.getTabAt(5).select();
        DocumentFragment textPage = (DocumentFragment) a.getSupportFragmentManager().getFragments().get(5);
        Fx.row(textPage.fileList, 0).performLongClick();
        assertEquals("Compress|Copy|Move|Delete|More", Fx.texts(textPage.selectionBar));
        textPage.moveLayout.performClick();
        assertEquals("Rename|Details|Share", Fx.popupItems());
    }

    /** A star given on the presentations tab stays when back leaves a later selection; once the screen closes its pages take no more bus events. */
    @Test
    public void presentationStarStaysWhenTheSelectionIsLeft() throws Exception {
        Fx.index(Fx.write(new File(Fx.mount(), "Documents/talk.pptx"), "p"));
        MainActivity home = Fx.start(MainActivity.class, new Intent(Fx.app(), MainActivity.class));
        (home.isGridView ? home.documentsCard : home.documentsLayout).performClick();
        Intent[] next = new Intent[1];
        assertTrue("no documents screen", Fx.waitFor(() -> (next[0] = shadowOf(Fx.app()).getNextStartedActivity()) != null));
        ActivityController<DocumentActivity> screen = Robolectric.buildActivity(DocumentActivity.class, next[0]).setup();
        DocumentActivity a = screen.get();
        a.tabLayout.getTabAt(4).select();
        DocumentListFragment slides = (DocumentListFragment) a.getSupportFragmentManager().getFragments().get(4);
        assertTrue("the page never listed", Fx.waitFor(() -> slides.recyclerView.getAdapter().getItemCount() == 1));
        Fx.row(slides.recyclerView, 0).performLongClick();
        DocumentActivity.menuLayout.performClick(); // Favourites
        assertTrue("not starred", Fx.waitFor(() -> slides.fileItems.get(0).favourite));
        Fx.row(slides.recyclerView, 0).performLongClick();
        a.onBackPressed();
        assertTrue("the selection was not left", Fx.waitFor(() -> !slides.fileItems.get(0).selected));
        assertTrue("the star was dropped", slides.fileItems.get(0).favourite);

        screen.pause().stop().destroy();
        assertFalse("the closed page still takes bus events", bus.EventBus.getInstance().subscriptions.containsKey(slides));
    }

    /** Taps row position of list and names the screen that opens and the file it gets. */
    static String open(RecyclerView list, int position) throws Exception {
        Fx.tapRow(list, position);
        Intent[] viewer = new Intent[1];
        assertTrue("no viewer", Fx.waitFor(() -> (viewer[0] = shadowOf(Fx.app()).getNextStartedActivity()) != null));
        return viewer[0].getComponent().getClassName().replaceAll(".*\\.", "") + " " + new File(viewer[0].getStringExtra("path")).getName();
    }

    /** The list of the page of the tab at position (pages are added in tab order), once it lists. */
    static RecyclerView page(DocumentActivity a, int position) throws Exception {
        Fragment f = a.getSupportFragmentManager().getFragments().get(position);
        RecyclerView list = f instanceof DocumentListFragment2 ? ((DocumentListFragment2) f).recyclerView : ((DocumentFragment) f).fileList;
        assertTrue("the page never listed", Fx.waitFor(() -> list.getAdapter().getItemCount() > 0));
        return list;
    }

    /** The name each row shows. */
    static String rows(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(((TextView) Fx.row(list, i).findViewById(R.id.nameText_2)).getText()).append(' ');
        }
        return names.toString().trim();
    }
}
