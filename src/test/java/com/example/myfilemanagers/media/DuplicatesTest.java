package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;
import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;
import app.duplicate.DuplicateGroup;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The duplicate finder scans the storage, groups same-content photos and deletes the extra copies. */
@RunWith(RobolectricTestRunner.class)
public class DuplicatesTest {

    @Test
    public void duplicatePhotosAreFoundAndTheCopyDeleted() throws Exception {
        File sd = Fx.mount();
        StringBuilder big = new StringBuilder();
        for (int i = 0; i < 800; i++) {
            big.append("pixel row ").append(i).append('\n');
        }
        File first = Fx.write(new File(sd, "DCIM/a.jpg"), big.toString());
        File copy = Fx.write(new File(sd, "Pictures/b.jpg"), big.toString());
        File other = Fx.write(new File(sd, "Pictures/c.jpg"), big.toString().replace("row 799", "row 7xx"));

        DuplicateFinderActivity finder = Fx.start(DuplicateFinderActivity.class, new Intent(Fx.app(), DuplicateFinderActivity.class));
        assertTrue("the scan never ended", Fx.waitFor(() -> finder.progressLayout.getVisibility() != 0));
        finder.photosLayout.performClick();
        Intent next = shadowOf(Fx.app()).getNextStartedActivity();
        assertNotNull("the photos row opened no screen", next);
        FindDuplicateFileActivity list = Fx.start(FindDuplicateFileActivity.class, next);
        assertTrue("no duplicate group showed", Fx.waitFor(() -> list.duplicateList.size() == 1));
        assertEquals(2, ((DuplicateGroup) list.duplicateList.get(0)).entries.size());
        assertEquals("Delete files", Fx.texts(list.bottomLayout));
        assertTrue(Fx.texts(list.recyclerView), Fx.texts(list.recyclerView).startsWith("Group 1 ("));

        list.bottomLayout.performClick(); // "keep one": every copy but the first is selected
        Fx.waitFor(() -> true); // the grids are laid out before the delete worker edits their rows
        list.deleteLayout.performClick();
        assertTrue("the copy was not deleted", Fx.waitFor(() -> first.exists() != copy.exists()));
        assertTrue(other.exists());
    }
}
