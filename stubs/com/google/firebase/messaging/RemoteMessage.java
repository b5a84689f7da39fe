/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging), which is not served to this
 * build. Only the members the app calls; no push ever arrives (nothing calls onMessageReceived).
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    /** Data payload: every extra that is not a "google." / "gcm." key. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, read from the "gcm.n." keys; null when there is none. */
    public Notification getNotification() {
        if (!"1".equals(bundle.getString("gcm.n.e")) && bundle.getString("gcm.n.title") == null && bundle.getString("gcm.n.body") == null) {
            return null;
        }
        return new Notification(bundle);
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        return intent;
    }

    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString("gcm.n.title");
        }

        public String getBody() {
            return bundle.getString("gcm.n.body");
        }

        public String getIcon() {
            return bundle.getString("gcm.n.icon");
        }

        public String getTag() {
            return bundle.getString("gcm.n.tag");
        }

        public String getColor() {
            return bundle.getString("gcm.n.color");
        }

        public String getClickAction() {
            return bundle.getString("gcm.n.click_action");
        }

        public String getChannelId() {
            return bundle.getString("gcm.n.android_channel_id");
        }

        public String getImageUrl() {
            return bundle.getString("gcm.n.image");
        }
    }
}
