/*
 * Shows the vault settings screen. onCreate looks up the option rows and loads a "BIG" ad. It
 * attaches one click listener to each option, each listener receiving this activity. It then shows
 * the fingerprint on or off icon based on the "fingerprintEnabled" boolean stored in the "MyPrefs"
 * preferences. The static instance is set on create and cleared on destroy only if it still refers
 * to this activity.
 */
package com.example.myfilemanagers.PrivateVault.Private_Common.Activity;

import adconfig.AdConfig;

import R.AppUtils;

import ads.AdHelper;

import app.ui.listeners2.ChangePasswordListener;
import app.ui.listeners2.ChangeSecurityQuestionsListener;
import app.ui.listeners2.FingerprintToggleListener;
import app.ui.listeners2.PrivacyInfoDialogListener;
import app.ui.listeners2.PrivacyPolicyListener;
import app.ui.listeners2.VaultSettingsClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

public class VaultSettingActivity extends BaseThemedActivity {
    /**
     * Cleared in onDestroy, but only while it still refers to the activity being destroyed.
     */
    public static VaultSettingActivity instance;

    /**
     * Handle to the "MyPrefs" preferences file, opened in onCreate.
     */
    public SharedPreferences preferences;

    public ImageView changePasswordButton, fingerprintOnIcon, fingerprintOffIcon;
    public LinearLayout changePasswordOption, securityQuestionsOption, fingerprintOption, appInfoOption, privacyPolicyOption;

    /**
     * Shows exactly one of the two icons. GONE also frees the hidden icon's layout space, so the
     * visible icon takes its place.
     */
    public final void updateFingerprintIcon(boolean isEnabled) {
        if (isEnabled) {
            // Fingerprint is enabled, show "on" icon and hide "off" icon
            fingerprintOnIcon.setVisibility(View.VISIBLE);
            fingerprintOffIcon.setVisibility(View.GONE);
        } else {
            // Fingerprint is disabled, show "off" icon and hide "on" icon
            fingerprintOnIcon.setVisibility(View.GONE);
            fingerprintOffIcon.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vault_settings);
        instance=VaultSettingActivity.this;

        changePasswordButton = findViewById(R.id.password_change_button);
        changePasswordOption = findViewById(R.id.change_password_button);
        securityQuestionsOption = findViewById(R.id.security_questions_option);
        fingerprintOption = findViewById(R.id.setting_fingerprint_layout);
        LinearLayout extraOption = findViewById(2131362476);
        appInfoOption = findViewById(R.id.app_icon_layout);
        privacyPolicyOption = findViewById(R.id.privacy_layout);
        fingerprintOnIcon = findViewById(R.id.fingerprint_icon_on);
        fingerprintOffIcon = findViewById(R.id.fingerprint_icon_off);
        // Opened before any listener is attached, so listeners that receive this activity can
        // already use preferences.
        preferences=getSharedPreferences("MyPrefs", MODE_PRIVATE);


        //--------- Ads ---------
        AdConfig adConfig = AdHelper.adConfig;
        // isPreloadNativeAds 1 selects a native ad; anything else, or no config, shows a banner. Both
        // use the "BIG" size.
        if (adConfig!= null && adConfig.isPreloadNativeAds==1) {
            LinearLayout adContainerView = findViewById(R.id.playerViewContainer);
            ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_view_container);
            AdHelper.loadNativeAd(this, "BIG", adContainerView, shimmerContainer, false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            LinearLayout adContainerView = findViewById(R.id.playerViewContainer);
            ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_view_container);
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, adContainerView, shimmerContainer, "BIG");
        }

        changePasswordButton.setOnClickListener(new VaultSettingsClickListener(this));
        changePasswordOption.setOnClickListener(new ChangePasswordListener(this));
        securityQuestionsOption.setOnClickListener(new ChangeSecurityQuestionsListener(this));
        fingerprintOption.setOnClickListener(new FingerprintToggleListener(this));
        appInfoOption.setOnClickListener(new PrivacyInfoDialogListener(this));
        privacyPolicyOption.setOnClickListener(new PrivacyPolicyListener(this));

        // Reads the same "MyPrefs" file again. A missing "fingerprintEnabled" key counts as
        // disabled.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        boolean isFingerprintEnabled = sharedPreferences.getBoolean("fingerprintEnabled", false);

        // Sets the icons by hand first, but updateFingerprintIcon below runs afterwards and
        // decides the final visibility: the on icon shows when the setting is enabled.
        if (isFingerprintEnabled) {
            fingerprintOnIcon.setVisibility(View.GONE);
            fingerprintOffIcon.setVisibility(View.VISIBLE);
        } else {
            fingerprintOnIcon.setVisibility(View.VISIBLE);
            fingerprintOffIcon.setVisibility(View.GONE);
        }

        updateFingerprintIcon(isFingerprintEnabled);

    }

    @Override
    public void onDestroy() {
        // The check stops an older activity, destroyed after a newer one was created, from
        // clearing the newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back handling is left entirely to the shared helper.
        AppUtils.handleBackPress(VaultSettingActivity.this);
    }
}
