package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prefs.PrefsHelper;

/** J36 set up the vault lock, J37 unlock. */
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
}
