package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.VaultSettingActivity;
import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prefs.PrefsHelper;

/** Vault settings: change the PIN, turn fingerprint unlock on. */
@RunWith(RobolectricTestRunner.class)
public class VaultSettingsTest {
    @Test
    public void pinIsChangedAndFingerprintTurnedOn() throws Exception {
        VaultSteps.freshStart();
        PrivateVaultActivity home = VaultSteps.openVault();
        home.settingsButton.performClick();
        Intent settingsIntent = VaultSteps.expectStarted(VaultSettingActivity.class);
        VaultSettingActivity settings = Robolectric.buildActivity(VaultSettingActivity.class, settingsIntent).setup().get();

        VaultSteps.tapTile(settings, "Change password");
        Intent change = VaultSteps.expectStarted(VaultChangePasswordActivity.class);
        VaultChangePasswordActivity newPin = Robolectric.buildActivity(VaultChangePasswordActivity.class, change).setup().get();
        VaultSteps.pressPin(newPin, "4680");
        VaultSteps.pressPin(newPin, "4680");
        assertEquals("4680", PrefsHelper.getString(VaultSteps.app(), "PASSCODE", ""));

        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                VaultSteps.app().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        VaultSteps.tapTile(settings, "Fingerprint unlock");
        assertTrue(VaultSteps.app().getSharedPreferences("MyPrefs", 0).getBoolean("fingerprintEnabled", false));
    }
}
