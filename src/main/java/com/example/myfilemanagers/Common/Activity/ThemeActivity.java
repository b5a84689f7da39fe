/*
 * Lets the user pick one of three theme modes and then apply it. On create it inflates the layout
 * and loads a native ad by one of two routes, chosen by the ad config. It then reads the stored
 * mode to highlight one option and hands each option, the apply button and the help icon to
 * listener objects that receive this activity. The views and themeMode are public fields, so those
 * listeners can reach them. Back presses are delegated to AppUtils.handleBackPress.
 */
package com.example.myfilemanagers.Common.Activity;

import listeners.ThemeApplyListener;
import listeners.ThemeModeFirstListener;
import listeners.ThemeModeSecondListener;
import listeners.ThemeModeZeroListener;

import R.AppUtils;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.myfilemanagers.R;

import ads.AdHelper;

import prefs.PrefsHelper;

public class ThemeActivity extends BaseThemedActivity {

    /**
     * Public so the click listeners, which receive this activity, can reach these layouts.
     */
    public LinearLayout lightModeLayout, darkModeLayout, systemModeLayout;
    public Button applyButton;
    /**
     * Starts as the stored preference and is exposed to the listeners that receive this activity.
     */
    public int themeMode;

    public ImageView helpIcon;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate sets the theme before setContentView inflates this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        // UI Init
        lightModeLayout = findViewById(R.id.light_mode_layout);
        darkModeLayout = findViewById(R.id.dark_mode_layout);
        systemModeLayout = findViewById(R.id.system_mode_layout);

        applyButton = findViewById(R.id.apply_button);
        helpIcon = findViewById(R.id.helpIcon);
        // Ad
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
            // With isPreloadNativeAds equal to 1 the custom native ad path is used; otherwise
            // showNativeAd runs. Both use the same banner and shimmer containers and the "BIG"
            // size.
            AdHelper.showCustomNativeAd(ThemeActivity.this, "BIG", findViewById(R.id.banner_container), findViewById(R.id.shimmer_view_container), false, AdHelper.getNativeAdUnit(getApplicationContext()));
        } else {
            AdHelper.showNativeAd(
                    AdHelper.getNativeAdUnit(getApplicationContext()),
                    ThemeActivity.this,
                    findViewById(R.id.banner_container),
                    findViewById(R.id.shimmer_view_container),
                    "BIG"
            );
        }

        // Load current mode from preferences
        themeMode = PrefsHelper.getInt(getApplicationContext(), "IS_DLBOTH_MODE_USE", 1);
        // Set initial selection based on previous preferences
        if (themeMode ==  0) {
            darkModeLayout.setBackground(getResources().getDrawable(R.drawable.bg_select_theme));
            lightModeLayout.setBackground(getResources().getDrawable(R.drawable.bg_unselect_theme));
            systemModeLayout.setBackground(getResources().getDrawable(R.drawable.bg_unselect_theme));
        } else if (themeMode == 1) {
            lightModeLayout.setBackground(getResources().getDrawable(R.drawable.bg_select_theme));
            darkModeLayout.setBackground(getResources().getDrawable(R.drawable.bg_unselect_theme));
            systemModeLayout.setBackground(getResources().getDrawable(R.drawable.bg_unselect_theme));
        } else if (themeMode == 2) {
            systemModeLayout.setBackground(getResources().getDrawable(R.drawable.bg_select_theme));
            darkModeLayout.setBackground(getResources().getDrawable(R.drawable.bg_unselect_theme));
            lightModeLayout.setBackground(getResources().getDrawable(R.drawable.bg_unselect_theme));
        }

        // Set click listeners
        lightModeLayout.setOnClickListener(new ThemeModeFirstListener(ThemeActivity.this));
        darkModeLayout.setOnClickListener(new ThemeModeZeroListener(ThemeActivity.this));
        systemModeLayout.setOnClickListener(new ThemeModeSecondListener(ThemeActivity.this));

        // The apply button and the help icon share one listener class and are told apart by the
        // second argument, 0 or 1.
        applyButton.setOnClickListener(new ThemeApplyListener(this, 0));

        helpIcon.setOnClickListener(new ThemeApplyListener(this, 1));
    }




    @Override
    public final void onBackPressed() {
        // Back handling goes to AppUtils.handleBackPress instead of the default finish.
        AppUtils.handleBackPress(this);
    }
}
