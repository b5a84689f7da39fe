/*
 * Clears at most one of two static boolean flags when run, chosen by an integer mode fixed at
 * construction. Each run does a single assignment, or none, and the task keeps no state of its
 * own.
 */
package app.adapter;

import app.ads.AppOpenAdManager;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

/**
 * Implementing Runnable lets a flag reset be passed anywhere a Runnable is accepted, with the
 * choice of flag made at construction.
 */
public final class FlagResetTask implements Runnable {
    /**
     * Modes 0–6, 13–15, 20 and 22 clear BaseThemedActivity.skipLock. Modes 7–12 and 16–19 clear
     * AppOpenAdManager.isLoadSuppressed. Mode 21 and any value outside 0–22, including negatives,
     * leave both flags unchanged.
     */
    public final int mode;

    public void run() {

        // Many modes share one effect, e.g. mode 3 and mode 14 both set skipLock to false. Running
        // the same task twice changes nothing more, since it only ever writes false.
        switch (this.mode) {
            case 0:
                BaseThemedActivity.skipLock = false;
                break;
            case 1:
                BaseThemedActivity.skipLock = false;
                break;
            case 2:
                BaseThemedActivity.skipLock = false;
                break;
            case 3:
                BaseThemedActivity.skipLock = false;
                break;
            case 4:
                BaseThemedActivity.skipLock = false;
                break;
            case 5:
                BaseThemedActivity.skipLock = false;
                break;
            case 6:
                BaseThemedActivity.skipLock = false;
                break;
            case 7:
                // Writing the static field is the whole effect; no method of the ad manager is
                // called here.
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 8:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 9:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 10:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 11:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 12:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 13:
                BaseThemedActivity.skipLock = false;
                break;
            case 14:
                BaseThemedActivity.skipLock = false;
                break;
            case 15:
                BaseThemedActivity.skipLock = false;
                break;
            case 16:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 17:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 18:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 19:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 20:
                BaseThemedActivity.skipLock = false;
                break;
            // Mode 21 matches a case but assigns nothing.
            case 21:
                break;
            case 22:
                BaseThemedActivity.skipLock = false;
                break;
            default:
                /* Left out (README): Google datatransport (com.google.android.datatransport) internal static read, library not served.
                int schedulerValue = AlarmManagerSchedulerBroadcastReceiver.a;
                */
        }
    }

    /**
     * Only stores the mode; nothing happens until run() is invoked.
     */
    public FlagResetTask(int mode) {
        this.mode = mode;
    }
}
