/*
 * Stand-in for OneSignal (com.onesignal:OneSignal), which is not served to this build.
 * Only the members the app calls; no push arrives and the notification permission request
 * answers no (false) at once.
 */
package com.onesignal.notifications;

import kotlin.coroutines.Continuation;

public interface INotificationsManager {
    boolean getPermission();

    /** Answers no: the continuation is resumed with false. */
    Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation);
}
