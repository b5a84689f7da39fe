package com.example.myfilemanagers.vault;

import com.example.myfilemanagers.TestStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import applock.AdDisplayer;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.SecurityQuestionsActivity;
import java.io.File;
import java.lang.reflect.Method;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the vault tests: the storage, and the vault's own lock as a user goes through it. */
final class VaultSteps {
    private VaultSteps() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A fresh process: the test storage mounted, the app lock as a new process has it. */
    static File freshStart() throws Exception {
        BaseThemedActivity.appLockManager = new AdDisplayer();
        AdDisplayer.vaultActive = false;
        File sd = TestStorage.mount(app());
        // the host's storage service: the volume has room (StorageManager.getAllocatableBytes, read by hasFreeSpace)
        org.robolectric.shadows.ShadowServiceManager.addBinderService("mount", android.os.storage.IStorageManager.class,
                new android.os.storage.IStorageManager.Default() {
                    @Override
                    public long getAllocatableBytes(String uuid, int flags, String callingPackage) {
                        return 1L << 30;
                    }
                });
        // the primary volume, so that StorageManager's free-space figures (BaseThemedActivity.hasFreeSpace) see it
        shadowOf(app().getSystemService(android.os.storage.StorageManager.class)).addStorageVolume(
                new org.robolectric.shadows.StorageVolumeBuilder("primary", sd, "Internal storage",
                        android.os.Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        return sd;
    }

    /** The next screen the app starts, waiting for its background work (up to 5 s). */
    static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    static Intent expectStarted(Class<? extends Activity> screen) throws InterruptedException {
        Intent next = nextStarted();
        assertNotNull("no screen opened, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The next screen the app starts, built as the app shows it. */
    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, expectStarted(screen)).setup().get();
    }

    /** Waits (up to 5 s) until the condition holds, running the main looper. */
    static boolean waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** Home screen: the vault card, as the user taps it. */
    static Intent tapVaultCard() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // screens the home screen opened on its own
        }
        main.vaultCard.performClick();
        return nextStarted();
    }

    /** Taps the keypad keys labelled with the PIN's digits, as a user does. */
    static void pressPin(Activity screen, String pin) {
        for (char c : pin.toCharArray()) {
            View key = findKey(screen.getWindow().getDecorView(), String.valueOf(c));
            assertNotNull("no key labelled " + c, key);
            key.performClick();
        }
    }

    private static View findKey(View view, String label) {
        if (view instanceof TextView && view.hasOnClickListeners() && view.isShown()
                && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findKey(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** First visit: PIN twice, a security answer, save; returns the vault home intent the app opens. */
    static Intent setUpPin(String pin, String answer) throws Exception {
        Intent first = tapVaultCard();
        assertEquals(FirstTimePasswordActivity.class.getName(), first.getComponent().getClassName());
        FirstTimePasswordActivity setup = Robolectric.buildActivity(FirstTimePasswordActivity.class, first).setup().get();
        pressPin(setup, pin);
        pressPin(setup, pin);
        Intent questions = expectStarted(SecurityQuestionsActivity.class);
        SecurityQuestionsActivity q = Robolectric.buildActivity(SecurityQuestionsActivity.class, questions).setup().get();
        q.binding.answerInput.setText(answer);
        q.binding.confirmButton.performClick();
        return expectStarted(PrivateVaultActivity.class);
    }

    /** A later visit: the vault card, then the PIN on the lock screen; returns the lock screen. */
    static AgainPasswordActivity unlockWith(String pin) throws Exception {
        Intent again = tapVaultCard();
        assertEquals(AgainPasswordActivity.class.getName(), again.getComponent().getClassName());
        AgainPasswordActivity lock = Robolectric.buildActivity(AgainPasswordActivity.class, again).setup().get();
        pressPin(lock, pin);
        return lock;
    }

    /** Set a PIN, open the vault home through the lock, and return it. */
    static PrivateVaultActivity openVault() throws Exception {
        Intent home = setUpPin("1234", "rex");
        return Robolectric.buildActivity(PrivateVaultActivity.class, home).setup().get();
    }

    /** Taps the vault home tile labelled with the given text. */
    static void tapTile(Activity home, String label) {
        View text = findText(home.getWindow().getDecorView(), label);
        assertNotNull("no tile " + label, text);
        View tile = text;
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
    }

    static View findText(View view, String label) {
        if (view instanceof TextView && view.isShown() && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asserts that the view shows inside the screen's window, laid out as the device lays it out. */
    static void assertOnScreen(String what, View view) {
        assertNotNull(what + " missing", view);
        ShadowLooper.idleMainLooper();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        org.junit.Assert.assertTrue(what + " not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        org.junit.Assert.assertTrue(what + " off the screen", at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight()
                && at[0] >= 0 && at[0] + view.getWidth() <= window.getWidth());
    }

    /** Pictures/.MyFiles_Folder/<name> on the test storage. */
    static File vaultDir(String name) {
        return new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
                ".MyFiles_Folder/" + name);
    }

    /** Rows of a vault table whose column has the value. */
    static int rows(String table, String column, String value) {
        File db = app().getDatabasePath("MyFilesDB.db");
        if (!db.exists()) {
            return 0;
        }
        android.database.sqlite.SQLiteDatabase sql = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor c = sql.rawQuery("SELECT * FROM " + table + " WHERE " + column + " = ?", new String[]{value})) {
            return c.getCount();
        } catch (android.database.sqlite.SQLiteException e) {
            return 0;
        } finally {
            sql.close();
        }
    }

    /** Lays the list out and returns its row at the position. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A picture saved through MediaStore, as a camera app saves one; returns its file on the test storage. */
    static File savePicture(String name) throws Exception {
        return saveMedia(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "image/jpeg", "DCIM/Camera");
    }

    /** A media file saved through MediaStore, as the app that made it saves it; returns its file on the test storage. */
    static File saveMedia(android.net.Uri collection, String name, String mime, String folder) throws Exception {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, folder);
        android.net.Uri uri = app().getContentResolver().insert(collection, values);
        try (java.io.OutputStream out = app().getContentResolver().openOutputStream(uri)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        try (android.database.Cursor c = app().getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            return new File(c.getString(0));
        }
    }

    /** The host's part: a device's media store has the albums' album_art column, Robolectric's fake lacks it. */
    static void addAlbumArtColumn() throws Exception {
        try (android.content.ContentProviderClient client = app().getContentResolver()
                .acquireContentProviderClient(android.provider.MediaStore.AUTHORITY)) {
            android.content.ContentProvider media = client.getLocalContentProvider();
            java.lang.reflect.Field db = media.getClass().getDeclaredField("dbSupplier");
            db.setAccessible(true);
            ((com.google.common.base.Supplier<android.database.sqlite.SQLiteDatabase>) db.get(media)).get()
                    .execSQL("ALTER TABLE files ADD COLUMN album_art TEXT");
        }
    }

    /** Taps a row of the list where the user taps it: the row, or the first of its views that takes taps. */
    static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        View target = firstClickable(row(list, position));
        assertNotNull("row " + position + " takes no taps", target);
        target.performClick();
    }

    /** Long-presses a row where the user taps it. */
    static void longPressRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        View target = firstClickable(row(list, position));
        assertNotNull("row " + position + " takes no taps", target);
        target.performLongClick();
    }

    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstClickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown on the vault home tile with the given label, joined. */
    static String tileText(Activity home, String label) {
        View tile = findText(home.getWindow().getDecorView(), label);
        assertNotNull("no tile " + label, tile);
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(tile, texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
