/*
 * Stand-in for OneSignal (com.onesignal:OneSignal), which is not served to this build.
 * Only the members the app calls; no push arrives and the notification permission request
 * answers no (false) at once.
 */
package com.onesignal;

import android.content.Context;

import com.onesignal.notifications.INotificationsManager;

import kotlin.coroutines.Continuation;

public final class OneSignal {
    private static final INotificationsManager NOTIFICATIONS = new INotificationsManager() {
        @Override
        public boolean getPermission() {
            return false;
        }

        @Override
        public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
            continuation.resumeWith(Boolean.FALSE);
            return Boolean.FALSE;
        }
    };

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
    }

    public static INotificationsManager getNotifications() {
        return NOTIFICATIONS;
    }
}
