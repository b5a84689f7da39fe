package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;
import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.DocView.files_support_documents.dataType.Cell;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: documents opened in the app's viewers (text through the office engine, CSV as a table, RTF as a web page). */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewersTest {
    File sd;

    @Before
    public void setUp() throws Exception {
        sd = Fx.mount();
    }

    static Intent viewer(Class<?> c, File f) {
        return new Intent(Fx.app(), c).putExtra("path", f.getPath()).putExtra("name", f.getName());
    }

    @Test
    public void textFileIsShownInTheDocumentViewer() throws Exception {
        File note = Fx.write(new File(sd, "Documents/note.txt"), "first line\nsecond line");
        ViewFiles_Activity a = Fx.start(ViewFiles_Activity.class, viewer(ViewFiles_Activity.class, note));
        assertTrue("the text never showed", Fx.waitFor(() -> a.contentLayout.getChildCount() > 0));
        ScrollView page = (ScrollView) a.contentLayout.getChildAt(a.contentLayout.getChildCount() - 1);
        assertEquals("first line\nsecond line", ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void csvFileIsShownAsATable() throws Exception {
        File table = Fx.write(new File(sd, "Documents/people.csv"), "name,city\nAnn,\"Paris, FR\"\nBob,Rome\n");
        CSVViewer_Activity a = Fx.start(CSVViewer_Activity.class, viewer(CSVViewer_Activity.class, table));
        assertTrue("the table never filled", Fx.waitFor(() -> a.tableView.getAdapter() != null));
        assertEquals(2, a.columnHeaderList.size());
        assertEquals(2, a.rowHeaderList.size() - 1);
        List<Cell> ann = (List<Cell>) a.cellList.get(1);
        assertEquals("Paris, FR", ann.get(1).getData());
    }

    @Test
    public void rtfFileIsShownAsHtml() throws Exception {
        File letter = Fx.write(new File(sd, "Documents/letter.rtf"), "{\\rtf1\\ansi {\\b Dear} Ann,\\par See you soon.}");
        ViewRtf_Activity a = Fx.start(ViewRtf_Activity.class, viewer(ViewRtf_Activity.class, letter));
        assertTrue("the page never loaded", Fx.waitFor(() -> shadowOf(a.webView).getLastLoadDataWithBaseURL() != null));
        String html = shadowOf(a.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Dear") && html.contains("Ann,") && html.contains("See you soon."));
        assertEquals("letter.rtf", a.titleView.getText().toString());
    }
}
