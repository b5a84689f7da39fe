/*
 * Static helpers that build notification channels and register broadcast receivers with explicit
 * export flags. The channel helpers create NotificationChannel or NotificationChannelGroup
 * objects, or change sound, vibration or lights on a channel the caller passes in. None of them
 * hand the channel to NotificationManager, so the caller must register it afterwards.
 * registerReceiverCompat passes RECEIVER_EXPORTED, and the activity-specific register helpers pass
 * RECEIVER_NOT_EXPORTED.
 */
package app.ui.listeners2;

import listeners.SplashReceiver;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import app.player.gesture.VaultBroadcastReceiver;
import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

/**
 * Abstract and holding only static members, so it is used through the class and never
 * instantiated.
 */
public abstract class NotificationChannelUtils {

    public static void setChannelSound(NotificationChannel channel,
                                       Uri soundUri) {
        // Null AudioAttributes leaves the attributes unset. Call this before the channel is
        // created with NotificationManager, because the platform ignores sound changes an app
        // makes to an existing channel.
        channel.setSound(soundUri, null);
    }

    public static void silenceChannel(NotificationChannel channel) {
        // A null sound URI makes notifications on this channel silent.
        channel.setSound(null, null);
    }

    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void registerReceiverCompat(Context context,
                                              BroadcastReceiver rx, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach rx, unlike the NOT_EXPORTED
        // helpers below.
        context.registerReceiver(rx, filter, Context.RECEIVER_EXPORTED);
    }

    public static NotificationChannel createRestoredChannel() {
        // Fixed id and name with IMPORTANCE_LOW, so notifications on it show without sound.
        return new NotificationChannel("restored_OS_notifications",
                "Restored",
                NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createFallbackChannel() {
        // Fixed id and name with IMPORTANCE_DEFAULT, so notifications on it make sound but do not
        // pop up.
        return new NotificationChannel("fcm_fallback_notification_channel",
                "Miscellaneous",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void registerSplashReceiver(SplashActivity activity,
                                              SplashReceiver receiver,
                                              IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app or the system.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPrivateVaultReceiver(PrivateVaultActivity activity,
                                                    VaultBroadcastReceiver receiver,
                                                    IntentFilter filter) {
        // Same non-exported registration as the splash helper, bound to the vault activity's
        // lifecycle.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel createChannel(
            int importance,
            String id,
            String name) {
        // Takes importance first, then id and name, which is a different order from the
        // NotificationChannel constructor.
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannelGroup createChannelGroup(
            String id, String name) {
        // Groups only collect channels for display; channels join one through their own group
        // setting.
        return new NotificationChannelGroup(id, name);
    }

    public static void registerAllFilesReceiver(AllFilesActivity activity,
                                                VaultBroadcastReceiver receiver,
                                                IntentFilter filter) {
        // Non-exported registration for the all-files screen.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerAllFilesVaultReceiver(AllFilesVaultActivity activity,
                                                VaultBroadcastReceiver receiver,
                                                IntentFilter filter) {
        // Non-exported registration for the all-files vault screen.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTalviTecReceiver(VaultIntruderSelfieActivity activity, VaultBroadcastReceiver receiver, IntentFilter filter) {
        // Non-exported registration for the intruder selfie screen.
        activity.registerReceiver(receiver, filter,
                Context.RECEIVER_NOT_EXPORTED);
    }


}
