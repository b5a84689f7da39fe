package com.example.myfilemanagers.Common.Utils;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/* firebase-messaging internals (NotificationParams, the notification builder), not rebuilt:
import messaging.MessageNotification;
import messaging.NotificationParams;
*/

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        Log.e("MyFirebaseMessagingServ", "onNewToken");
    }


    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        /* firebase-messaging: the SDK's own RemoteMessage.getNotification body, inlined; not rebuilt.
        // A message that already has a notification is left unchanged. Only data bundles that
        // carry notification keys get one built.
        if (remoteMessage.notification == null) {
            Bundle bundle = remoteMessage.bundle;
            if (NotificationParams.isNotification(bundle)) {
                NotificationParams params = new NotificationParams(bundle);
                // The notification is attached to the message only after every notification key
                // has been read.
                MessageNotification notification = new MessageNotification(25);
                params.getString("gcm.n.title");
                params.getLocalizationResource("gcm.n.title");
                // A null result means the title has no localization arguments. Null elements
                // become the string "null".
                Object[] titleArgs = params.getLocalizationArgs("gcm.n.title");
                if (titleArgs != null) {
                    String[] titleArgStrings = new String[titleArgs.length];

                    for(int index = 0; index < titleArgs.length; ++index) {
                        titleArgStrings[index] = String.valueOf(titleArgs[index]);
                    }
                }

                params.getString("gcm.n.body");
                params.getLocalizationResource("gcm.n.body");
                Object[] bodyArgs = params.getLocalizationArgs("gcm.n.body");
                if (bodyArgs != null) {
                    String[] bodyArgStrings = new String[bodyArgs.length];

                    for(int index = 0; index < bodyArgs.length; ++index) {
                        bodyArgStrings[index] = String.valueOf(bodyArgs[index]);
                    }
                }

                params.getString("gcm.n.icon");
                // Falls back to the legacy sound key when no sound2 value is present
                if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
                    params.getString("gcm.n.sound");
                }

                params.getString("gcm.n.tag");
                params.getString("gcm.n.color");
                params.getString("gcm.n.click_action");
                params.getString("gcm.n.android_channel_id");
                // The Android-specific link takes precedence. The generic link is read only when
                // it is null or empty.
                String androidLink = params.getString("gcm.n.link_android");
                String link = androidLink;
                if (TextUtils.isEmpty(androidLink)) {
                    link = params.getString("gcm.n.link");
                }

                // An empty link is never parsed as a Uri.
                if (!TextUtils.isEmpty(link)) {
                    Uri.parse(link);
                }

                params.getString("gcm.n.image");
                params.getString("gcm.n.ticker");
                params.getInteger("gcm.n.notification_priority");
                params.getInteger("gcm.n.visibility");
                params.getInteger("gcm.n.notification_count");
                params.getBoolean("gcm.n.sticky");
                params.getBoolean("gcm.n.local_only");
                params.getBoolean("gcm.n.default_sound");
                params.getBoolean("gcm.n.default_vibrate_timings");
                params.getBoolean("gcm.n.default_light_settings");
                params.getEventTime();
                params.getLightSettings();
                params.getVibrateTimings();
                remoteMessage.notification = notification;
            }
        }
        */
    }
}
