package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.ConfirmSecurityActivity;
import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prefs.PrefsHelper;

/** Set up the vault lock, unlock. */
@RunWith(RobolectricTestRunner.class)
public class VaultLockTest {
    @Before
    public void setUp() throws Exception {
        VaultSteps.freshStart();
    }

    @Test
    public void firstVisitSetsPinAndSecurityAnswer() throws Exception {
        Intent home = VaultSteps.setUpPin("2580", " rex ");
        assertEquals(PrivateVaultActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2580", PrefsHelper.getString(VaultSteps.app(), "PASSCODE", ""));
        assertEquals("rex", PrefsHelper.getString(VaultSteps.app(), "ENTER_SECURITY_ANSWER", ""));
        assertTrue(PrefsHelper.getBoolean(VaultSteps.app(), "FRESH_FIRST_TIME_LOGIN"));
    }

    @Test
    public void wrongPinIsRefusedAndTakesAnIntruderSelfie() throws Exception {
        shadowOf(VaultSteps.app()).grantPermissions(Manifest.permission.CAMERA);
        Intent homeIntent = VaultSteps.setUpPin("2580", "rex");
        PrivateVaultActivity home = Robolectric.buildActivity(PrivateVaultActivity.class, homeIntent).setup().get();
        VaultSteps.tapTile(home, "Intruder selfie");
        Intent selfies = VaultSteps.expectStarted(VaultIntruderSelfieActivity.class);
        VaultIntruderSelfieActivity intruder = Robolectric.buildActivity(VaultIntruderSelfieActivity.class, selfies).setup().get();
        intruder.binding.unlockLayout.performClick();
        assertTrue(PrefsHelper.getBoolean(VaultSteps.app(), "IS_TAK_INTRUDER_SELFIE_UNLOCK"));

        AgainPasswordActivity lock = VaultSteps.unlockWith("1111");
        assertEquals("Invalid Password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, lock.enteredPin.length());
        assertFalse(lock.isFinishing());
        File selfiesDir = VaultSteps.vaultDir(".Hide_Intruder_Selfie");
        assertTrue("no intruder selfie taken", VaultSteps.waitFor(() -> selfiesDir.list().length == 1));
        assertNull(shadowOf(VaultSteps.app()).getNextStartedActivity());
    }

    @Test
    public void forgottenPinIsResetAfterTheSecurityAnswer() throws Exception {
        VaultSteps.setUpPin("2580", "rex");
        Intent again = VaultSteps.tapVaultCard();
        AgainPasswordActivity lock = Robolectric.buildActivity(AgainPasswordActivity.class, again).setup().get();
        lock.binding.resetPasswordText.performClick();
        Intent confirm = VaultSteps.expectStarted(ConfirmSecurityActivity.class);
        ConfirmSecurityActivity question = Robolectric.buildActivity(ConfirmSecurityActivity.class, confirm).setup().get();
        ((EditText) question.binding.answerField).setText("max");
        ((View) question.binding.confirmButton).performClick();
        assertEquals("Incorrect Answer. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(VaultSteps.app()).getNextStartedActivity());

        ((EditText) question.binding.answerField).setText("rex");
        ((View) question.binding.confirmButton).performClick();
        Intent change = VaultSteps.expectStarted(VaultChangePasswordActivity.class);
        VaultChangePasswordActivity newPin = Robolectric.buildActivity(VaultChangePasswordActivity.class, change).setup().get();
        VaultSteps.pressPin(newPin, "1379");
        VaultSteps.pressPin(newPin, "1379");
        assertEquals("1379", PrefsHelper.getString(VaultSteps.app(), "PASSCODE", ""));
        assertTrue(newPin.isFinishing());
    }

    @Test
    public void rightPinOpensVault() throws Exception {
        VaultSteps.setUpPin("2580", "rex");
        VaultSteps.unlockWith("2580");
        VaultSteps.expectStarted(PrivateVaultActivity.class);
    }
}
