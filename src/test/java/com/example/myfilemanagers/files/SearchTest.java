package com.example.myfilemanagers.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search screen the home search icon opens lists storage, filters by name, deletes a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typingFiltersTheFilesOnStorage() throws Exception {
        File sd = Fx.mount();
        Fx.write(new File(sd, "Work/Report-2024.pdf"), "r");
        Fx.write(new File(sd, "report.txt"), "r");
        Fx.write(new File(sd, "photo.jpg"), "p");
        SearchActivity a = Fx.start(SearchActivity.class, new Intent(Fx.app(), SearchActivity.class));
        assertTrue("storage never listed", Fx.waitFor(() -> a.allItems.size() >= 3));
        a.searchEditText.setText("REPORT");
        assertTrue(Fx.waitFor(() -> a.adapter.getItemCount() == 2));
        a.searchEditText.setText("photo");
        assertTrue(Fx.waitFor(() -> a.adapter.getItemCount() == 1));
        assertEquals("photo.jpg", a.displayedItems.get(0).name);
    }

    @Test
    public void deleteFromTheResultsRemovesTheFile() throws Exception {
        File sd = Fx.mount();
        File gone = Fx.write(new File(sd, "Work/report.pdf"), "r");
        File kept = Fx.write(new File(sd, "report.txt"), "r");
        SearchActivity a = Fx.start(SearchActivity.class, new Intent(Fx.app(), SearchActivity.class));
        assertTrue(Fx.waitFor(() -> a.allItems.size() >= 2));
        a.searchEditText.setText("report.pdf");
        assertTrue(Fx.waitFor(() -> a.adapter.getItemCount() == 1));
        assertEquals("nothing selected, no selection bars", "", Fx.texts(a.selectionLayout) + Fx.texts(a.selectionToolbar));
        Fx.row(a.recyclerView, 0).performLongClick();
        assertEquals("Close|1 selected|Select all", Fx.texts(a.selectionToolbar));
        assertEquals("Compress|Copy|Move|Delete|More|Favourites", Fx.texts(a.selectionLayout));
        a.findViewById(R.id.moveButton).performClick();
        assertEquals("Delete the selected items?|Delete|Cancel", Fx.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK).performClick();
        assertTrue("not deleted", Fx.waitFor(() -> !gone.exists()));
        assertTrue(kept.exists());
        assertTrue(Fx.waitFor(() -> a.adapter.getItemCount() == 0));
    }
}
