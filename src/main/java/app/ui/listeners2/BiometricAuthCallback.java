/*
 * Reacts to the outcome of a biometric prompt, choosing behaviour by the mode given at
 * construction. Only mode 0 does anything. On success it unlocks the shared app lock manager and
 * opens the vault screen through the interstitial ad helper. Errors and failed attempts show a
 * toast. Every branch uses the static repeat-password activity instance as its context.
 */
package app.ui.listeners2;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import android.content.Intent;
import android.widget.Toast;

import ads.AdHelper;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import androidx.biometric.BiometricPrompt;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Selects which handling runs; any value other than 0 makes all three callbacks do nothing.
     */
    public final int mode;

    public BiometricAuthCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        switch (mode) {
                case 0:
                    // The lock manager is a static field and may be null, so it is checked before
                    // it is marked unlocked.
                    if (BaseThemedActivity.appLockManager != null) {
                        BaseThemedActivity.appLockManager.unlocked();
                    }
                    Intent intent = new Intent(AgainPasswordActivity.instance, PrivateVaultActivity.class);
                    intent.putExtra("FINISH_MY_ACTIVITY", true);
                    AdHelper.showInterstitialAd(AgainPasswordActivity.instance,intent);
                    break;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence err) {
        switch (mode) {
          case 0->   Toast.makeText(AgainPasswordActivity.instance, "Authentication error: " + err, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        switch (mode) {
            case 0->   Toast.makeText(AgainPasswordActivity.instance, "Authentication failed. Try again.", Toast.LENGTH_SHORT).show();
        }

    }
}
