package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.DocView.files_support_documents.dataType.Cell;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Documents opened in the app's viewers (PDF pages drawn, text through the office engine, CSV as a table, RTF as a web page). */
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfPagesAreDrawn() throws Exception {
        // Two pages, each a letter in the standard font Helvetica, which the file doesn't embed.
        String text = "BT /F1 120 Tf 30 50 Td (H) Tj ET";
        String page = " obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]/Resources<</Font<</F1 6 0 R>>>>/Contents 5 0 R>> endobj\n";
        File pdf = Fx.write(new File(sd, "Documents/two.pdf"), "%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n"
                + "2 0 obj <</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>> endobj\n3 0" + page + "4 0" + page
                + "5 0 obj <</Length " + text.length() + ">> stream\n" + text + "\nendstream endobj\n"
                + "6 0 obj <</Type/Font/Subtype/Type1/BaseFont/Helvetica>> endobj\ntrailer <</Root 1 0 R/Size 7>>\n%%EOF\n");
        PdfFileViewerActivity a = Fx.start(PdfFileViewerActivity.class, viewer(PdfFileViewerActivity.class, pdf));
        assertTrue("the pages never listed", Fx.waitFor(() -> a.pdfView.getPageCount() == 2));
        ImageView first = (ImageView) Fx.row(a.pdfView.recyclerView, 0);
        assertTrue("no page drawn", Fx.waitFor(() -> ((BitmapDrawable) first.getDrawable()).getBitmap() != null));
        Bitmap drawn = ((BitmapDrawable) first.getDrawable()).getBitmap();
        int dark = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int pixel = drawn.getPixel(x, y);
                dark += android.graphics.Color.alpha(pixel) == 255 && android.graphics.Color.red(pixel) < 100 ? 1 : 0;
            }
        }
        assertTrue("the page is blank", dark > 100);
    }
}
