package com.example.myfilemanagers.files;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myfilemanagers.TestStorage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared set-up of the file-manager and media tests: the test storage, waiting, rows of a list. */
public final class Fx {
    private Fx() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static File mount() throws Exception {
        return TestStorage.mount(app());
    }

    public static File write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes("UTF-8"));
        }
        return f;
    }

    /** Runs the main looper (its clock too) until done holds (background threads get up to 10 s). */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                if (done.getAsBoolean()) {
                    return true;
                }
            } catch (RuntimeException ignored) {
                // not ready yet
            }
            Thread.sleep(25);
        }
        return false;
    }

    public static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The row view at position, laid out in the list. */
    public static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at position as a user does, a pause after the last tap: the lists drop a tap within 500 ms of an open. */
    public static void tapRow(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        row(list, position).performClick();
    }

    /** The words a user sees in view: the text of each shown TextView in it, in layout order. */
    public static java.util.List<String> textList(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(textList(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The non-empty words of textList, joined by "|". */
    public static String texts(View view) {
        StringBuilder b = new StringBuilder();
        for (String t : textList(view)) {
            b.append(b.length() > 0 && !t.isEmpty() ? "|" : "").append(t);
        }
        return b.toString();
    }

    /** The rows of the popup menu the last press opened, as the user reads them. */
    public static String popupItems() {
        android.widget.ListAdapter items = ((android.widget.ListView) find(org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView(),
                android.widget.ListView.class)).getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < items.getCount(); i++) {
            b.append(i > 0 ? "|" : "").append(items.getItem(i));
        }
        return b.toString();
    }

    /** The first view of type c in view's tree, or null. */
    public static <T> T find(View view, Class<T> c) {
        if (c.isInstance(view)) {
            return c.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T hit = find(((android.view.ViewGroup) view).getChildAt(i), c);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The files that the platform's media index (which Robolectric lacks) knows. */
    public static File[] indexed = new File[0];

    /** Indexes files and registers the index as the "media" provider. */
    public static void index(File... files) {
        indexed = files;
        Robolectric.buildContentProvider(MediaIndex.class).create("media");
    }

    /** The media index: the asked columns (path, title, size, date in seconds) of each indexed file still on storage. */
    public static class MediaIndex extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection != null ? projection : new String[]{"_data"};
            MatrixCursor c = new MatrixCursor(columns);
            for (File f : indexed) {
                if (f.exists()) {
                    Object[] row = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        String name = f.getName();
                        row[i] = columns[i].equals("_data") ? f.getPath()
                                : columns[i].equals("title") ? name.substring(0, name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.'))
                                : columns[i].equals("_size") ? (Object) f.length()
                                : columns[i].equals("date_modified") ? (Object) (f.lastModified() / 1000) : null;
                    }
                    c.addRow(row);
                }
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
