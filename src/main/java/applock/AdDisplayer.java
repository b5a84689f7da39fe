package applock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.ConfirmSecurityActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.SecurityQuestionsActivity;

import java.util.WeakHashMap;

import prefs.PrefsHelper;

/**
 * The vault's app lock (BaseThemedActivity.appLockManager), asked by every BaseThemedActivity on
 * resume. When the whole app leaves the screen (home, recents, screen off: no activity of the app
 * started, ad screens included) while the vault is open, the vault is locked: every vault screen
 * that comes back is covered by the PIN/pattern screen until a right PIN, pattern or fingerprint
 * (unlocked()), or until a lock or setup screen opens a new screen after it was passed. A vault
 * screen that is the first screen of a new process (restored after the process was killed) is
 * locked as well. BaseThemedActivity also keeps createdCount / startedCount / lastExitTime here.
 */
public class AdDisplayer implements Application.ActivityLifecycleCallbacks {
    /** Set while PrivateVaultActivity lives; its onDestroy clears it. */
    public static boolean vaultActive = false;

    public int createdCount = 0;
    public int startedCount = 0;
    public long lastExitTime = 0;
    /** True from the moment the app left the screen with the vault open until the lock screen is passed. */
    public boolean locked = false;
    /** Whether the last screen resumed was a lock or setup screen. */
    public boolean lastWasExempt = false;
    /** Started activities of the app (all of them, ad screens included), counted once registered. */
    public int visibleCount = 0;
    public boolean registered = false;
    private final WeakHashMap<Activity, Boolean> resumedBefore = new WeakHashMap<>();

    /** The lock and setup screens themselves are not counted and never locked. */
    public boolean isExempt(Activity activity) {
        return activity instanceof AgainPasswordActivity || activity instanceof FirstTimePasswordActivity
                || activity instanceof SecurityQuestionsActivity || activity instanceof ConfirmSecurityActivity;
    }

    /** Screens of the vault (package ...PrivateVault); the file manager's own screens are not locked. */
    public static boolean isVaultScreen(Activity activity) {
        return activity.getClass().getName().contains(".PrivateVault.");
    }

    public void checkLock(Activity activity) {
        if (!registered) {
            registered = true;
            visibleCount = 1;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            if (isVaultScreen(activity) && !isExempt(activity)) {
                // A new process that starts on a vault screen was restored into the vault.
                vaultActive = true;
                locked = true;
            }
        }
        boolean firstResume = resumedBefore.put(activity, Boolean.TRUE) == null;
        if (isExempt(activity)) {
            lastWasExempt = true;
            return;
        }
        if (lastWasExempt && firstResume) {
            // Opened by a lock or setup screen, which opens vault screens only after a right entry.
            unlocked();
        }
        lastWasExempt = false;
        if (activity instanceof PrivateVaultActivity) {
            vaultActive = true;
        }
        if (locked && vaultActive && isVaultScreen(activity)) {
            showLockScreen(activity);
        }
    }

    /** Called after a right PIN, pattern or fingerprint: the vault screens are shown again. */
    public void unlocked() {
        locked = false;
        lastExitTime = 0;
    }

    /**
     * Opens the unlock screen over the given one. MOVE_NEXT_ACTIVITY_OPEN is cleared so that a right
     * entry closes the lock screen and goes back to the covered screen.
     */
    public void showLockScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        locked = true;
        PrefsHelper.putBoolean("MOVE_NEXT_ACTIVITY_OPEN", false, activity);
        activity.startActivity(new Intent(activity, AgainPasswordActivity.class));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        visibleCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        visibleCount = Math.max(0, visibleCount - 1);
        if (visibleCount == 0 && vaultActive && !activity.isChangingConfigurations()) {
            locked = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        resumedBefore.remove(activity);
    }
}
