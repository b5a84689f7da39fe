package applock;

import android.app.Activity;
import android.content.Intent;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.ConfirmSecurityActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.SecurityQuestionsActivity;

/**
 * The vault's app lock. BaseThemedActivity counts created and started screens through it and asks
 * it on every resume; once the app was left (lastExitTime set) while the vault was open, the next
 * screen resumed is covered by the PIN/pattern screen.
 */
public class AdDisplayer {
    /** Set while PrivateVaultActivity lives; its onDestroy clears it. */
    public static boolean vaultActive = false;

    public int createdCount = 0;
    public int startedCount = 0;
    public long lastExitTime = 0;

    /** The lock and setup screens themselves are not counted and never locked. */
    public boolean isExempt(Activity activity) {
        return activity instanceof AgainPasswordActivity || activity instanceof FirstTimePasswordActivity
                || activity instanceof SecurityQuestionsActivity || activity instanceof ConfirmSecurityActivity;
    }

    public void checkLock(Activity activity) {
        if (activity instanceof PrivateVaultActivity) {
            vaultActive = true;
        }
        if (vaultActive && lastExitTime != 0 && !isExempt(activity)) {
            lastExitTime = 0;
            showLockScreen(activity);
        }
    }

    /** Opens the unlock screen over the given one; after a right PIN or pattern it finishes. */
    public void showLockScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, AgainPasswordActivity.class));
    }
}
