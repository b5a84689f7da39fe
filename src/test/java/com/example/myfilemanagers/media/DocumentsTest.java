package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25: the documents category opens with its seven type tabs, each a page of the pager. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Test
    public void documentsScreenShowsSevenTypeTabs() throws Exception {
        Fx.mount();
        DocumentActivity a = Fx.start(DocumentActivity.class, new Intent(Fx.app(), DocumentActivity.class));
        assertEquals(7, a.tabLayout.getTabCount());
        assertEquals("PDF", a.tabLayout.getTabAt(1).getText().toString());
        assertEquals(7, a.viewPager.getAdapter().getCount());
        a.tabLayout.getTabAt(3).select();
        assertEquals(3, a.viewPager.getCurrentItem());
    }
}
