package com.example.myfilemanagers.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The zip category and extracting a zip, from the screen the home zip card opens. */
@RunWith(RobolectricTestRunner.class)
public class ZipTest {
    File sd;

    @Before
    public void setUp() throws Exception {
        sd = Fx.mount();
    }

    static File zip(File f, String entry, String text) throws Exception {
        f.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return f;
    }

    ZipActivity open() throws Exception {
        ZipActivity a = Fx.start(ZipActivity.class, new Intent(Fx.app(), ZipActivity.class));
        assertTrue("the zip list never showed", Fx.waitFor(() -> a.adapter != null));
        return a;
    }

    @Test
    public void listsArchivesOnStorageAndOpensOne() throws Exception {
        File archive = zip(new File(sd, "Stuff/photos.zip"), "x.txt", "hi");
        Fx.write(new File(sd, "empty.zip"), "");
        zip(new File(sd, ".hidden/secret.zip"), "s.txt", "s");
        Fx.write(new File(sd, "note.txt"), "n");
        ZipActivity a = open();
        assertEquals(1, a.adapter.getItemCount());
        assertEquals(archive.getPath(), a.zipItems.get(0).path);
        Fx.row(a.recyclerView, 0).performClick();
        Intent next = shadowOf(Fx.app()).getNextStartedActivity();
        assertNotNull("tapping an archive opened nothing", next);
        assertEquals(OpenZipFileActivity.class.getName(), next.getComponent().getClassName());

        OpenZipFileActivity z = Fx.start(OpenZipFileActivity.class, next);
        assertTrue("the entries never showed", Fx.waitFor(() -> z.fileItems.size() == 1));
        assertEquals("Back|photos.zip", Fx.texts(z.bottomBar));
        assertEquals("Select all", Fx.texts(z.deleteLayout));
        assertEquals("", Fx.texts(z.counterLayout) + Fx.texts(z.selectionBar) + Fx.texts(z.emptyView));
        z.deleteLayout.performClick();
        z.deleteLayout.performClick();
        assertEquals("Back|1 selected", Fx.texts(z.counterLayout));
        assertEquals("Close|Extract", Fx.texts(z.selectionBar));
    }

    @Test
    public void extractWritesTheEntries() throws Exception {
        zip(new File(sd, "Stuff/photos.zip"), "dir/x.txt", "hello");
        ZipActivity a = open();
        Fx.row(a.recyclerView, 0).performLongClick();
        a.findViewById(R.id.zip_delete).performClick();
        assertEquals("Delete the selected items?|Delete|Cancel", Fx.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.date).performClick();
        a.findViewById(R.id.zip_extract).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.input_zip_name)).setText("out");
        d.findViewById(R.id.tv_ok).performClick();
        File[] found = new File[1];
        assertTrue("nothing extracted", Fx.waitFor(() -> (found[0] = find(sd, "x.txt")) != null));
        assertEquals("hello", new String(Files.readAllBytes(found[0].toPath()), StandardCharsets.UTF_8));
        assertEquals("out", found[0].getParentFile().getParentFile().getName());
    }

    static java.util.List<String> entries(File zip) throws Exception {
        java.util.List<String> names = new java.util.ArrayList<>();
        try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(zip)) {
            z.stream().forEach(e -> names.add(e.getName()));
        }
        return names;
    }

    /** Compress with one and with two archives selected; a name already taken writes nothing. */
    void compress(ZipActivity a, String name) {
        a.findViewById(R.id.zip_compress).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.input_zip_name)).setText(name);
        d.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void compressWritesTheSelectionIntoTheAppFolder() throws Exception {
        zip(new File(sd, "a.zip"), "x.txt", "x");
        zip(new File(sd, "Sub/b.zip"), "y.txt", "y");
        ZipActivity a = open();
        assertTrue(Fx.waitFor(() -> a.adapter.getItemCount() == 2));
        Fx.row(a.recyclerView, 0).performLongClick();
        compress(a, "one.zip");
        File one = new File(a.directoryPath, "one.zip");
        assertTrue("single selection not zipped", Fx.waitFor(() -> one.length() > 0));
        assertEquals(1, entries(one).size());

        Fx.waitFor(() -> a.selectedCount == 0);
        Fx.row(a.recyclerView, 0).performLongClick();
        Fx.row(a.recyclerView, 1).performClick();
        assertEquals(2, a.selectedCount);
        compress(a, "two");
        File two = new File(a.directoryPath, "two.zip");
        assertTrue("two archives not zipped", Fx.waitFor(() -> two.length() > 0));
        assertEquals(2, entries(two).size());

        long before = one.length();
        compress(a, "one");
        Thread.sleep(200);
        Fx.waitFor(() -> true);
        assertEquals("an existing zip was overwritten", before, one.length());
    }

    static File find(File dir, String name) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                File hit = f.isDirectory() ? find(f, name) : name.equals(f.getName()) ? f : null;
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
