/*
 * Runs a screen for changing the vault lock, showing a PIN pad or a pattern view according to the
 * lock type stored in secure preferences. Each digit button calls onDigitEntered with the
 * activity, which fills four PIN slots in order and tracks them with digitStep. When the fourth
 * digit is entered, the first complete entry is saved as firstPin and the slots are cleared; the
 * next complete entry must match it. A match saves the PIN as the passcode and the lock type, then
 * closes the screen. State is shared through public fields, the static activeInstance and
 * preference flags.
 */
package com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity;

import prefs.PrefsHelper;

import app.delegate.MediaCallbackAdapter;

import app.vault.clicks.PasswordBackClickListener;
import app.vault.clicks.PasswordClearListener;
import app.vault.clicks.PasswordDigit0Listener;
import app.vault.clicks.PasswordDigit1Listener;
import app.vault.clicks.PasswordDigit2Listener;
import app.vault.clicks.PasswordDigit3Listener;
import app.vault.clicks.PasswordDigit4Listener;
import app.vault.clicks.PasswordDigit5Listener;
import app.vault.clicks.PasswordDigit6Listener;
import app.vault.clicks.PasswordDigit7Listener;
import app.vault.clicks.PasswordDigit8Listener;
import app.vault.clicks.PasswordDigit9Listener;
import app.vault.clicks.ShowPrimaryPanelListener;
import app.vault.clicks.ShowSecondaryPanelListener;
import app.quarato.VaultFolder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import ads.AdHelper;

import pattern.PinSequence;

import R.AppUtils;

import java.util.Arrays;

import views.VaultChangePasswordBinding;

public class VaultChangePasswordActivity extends BaseThemedActivity {

    public VaultChangePasswordBinding binding;
    public static VaultChangePasswordActivity activeInstance;
    /**
     * Read once in onCreate; "Pattern" shows the pattern layout, and any other value, including
     * the "Pin" default, shows the PIN pad.
     */
    public String passwordType;
    public int failedAttempts = 0;
    /**
     * Counts filled PIN slots from 0 to 4; it is set back to 0 after the first entry is captured
     * or a confirmation fails.
     */
    public int digitStep = 0;

    /**
     * Kept after a failed confirmation, so every retry is compared with the same first entry.
     */
    public String firstPin;
    /**
     * Refers to the shared static six-zero sequence rather than to a separate instance.
     */
    public PinSequence currentPinDigits = VaultChangePasswordActivity.defaultPinDigits;

    public static final PinSequence defaultPinDigits = new PinSequence(
            Arrays.asList(0, 0, 0, 0, 0, 0)
    );
    /**
     * The second complete entry, compared with firstPin.
     */
    public String confirmedPin;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VaultChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activeInstance = this;
        pendingItems.add(this);
        

        // 🔐 Fetch password type
        getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences securePrefs = getSharedPreferences("PEOPLE_SECURE_PREFERENCES", MODE_PRIVATE);

        passwordType = securePrefs.getString("APP_LOCK_PASSWORD_TYPE", "Pin");
        securePrefs.getString("APP_LOCK_PASSWORD_STRING_SAVE", "");

        // 🔘 Toggle between PIN or Pattern layout
        if (passwordType.equals("Pattern")) {
            binding.patternLayout.setVisibility(View.VISIBLE);
            binding.pinLayout.setVisibility(View.GONE);
        } else {
            binding.pinLayout.setVisibility(View.VISIBLE);
            binding.patternLayout.setVisibility(View.GONE);
        }

        // 🔙 Back button
        binding.backButton.setOnClickListener(new PasswordBackClickListener(this));



        // 🎨 Toggle panel buttons
        binding.primaryPanelButton.setOnClickListener(new ShowPrimaryPanelListener(this) );
        binding.secondaryPanelButton.setOnClickListener(new ShowSecondaryPanelListener(this));


        // 🔐 Pattern Lock View
        binding.patternLock.setCallBack(new MediaCallbackAdapter((Object) this, 22));

        // 🔢 PIN pad logic
        binding.digit1Button.setOnClickListener(new PasswordDigit1Listener(this));
        binding.digit2Button.setOnClickListener(new PasswordDigit2Listener(this));
        binding.digit3Button.setOnClickListener(new PasswordDigit3Listener(this));
        binding.digit4Button.setOnClickListener(new PasswordDigit4Listener(this));
        binding.digit5Button.setOnClickListener(new PasswordDigit5Listener(this));
        binding.digit6Button.setOnClickListener(new PasswordDigit6Listener(this));
        binding.digit7Button.setOnClickListener(new PasswordDigit7Listener(this));
        binding.digit8Button.setOnClickListener(new PasswordDigit8Listener(this));
        binding.digit9Button.setOnClickListener(new PasswordDigit9Listener(this));
        binding.digit0Button.setOnClickListener(new PasswordDigit0Listener(this));


        // ❌ Clear button
        binding.clearButton.setOnClickListener(new PasswordClearListener(this));

        if (AdHelper.adConfig!=null && AdHelper.adConfig.isPreloadBannerAds == 1) {

            AdHelper.loadPreloadBanner(this, AdHelper.getBannerBackgroundColor(getApplicationContext()));

        } else {

            AdHelper.showNormalBanner(this, true, AdHelper.getBannerBackgroundColor(getApplicationContext()));

        }

    }

    /**
     * Dispatches on digitStep: steps 0, 1 and 2 fill slots one to three, and any other value fills
     * slot four and then checks the complete entry.
     */
    public static void onDigitEntered(VaultChangePasswordActivity activity, int digit) {


        if (activity.digitStep == 0) {


            activity.digitStep = 1;
            activity.binding.pin1.setText(digit + "");
            // The image swap marks the slot as filled; clearPinFields swaps it back.
            activity.binding.dot1.setImageResource(2131231365);




        } else if (activity.digitStep == 1) {
            activity.binding.pin2.setText(digit + "");
            activity.binding.dot2.setImageResource(2131231365);
            activity.digitStep = 2;

        } else if (activity.digitStep == 2) {
            activity.binding.pin3.setText(digit + "");
            activity.binding.dot3.setImageResource(2131231365);
            activity.digitStep = 3;

        } else {
            // The fourth digit always completes an entry, so evaluation follows right away.
            activity.binding.pin4.setText(digit + "");
            activity.binding.dot4.setImageResource(2131231365);
            activity.digitStep = 4;





            // RESET_ACTIVE is stored as true immediately before the check below reads it.
            PrefsHelper.putBoolean("RESET_ACTIVE", true,activeInstance);


            if (PrefsHelper.getBoolean(activeInstance,"RESET_ACTIVE")){
                activity.binding.resetMessage.setText(activeInstance.getResources().getString(2131952375));

// Example: with firstPin null, entering 1,2,3,4 stores "1234", clears the slots and resets the
// step; entering 1,2,3,4 again then takes the confirmation path below.
if (activity.firstPin == null || !PrefsHelper.getBoolean(activeInstance,"ONE_TIME_CLEAR_ALL_TEXTVIEW")) {


    activity.firstPin = activity.binding.pin1.getText().toString() + activity.binding.pin2.getText().toString() + activity.binding.pin3.getText().toString() + activity.binding.pin4.getText().toString();
    PrefsHelper.putBoolean("ONE_TIME_CLEAR_ALL_TEXTVIEW", true, activeInstance);
    // clearPinFields leaves digitStep unchanged, so the next line resets it; without that reset,
    // the next digit would go to slot four.
    activity.clearPinFields(); // clear after first input to prepare for confirmation
    activity.digitStep = 0;


} else {

    // Confirms that all four slots hold a digit before concatenating them.
    if (activity.binding.pin1.getText().toString().length()>0 &&
            activity.binding.pin2.getText().toString().length()>0 &&
            activity.binding.pin3.getText().toString().length()>0 &&
            activity.binding.pin4.getText().toString().length()>0){



        activity.confirmedPin = activity.binding.pin1.getText().toString() + activity.binding.pin2.getText().toString() + activity.binding.pin3.getText().toString() + activity.binding.pin4.getText().toString();

        // Example: firstPin "1234" and confirmedPin "1234" save the PIN under three keys and close
        // the screen; "1235" takes the mismatch branch.
        if (activity.firstPin.equals(activity.confirmedPin)){

            VaultFolder.getOtherFolder();
            PrefsHelper.putString(activeInstance,"PASSCODE", activity.confirmedPin);
            VaultFolder.getOtherFolder().showToast(activeInstance, activeInstance.getResources().getString(2131952368));
            // The lock type is forced to "Pin" so that the next visit shows the PIN pad.
            PrefsHelper.putString(activeInstance,"APP_LOCK_PASSWORD_TYPE","Pin");
            PrefsHelper.putString(activeInstance,"APP_LOCK_PASSWORD_STRING_SAVE",activity.confirmedPin);
            activity.finish();


        } else {
            // On a mismatch the step is reset and the slots are cleared, but firstPin is kept, so
            // the next four digits are compared with it again.
            activity.digitStep=0;
            VaultFolder.getOtherFolder().showToast(activeInstance,activeInstance.getResources().getString(2131952430));

            activity.clearPinFields();
        }

    } else {
        VaultFolder.getOtherFolder().showToast(activeInstance,activeInstance.getResources().getString(2131952462));
    }

}



            } else {
                // This branch shows a toast only when some slot is empty; a full entry does
                // nothing here.
                if (activity.binding.pin1.getText().toString().length()>0 &&
                        activity.binding.pin2.getText().toString().length()>0 &&
                        activity.binding.pin3.getText().toString().length()>0 &&
                        activity.binding.pin4.getText().toString().length()>0){


                } else {
                    VaultFolder.getOtherFolder().showToast(activeInstance,activeInstance.getResources().getString(2131952385));
                }


            }

        }
    }

    /**
     * Empties the four digit fields and restores the four dot images; callers must reset digitStep
     * themselves.
     */
    public final void clearPinFields() {
        binding.pin1.setText("");
        binding.pin2.setText("");
        binding.pin3.setText("");
        binding.pin4.setText("");
        binding.dot1.setImageResource(2131231438);
        binding.dot2.setImageResource(2131231438);
        binding.dot3.setImageResource(2131231438);
        binding.dot4.setImageResource(2131231438);
    }

    @Override
    public final void onBackPressed() {
        // Back handling goes to AppUtils with the static instance instead of the default behavior.
        AppUtils.handleBackPress(activeInstance);
    }

}
