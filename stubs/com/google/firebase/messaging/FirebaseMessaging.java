/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging), which is not served to this
 * build. Only the members the app calls; no push ever arrives (nothing calls onMessageReceived).
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
    }
}
