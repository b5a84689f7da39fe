package com.example.myfilemanagers.media;

import com.example.myfilemanagers.R;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A tap on an image opens the viewer on it; there it is made a favourite, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageTest {
    @Test
    public void tappedImageIsFavouritedSharedAndDeleted() throws Exception {
        File sd = Fx.mount();
        File one = Fx.write(new File(sd, "DCIM/one.jpg"), "1");
        File two = Fx.write(new File(sd, "DCIM/two.jpg"), "2");
        Fx.index(one, two);

        ImageListActivity list = Fx.start(ImageListActivity.class, new Intent(Fx.app(), ImageListActivity.class));
        assertTrue("the images never showed", Fx.waitFor(() -> list.contentList.findViewHolderForAdapterPosition(1) != null));
        String tapped = ((model.MediaItem) list.items.get(1)).path;
        list.contentList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(Fx.app()).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), open.getComponent().getClassName());
        PreviewImageActivity a = Fx.start(PreviewImageActivity.class, open);
        assertEquals(new File(tapped).getName(), a.titleText.getText().toString());
        assertEquals("Favourite|Edit|Share|Delete", Fx.texts((android.view.View) a.editLayout.getParent()));
        a.backButton.performClick();
        assertEquals("Copy|Move|Rename|Details|Set as wallpaper", Fx.popupItems());

        a.editLayout.performClick();
        assertTrue("not stored as a favourite", FileUtils.getFavouriteList(a).contains(tapped));

        a.deleteLayout.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(new File(tapped).getName()));

        a.shareLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteView).performClick();
        assertTrue("the image was not deleted", Fx.waitFor(() -> !new File(tapped).exists()));
    }
}
