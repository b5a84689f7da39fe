package compat;

import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * The API 26+ calls the vault screens make behind a version check: receivers are registered as
 * not exported (the refresh broadcasts are the app's own).
 */
public final class OreoCompat {
    private OreoCompat() {
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** The picture-in-picture parameters the video player's PiP starts from. */
    public static PictureInPictureParams.Builder prepare() {
        return new PictureInPictureParams.Builder();
    }
}
