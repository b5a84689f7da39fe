package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The images category lists the device's images under a date header, deletes the selected ones and shows the properties of one. */
@RunWith(RobolectricTestRunner.class)
public class ImageListTest {
    @Test
    public void imagesAreListedAndSelectedOnesDeleted() throws Exception {
        File sd = Fx.mount();
        File one = Fx.write(new File(sd, "DCIM/one.jpg"), "1");
        File two = Fx.write(new File(sd, "DCIM/two.jpg"), "2");
        Fx.index(one, two);

        ImageListActivity a = Fx.start(ImageListActivity.class, new Intent(Fx.app(), ImageListActivity.class));
        assertTrue("the images never showed", Fx.waitFor(() -> a.adapter.getItemCount() == 3));

        a.findViewById(R.id.imageSelectAll).performClick();
        assertEquals(2, a.selectedCount);
        a.findViewById(R.id.imageDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.deleteView).performClick();
        assertTrue("the images were not deleted", Fx.waitFor(() -> !one.exists() && !two.exists()));
        assertTrue(Fx.waitFor(() -> a.adapter.getItemCount() == 0));
    }

    @Test
    public void propertiesOfOneSelectedImageShowItsName() throws Exception {
        Fx.index(Fx.write(new File(Fx.mount(), "DCIM/one.jpg"), "1"));
        ImageListActivity a = Fx.start(ImageListActivity.class, new Intent(Fx.app(), ImageListActivity.class));
        assertTrue("the image never showed", Fx.waitFor(() -> a.adapter.getItemCount() == 2));

        Fx.row(a.contentList, 1).performLongClick();
        a.findViewById(R.id.imageMore).performClick();
        assertEquals("Rename|Details|Share", Fx.popupItems());
        ListView menu = Fx.find(shadowOf(Fx.app()).getLatestPopupWindow().getContentView(), ListView.class);
        assertTrue(Fx.waitFor(() -> menu.getChildCount() == 3));
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        assertTrue("Properties does not show the selected image", Fx.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("Properties|one.jpg|"));
    }
}
