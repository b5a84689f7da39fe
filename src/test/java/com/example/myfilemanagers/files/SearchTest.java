package com.example.myfilemanagers.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.example.myfilemanagers.Common.Activity.SearchActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29: the search screen the home search icon opens lists storage and filters by name. */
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
}
