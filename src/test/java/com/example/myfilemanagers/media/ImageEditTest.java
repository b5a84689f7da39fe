package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.BeautyActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.EditActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.FilterActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** From the image viewer, the editor opens on the image; a flip in the crop tool, then a filter, are each saved as a new JPEG; Done hands back the last; the adjust tool takes a brightness drag. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditTest {
    @Test
    public void cropThenFilterAreSavedAndDoneReturnsTheLast() throws Exception {
        File photo = new File(Fx.mount(), "DCIM/photo.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Fx.index(photo);
        ImageListActivity list = Fx.start(ImageListActivity.class, new Intent(Fx.app(), ImageListActivity.class));
        assertTrue("the images never showed", Fx.waitFor(() -> list.contentList.findViewHolderForAdapterPosition(1) != null));
        list.contentList.findViewHolderForAdapterPosition(1).itemView.performClick();
        PreviewImageActivity preview = Fx.start(PreviewImageActivity.class, shadowOf(Fx.app()).getNextStartedActivity());

        preview.copyMoveLayout.performClick();
        Intent edit = shadowOf(preview).getNextStartedActivity();
        assertEquals(photo.getPath(), edit.getStringExtra("imagePath"));
        EditActivity editor = Fx.start(EditActivity.class, edit);
        editor.findViewById(R.id.editCrop).performClick();
        Intent cropIntent = shadowOf(editor).getNextStartedActivity();
        CropActivity crop = Fx.start(CropActivity.class, cropIntent);
        assertTrue("the image never loaded", Fx.waitFor(() -> crop.originalBitmap != null));
        crop.flipLayout.performClick();
        crop.applyButton.performClick();
        assertTrue("the edit was not saved", Fx.waitFor(crop::isFinishing));

        File saved = new File(edit.getStringExtra("outputPath"));
        assertTrue(saved.length() > 0);
        ShadowActivity s = shadowOf(crop);
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertEquals(saved.getAbsolutePath(), s.getResultIntent().getStringExtra("cropPath"));
        shadowOf(editor).receiveResult(cropIntent, Activity.RESULT_OK, s.getResultIntent());

        editor.findViewById(R.id.editFilter).performClick();
        Intent filterIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(saved.getAbsolutePath(), filterIntent.getStringExtra("imagePath"));
        FilterActivity filter = Fx.start(FilterActivity.class, filterIntent);
        Fx.row(filter.filterList, 1).findViewById(R.id.thumbnail).performClick();
        assertTrue("the filter was not applied", Fx.waitFor(() -> filter.isFiltering));
        filter.saveButton.performClick();
        assertTrue("the filtered image was not saved", filter.isFinishing());
        File filtered = new File(shadowOf(filter).getResultIntent().getStringExtra("cropPath"));
        shadowOf(editor).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        editor.findViewById(R.id.editDone).performClick();
        File done = new File(shadowOf(editor).getResultIntent().getStringExtra("outputPath"));
        assertEquals(filtered, done);
        assertTrue(done.length() > 0 && saved.length() > 0 && !done.equals(saved));

        editor.findViewById(R.id.editBeauty).performClick();
        BeautyActivity beauty = Fx.start(BeautyActivity.class, shadowOf(editor).getNextStartedActivity());
        beauty.brightnessBar.setProgress(40);
        shadowOf(beauty.brightnessBar).getOnSeekBarChangeListener().onStopTrackingTouch(beauty.brightnessBar);
        assertEquals("the brightness drag is not applied", 40, beauty.brightnessValue);
    }
}
