/*
 * Handles the fingerprint option on the vault settings screen. It asks the biometric manager
 * whether strong biometrics can be used. If none are enrolled, it sends the user to the device
 * security settings. Otherwise it flips the stored fingerprint flag in the activity's preferences,
 * updates the icon to match and confirms with a toast.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.VaultSettingActivity;

public final class FingerprintToggleListener implements View.OnClickListener {
    public final VaultSettingActivity activity;

    public FingerprintToggleListener(VaultSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VaultSettingActivity instance = this.activity;
        BiometricManager biometricAuthenticator = BiometricManager.from(instance);

        // Only the none-enrolled result is handled separately; every other result, success or an
        // error such as missing hardware, falls through to the toggle.
        int canAuthenticate = biometricAuthenticator.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);

        if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            Toast.makeText(instance, "Please set up a fingerprint in device settings.", Toast.LENGTH_SHORT).show();
            // Open device security settings


            instance.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } else {
            // Toggle fingerprint authentication setting

            SharedPreferences preferences = instance.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            String message;
            // A missing key reads as false, so the first tap on a fresh install stores true and
            // shows the enabled message.
            if (preferences.getBoolean("fingerprintEnabled", false)) {
                editor.putBoolean("fingerprintEnabled", false);
                instance.updateFingerprintIcon(false);
                message = "Fingerprint authentication disabled.";
            } else {
                editor.putBoolean("fingerprintEnabled", true);
                instance.updateFingerprintIcon(true);
                message = "Fingerprint authentication enabled.";
            }
            Toast.makeText(instance, message, Toast.LENGTH_SHORT).show();
            editor.apply();
        }
    }
}
