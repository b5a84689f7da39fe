/*
 * Static one-line wrappers around Android framework calls, each handing its arguments to a single
 * platform method and returning that result unchanged. Most of them register broadcast receivers
 * with an explicit exported or not-exported flag, which newer Android versions ask for on
 * receivers registered at runtime. There is one such method per activity type, so callers can pass
 * their concrete activity and receiver classes. The class is abstract and keeps no state, so its
 * static methods can be called in any order.
 */
package app.vault.notes;

import app.player.gesture.VaultBroadcastReceiver;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class AndroidCompatUtils {

    /**
     * Looks the channel up by its fixed id and returns the manager's answer, which is null when no
     * channel with that id exists yet.
     */
    public static NotificationChannel getGmsAvailabilityChannel(NotificationManager nm) {
        return nm.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Builds a high-importance channel under the same fixed id as the lookup above but does not
     * register it; the caller must still pass it to the manager.
     */
    public static NotificationChannel createGmsAvailabilityChannel(String name) {
        return new NotificationChannel(
            "com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * A null receiver registers nothing: the call only returns the current sticky intent that
     * matches the filter, or null if there is none.
     */
    public static Intent registerUnexportedReceiver(Context ctx, IntentFilter filter) {
        return ctx.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Builds a class loader over dex bytecode held in the buffer, with cl as its parent.
     */
    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer bytecode, ClassLoader cl) {
        return new InMemoryDexClassLoader(bytecode, cl);
    }

    public static void ensureInitialized() {
    }

    /**
     * The exported flag lets broadcasts from other apps reach the receiver, and the caller must
     * unregister it on the same activity.
     */
    public static void registerActivityReceiver(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Changes the passed configuration object in place.
     */
    public static void setConfigColorMode(Configuration cfg, int mode) {
        cfg.colorMode = mode;
    }

    /**
     * Removes the rectangle from the canvas's current clip, so later draws skip that area until
     * the clip is restored.
     */
    public static void clipOutCanvasRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    /**
     * Only adds the detection to the builder; the caller still has to build the policy and set it.
     */
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * This method and the four after it differ only in the declared activity type; each one
     * registers the receiver as exported, like registerActivityReceiver.
     */
    public static void registerDuplicateFinderReceiver(DuplicateFinderActivity activity, VaultBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerImageListReceiver(ImageListActivity activity, VaultBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerVideoListReceiver(VideoListActivity activity, VaultBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerVaultNotesReceiver(VaultNotesMainActivity activity, VaultBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerTrashReceiver(TrashActivity activity, VaultBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
