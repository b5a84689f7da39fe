/*
 * Runs the app-lock unlock screen, accepting either a drawn pattern or a four-digit PIN, depending
 * on the lock type stored in preferences. onCreate wires the keypad, pattern view, navigation
 * listeners and an optional fingerprint prompt. Each digit goes through appendDigit, which keeps
 * the dot row current with updatePinDots. At four digits it compares the PIN with the stored
 * passcode and calls either onUnlockSuccess or captureTalviTec. captureTalviTec counts failed
 * attempts in preferences and, on the configured attempt, asks CameraX for a camera provider;
 * bindCamera binds an ImageCapture use case to this activity's lifecycle.
 */
package com.example.myfilemanagers.PrivateVault.Private_Common.Activity;

import app.player.gesture.TaskRunnable;

import app.quarato.VaultFolder;

import app.task.AudioThumbnailLoader;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;



import androidx.camera.core.ImageCapture;
import androidx.camera.core.CameraSelector;


import androidx.camera.core.impl.LensFacingCameraFilter;

import prefs.PrefsHelper;

import app.delegate.TaggedDelegate;

import app.ui.listeners2.PasswordDigitListener;
import app.ui.listeners2.PasswordBackspaceListener;
import app.ui.listeners2.ResetPasswordConfirmListener;
import app.ui.listeners2.AgainPasswordBackListener;
import app.ui.listeners2.ResetPasswordConfirmAltListener;
import app.ui.listeners2.BiometricAuthCallback;




import app.ads.AppOpenAdManager;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import R.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;

import ads.AdHelper;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;

import databinding.ActivityAgainPasswordBinding;









public class AgainPasswordActivity extends BaseThemedActivity {
    public ActivityAgainPasswordBinding binding;
    /**
     * Static handle set in onCreate; the preference calls in appendDigit, captureTalviTec and
     * onUnlockSuccess pass this rather than this, so they depend on onCreate having run first.
     */
    public static AgainPasswordActivity instance;
    /**
     * Stored lock string read from the secure preferences in onCreate, defaulting to an empty
     * string when none is saved.
     */
    public String savedPattern;
    /**
     * Created fresh on every bindCamera call, so it always refers to the use case most recently
     * bound to this activity.
     */
    public ImageCapture selfieCapture;
    public File selfieFile;

    /**
     * Holds the digits typed so far; appendDigit caps it at four, and it is emptied after a wrong
     * four-digit entry.
     */
    public final StringBuilder enteredPin = new StringBuilder();
    /**
     * Either the stored lock type or "Pin" when none is stored; "Pattern" selects the pattern
     * view, and every other value selects the keypad.
     */
    public String passwordType;

    /**
     * Builds a new ImageCapture and a CameraSelector whose filter set holds one
     * LensFacingCameraFilter, then binds the capture to this activity so that it stops with the
     * activity's lifecycle.
     */
    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        selfieCapture = new ImageCapture.Builder().build();
        LinkedHashSet filters = new LinkedHashSet<>();
        filters.add(new LensFacingCameraFilter(0));
        CameraSelector options = new CameraSelector();
        // The filter set is written straight into the selector's field instead of going through
        // CameraSelector.Builder.
        options.mCameraFilterSet = filters;
        // Unbinding everything first means the provider holds only this capture use case
        // afterwards, even when a camera was bound by an earlier call.
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(this, options, selfieCapture);
        // One second after binding, posts a TaskRunnable built with this activity and tag 15; the
        // no-argument Handler uses the calling thread's looper, so that thread must have one.
        new Handler().postDelayed(new TaskRunnable(this, 15), 1000L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgainPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        // Both lookups use the same preferences file, and the defaults here decide the screen
        // layout when nothing has been saved yet.
        passwordType = getSharedPreferences("PEOPLE_SECURE_PREFERENCES", MODE_PRIVATE).getString("APP_LOCK_PASSWORD_TYPE", "Pin");
        savedPattern = getSharedPreferences("PEOPLE_SECURE_PREFERENCES", MODE_PRIVATE).getString("APP_LOCK_PASSWORD_STRING_SAVE", "");
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Adds this activity to the shared static collection in BaseThemedActivity, so code
        // holding that collection can reach this screen after it opens.
        BaseThemedActivity.pendingPaths.add(AgainPasswordActivity.instance);
        // A preloaded banner is used only when the ad config exists and its flag equals 1; a null
        // config or any other value falls back to the normal banner.
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadBannerAds == 1) {
            AdHelper.loadPreloadBanner(this, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            AdHelper.showNormalBanner(this, true, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        }
        // The exact string "Pattern" shows the pattern view; any other stored type, including the
        // "Pin" default, shows the keypad.
        if (passwordType.equals("Pattern")) {
            binding.patternLayout.setVisibility(View.VISIBLE);
            binding.pinLayout.setVisibility(View.GONE);

            // In pattern mode the digit keys get no listeners, so appendDigit is never reached
            // from the keypad.
            binding.patternLockView.setCallBack(new TaggedDelegate(this, 3));
        } else {
            // Each key's listener is built with this activity and the digit it stands for, which
            // ends up in appendDigit.
            binding.key0.setOnClickListener(new PasswordDigitListener(this, 0));
            binding.key1.setOnClickListener(new PasswordDigitListener(this, 1));
            binding.key2.setOnClickListener(new PasswordDigitListener(this, 2));
            binding.key3.setOnClickListener(new PasswordDigitListener(this, 3));
            binding.key4.setOnClickListener(new PasswordDigitListener(this, 4));
            binding.key5.setOnClickListener(new PasswordDigitListener(this, 5));
            binding.key6.setOnClickListener(new PasswordDigitListener(this, 6));
            binding.key7.setOnClickListener(new PasswordDigitListener(this, 7));
            binding.key8.setOnClickListener(new PasswordDigitListener(this, 8));
            binding.key9.setOnClickListener(new PasswordDigitListener(this, 9));
            binding.patternLayout.setVisibility(View.GONE);
            binding.pinLayout.setVisibility(View.VISIBLE);
        }

        // These four listeners are attached whatever the lock type, so back, backspace and both
        // reset links work in either mode.
        binding.backspaceButton.setOnClickListener(new PasswordBackspaceListener(this));
        binding.resetPasswordText.setOnClickListener(new ResetPasswordConfirmListener());
        binding.backButton.setOnClickListener(new AgainPasswordBackListener(this));
        binding.resetPasswordAltText.setOnClickListener(new ResetPasswordConfirmAltListener());

        // The fingerprint setting comes from a different preferences file ("MyPrefs") from the
        // lock type and pattern.
        boolean fingerprintEnabled = prefs.getBoolean("fingerprintEnabled", false);

        if (fingerprintEnabled) {
            Context factory = this;

            BiometricManager biometricAuthenticator = BiometricManager.from(factory);
            // The result code picks the branch below: 0 starts the prompt, 1, 11 and 12 each show
            // a matching toast, and any other code shows nothing.
            int canAuthResult = biometricAuthenticator.canAuthenticate(15);

            switch (canAuthResult) {
                case 0 -> {
                    // --- Show Fingerprint Prompt ---
                    Executor executor = ContextCompat.getMainExecutor(this);

                    // Created with tag 0, it receives the prompt's success, error and failure
                    // callbacks on the main-thread executor fetched just above.
                    BiometricAuthCallback authCallback = new BiometricAuthCallback(0);

                    // যদি executor null হয় (IllegalArgumentException)
                    if (executor == null) {
                        throw new IllegalArgumentException("Executor must not be null.");
                    }

                    /* androidx.biometric internals (BiometricPrompt.authenticate inlined; its view model and fragment are package-private): the public call below does this.
                    FragmentHolder fragmentHolder = getSupportFragmentManager();

                    y_2 viewModelProvider = new y_2(this);

                    BiometricViewModel viewModel = (BiometricViewModel) viewModelProvider.I(BiometricViewModel.class);
                    viewModel.mClientExecutor = executor;
                    viewModel.mClientCallback = authCallback;
                    */
                    String title = "Unlock with Fingerprint";
                    // PromptInfo.Builder.build rejects an empty title, and a missing negative
                    // button text when device credentials are not allowed; these checks match
                    // those rules before the builder is reached.
                    if (TextUtils.isEmpty(title)) {
                        throw new IllegalArgumentException("Title must be set and non-empty.");
                    } else if (false /* androidx.biometric AuthenticatorUtils.isSupportedCombination(0): 0 (unset) is supported */) {
                        String message = "Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": " + 0;
                        throw new IllegalArgumentException(message);
                    } else {
                        String negativeText = "Cancel";
                        if (TextUtils.isEmpty(negativeText)) {
                            throw new IllegalArgumentException("Negative text must be set and non-empty.");
                        } else if (TextUtils.isEmpty(negativeText)) {

                        } else {
                            // The prompt offers only the title and a Cancel button, and
                            // authenticate is called from onCreate, before any saved instance
                            // state.
                            BiometricPrompt.PromptInfo mAuthenticator = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setNegativeButtonText(negativeText).build();
                            /* androidx.biometric internals (BiometricPrompt.authenticate inlined), replaced by the public call after this comment.
                            if (fragmentHolder == null) {
                                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                                return;
                            } else if (fragmentHolder.isStateSaved()) {
                                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                                return;
                            }

                            // ফ্র্যাগমেন্ট খুঁজে বের করার চেষ্টা
                            BiometricFragment mBiometricFragment =
                                    (BiometricFragment) fragmentHolder.findFragmentByTag("androidx.biometric.BiometricFragment");

                            // ফ্র্যাগমেন্ট না থাকলে নতুন তৈরি করে যোগ করা
                            if (mBiometricFragment == null) {
                                mBiometricFragment = new BiometricFragment();
                                Bundle args = new Bundle();
                                // Marks the new fragment as hosted by an activity.
                                args.putBoolean("host_activity", true);
                                mBiometricFragment.setArguments(args);

                                // The add is committed and run at once so that the fragment is
                                // attached before its view model is written below.
                                FragmentTransaction transaction = new FragmentTransaction(fragmentHolder);
                                transaction.doAddOp(0, mBiometricFragment, "androidx.biometric.BiometricFragment", 1);
                                transaction.commitInternal(true);
                                fragmentHolder.execPendingActions(true);
                                fragmentHolder.forcePostponedTransactions();
                            }

                            // ViewModel-এ অথেন্টিকেটর সেট করা
                            mBiometricFragment.mViewModel.mPromptInfo = mAuthenticator;

                            int mode = Build.VERSION.SDK_INT;
                            String mNegativeButtonText = null;

                            // নেতিবাচক বাটন টেক্সট সেট করা
                            mBiometricFragment.mViewModel.mCryptoObject = null;
                            // The override is the confirm-device-credential string only when the
                            // fragment manages that button. Otherwise it is null.
                            mBiometricFragment.mViewModel.mNegativeButtonTextOverride = mBiometricFragment.isManagingDeviceCredentialButton()
                                    ? mBiometricFragment.getString(R.string.confirm_device_credential_password)
                                    : mNegativeButtonText;

                            // ডিভাইস ক্রেডেনশিয়াল প্রম্পট ব্যবহার করার জন্য পরীক্ষা
                            Context fragmentContext = mBiometricFragment.getContext();
                            // On API 29 only, the device credential screen opens instead of the
                            // biometric prompt when fingerprint, face and iris all come out false.
                            // A "has_fingerprint", "has_face" or "has_iris" value in the fragment
                            // arguments overrides the package manager check for that sensor.
                            if (mode == 29) {
                                Context fingerprintContext = mBiometricFragment.getContext();
                                boolean hasFingerprint = mBiometricFragment.mArguments.getBoolean("has_fingerprint",
                                        fingerprintContext != null
                                                && fingerprintContext.getPackageManager() != null
                                                && FingerprintFeatureCheck.hasSystemFeatureFingerprint(fingerprintContext.getPackageManager()));
                                if (!hasFingerprint) {
                                    Context faceContext = mBiometricFragment.getContext();
                                    boolean hasFace = mBiometricFragment.mArguments.getBoolean("has_face",
                                            mode >= 29 && faceContext != null
                                                    && faceContext.getPackageManager() != null
                                                    && FaceIrisFeatureCheck.hasSystemFeatureFace(faceContext.getPackageManager()));
                                    if (!hasFace) {
                                        Context irisContext = mBiometricFragment.getContext();
                                        boolean hasIris = mBiometricFragment.mArguments.getBoolean("has_iris",
                                                mode >= 29 && irisContext != null
                                                        && irisContext.getPackageManager() != null
                                                        && FaceIrisFeatureCheck.hasSystemFeatureIris(irisContext.getPackageManager()));
                                        if (!hasIris) {
                                            mBiometricFragment.mViewModel.mIsAwaitingResult = true;
                                            mBiometricFragment.launchConfirmCredentialActivity();
                                            return;
                                        }
                                    }
                                }
                            }

                            // ডিভাইস ক্রেডেনশিয়ালের জন্য অতিরিক্ত চেক
                            if (mBiometricFragment.isManagingDeviceCredentialButton()) {
                                BiometricPromptFactory factory2 = new BiometricPromptFactory(fragmentContext, 7);
                                BiometricAuthenticator biometricAuthenticator2 = new BiometricAuthenticator(factory2);
                                // When the fragment manages the credential button, any nonzero
                                // canAuthenticate(255) result skips the biometric prompt and opens
                                // the device credential screen.
                                if (biometricAuthenticator2.canAuthenticate(255) != 0) {
                                    mBiometricFragment.mViewModel.mIsAwaitingResult = true;
                                    mBiometricFragment.launchConfirmCredentialActivity();
                                    return;
                                }
                            }

                            // প্রম্পট দেখানোর আগে ছোট বিলম্ব
                            if (mBiometricFragment.mViewModel.mIsDelayingPrompt) {
                                // The prompt waits 600 ms when the view model asks for a delay.
                                // Otherwise it is shown immediately.
                                mBiometricFragment.mHandler.postDelayed(new ShowPromptRunnable(mBiometricFragment), 600L);
                            } else {
                                mBiometricFragment.showPromptForAuthentication();
                            }
                            */
                            new BiometricPrompt(this, executor, authCallback).authenticate(mAuthenticator);
                        }
                    }
                }
                // These cases only inform the user; the PIN or pattern stays the way to unlock.
                case 1 -> Toast.makeText(this, "Biometric features are currently unavailable.", Toast.LENGTH_SHORT).show();
                case 11 -> Toast.makeText(this, "No fingerprint enrolled. Please set up fingerprint in device settings.", Toast.LENGTH_SHORT).show();
                case 12 -> Toast.makeText(this, "No biometric features available on this device.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Ignores any digit past the fourth, and checks the PIN only when the entry reaches exactly
     * four digits.
     */
    public final void appendDigit(int digit) {
        if (enteredPin.length() < 4) {
            enteredPin.append(digit);
            updatePinDots();

            // For example, typing 1, 2, 3 and 4 with a stored PASSCODE of "1234" unlocks the
            // screen, while "1235" shows the toast, clears the entry and counts a failed attempt.
            if (enteredPin.length() == 4) {
                VaultFolder.getOtherFolder();
                // The stored passcode defaults to an empty string, which never equals a
                // four-character entry.
                String autoFixPassword = PrefsHelper.getString(AgainPasswordActivity.instance, "PASSCODE", "");

                // The comparison runs only for the "Pin" type; for other non-pattern types the
                // four digits stay, and the length guard ignores later taps.
                if (passwordType.equals("Pin")) {
                    if (enteredPin.toString().equals(autoFixPassword)) {
                        onUnlockSuccess();
                    } else {
                        Toast.makeText(this, "Invalid Password", Toast.LENGTH_SHORT).show();
                        // Clearing the entry before redrawing the dots brings all four dots back
                        // to the empty image so a new attempt can start.
                        enteredPin.setLength(0);
                        updatePinDots();
                        captureTalviTec();
                    }
                }
            }
        }
    }
    /**
     * Runs only when the intruder-selfie preference is on, and counts wrong entries in preferences
     * so the count survives the activity being recreated.
     */
    public final void captureTalviTec() {
        if (PrefsHelper.getBoolean(instance, "IS_TAK_INTRUDER_SELFIE_UNLOCK")) {
            int currentClickIndex = PrefsHelper.getPrefs(instance).getInt("IS_SELECT_INTRUDER_SELFIE_TIMES_CLICK_POSITION", 0);
            // The target defaults to 1, so with no setting saved the first wrong entry triggers
            // the camera.
            int targetClickIndex = PrefsHelper.getPrefs(instance).getInt("IS_SELECT_INTRUDER_SELFIE_TIMES_POSITION", 1);

            // The incremented count is saved before the comparison, so non-matching attempts still
            // add up; with a target of 3, the counts go 1, 2 and then 3, which resets it to 0.
            currentClickIndex++;
            PrefsHelper.putInt(instance, "IS_SELECT_INTRUDER_SELFIE_TIMES_CLICK_POSITION", currentClickIndex);

            if (currentClickIndex == targetClickIndex) {
                PrefsHelper.putInt(instance, "IS_SELECT_INTRUDER_SELFIE_TIMES_CLICK_POSITION", 0);

                // Without the camera permission the count is still reset, but the camera is not
                // used.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
                    // The provider arrives asynchronously; the AudioThumbnailLoader listener,
                    // built with tag 20, this activity and the future, runs on the main thread
                    // once it is ready.
                    cameraProviderFuture.addListener(new AudioThumbnailLoader(20, this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
                }
            }
        }
    }
    /**
     * Clears the shared attempt count and tells the app lock manager when one is set; everything
     * after that runs only when the first-login flag is true.
     */
    public final void onUnlockSuccess() {
        PrefsHelper.attemptCount = 0;
        if (BaseThemedActivity.appLockManager != null) {
            BaseThemedActivity.appLockManager.unlocked();
        }
        // When that flag is false, the method does nothing more, and the screen stays open.
        if (PrefsHelper.getBoolean(instance, "FRESH_FIRST_TIME_LOGIN")) {
            BaseThemedActivity.adsEnabled = true;
            PrefsHelper.putInt(instance, "IS_SELECT_INTRUDER_SELFIE_TIMES_CLICK_POSITION", 0);

            // The flag decides whether unlocking moves on to the vault screen behind an
            // interstitial ad, or simply closes this screen to reveal the one underneath.
            if (PrefsHelper.getBoolean(instance, "MOVE_NEXT_ACTIVITY_OPEN")) {
                Intent nextActivityIntent = new Intent(instance, PrivateVaultActivity.class);
                // This extra is passed to PrivateVaultActivity along with the intent that the ad
                // helper opens.
                nextActivityIntent.putExtra("FINISH_MY_ACTIVITY", true);
                AdHelper.showInterstitialAd(instance, nextActivityIntent);
            } else {
                finish();
            }
        }
    }

    /**
     * Fills as many dots as there are digits and shows the rest empty; for example, two digits
     * give two filled dots and two empty ones.
     */
    public final void updatePinDots() {
        int length = enteredPin.length();
        if (length == 1) {
            binding.pinDot1.setImageResource(R.drawable.fill_dot);
            binding.pinDot2.setImageResource(R.drawable.round_dot);
            binding.pinDot3.setImageResource(R.drawable.round_dot);
            binding.pinDot4.setImageResource(R.drawable.round_dot);
        } else if (length == 2) {
            binding.pinDot1.setImageResource(R.drawable.fill_dot);
            binding.pinDot2.setImageResource(R.drawable.fill_dot);
            binding.pinDot3.setImageResource(R.drawable.round_dot);
            binding.pinDot4.setImageResource(R.drawable.round_dot);
        } else if (length == 3) {
            binding.pinDot1.setImageResource(R.drawable.fill_dot);
            binding.pinDot2.setImageResource(R.drawable.fill_dot);
            binding.pinDot3.setImageResource(R.drawable.fill_dot);
            binding.pinDot4.setImageResource(R.drawable.round_dot);
        } else if (length == 4) {
            binding.pinDot1.setImageResource(R.drawable.fill_dot);
            binding.pinDot2.setImageResource(R.drawable.fill_dot);
            binding.pinDot3.setImageResource(R.drawable.fill_dot);
            binding.pinDot4.setImageResource(R.drawable.fill_dot);
        } else if (length == 0) {
            binding.pinDot1.setImageResource(R.drawable.round_dot);
            binding.pinDot2.setImageResource(R.drawable.round_dot);
            binding.pinDot3.setImageResource(R.drawable.round_dot);
            binding.pinDot4.setImageResource(R.drawable.round_dot);
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes every activity in the shared pending collection before the usual back handling,
        // so going back from this screen also closes those activities.
        if (BaseThemedActivity.pendingItems != null) {
            for (int index = 0; index < BaseThemedActivity.pendingItems.size(); index++) {
                Activity activity = (Activity) BaseThemedActivity.pendingItems.get(index);
                activity.finish();
            }
        }
        // The shared back handler decides what happens to this activity itself after the others
        // are finished.
        AppUtils.handleBackPress(this);
    }

    /**
     * On every resume, clears the app-open ad's showing flag and turns ads back on, so returning
     * to this screen leaves ad state ready for later screens.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppOpenAdManager.isShowingAd = false;
        BaseThemedActivity.adsEnabled = true;
    }
}
